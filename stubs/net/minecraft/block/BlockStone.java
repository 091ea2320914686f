/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.block;

import java.util.Locale;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.util.IStringSerializable;

public class BlockStone extends Block
{
    /** The stone's variant. */
    public static final PropertyEnum<EnumType> field_176247_a = PropertyEnum.func_177709_a("variant", EnumType.class);

    public BlockStone()
    {
        super(Material.ROCK);
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[]{field_176247_a});
    }

    public enum EnumType implements IStringSerializable
    {
        STONE,
        GRANITE,
        GRANITE_SMOOTH,
        DIORITE,
        DIORITE_SMOOTH,
        ANDESITE,
        ANDESITE_SMOOTH;

        @Override
        public String func_176610_l()
        {
            // Gives "granite_smooth" in this stub, where Minecraft names the smooth variants
            // "smooth_granite" and so on.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
