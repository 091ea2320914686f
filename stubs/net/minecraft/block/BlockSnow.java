/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;

/** Snow layers. */
public class BlockSnow extends Block
{
    /** The number of layers, 1 to 8. */
    public static final PropertyInteger field_176315_a = PropertyInteger.create("layers", 1, 8);

    public BlockSnow()
    {
        super(Material.field_151597_y);
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[]{field_176315_a});
    }
}
