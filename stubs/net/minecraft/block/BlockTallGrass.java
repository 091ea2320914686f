/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.block;

import java.util.Locale;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.util.IStringSerializable;

/** Tall grass, fern and dead bush. */
public class BlockTallGrass extends Block
{
    /** Which of the three it is. */
    public static final PropertyEnum<EnumType> field_176497_a = PropertyEnum.func_177709_a("type", EnumType.class);

    public BlockTallGrass()
    {
        super(Material.field_151582_l);
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[]{field_176497_a});
    }

    public enum EnumType implements IStringSerializable
    {
        DEAD_BUSH,
        GRASS,
        FERN;

        @Override
        public String func_176610_l()
        {
            // Gives "grass" for GRASS in this stub, where Minecraft uses "tall_grass"; the other
            // two names match.
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
