/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.block.material;

public class Material
{
    /** Air. */
    public static final Material field_151579_a = new Material(false);
    /** Leaves. */
    public static final Material field_151584_j = new Material(false);
    /** Plants. */
    public static final Material field_151585_k = new Material(false);
    /** Vines, tall grass. */
    public static final Material field_151582_l = new Material(false);
    /** Snow layers. */
    public static final Material field_151597_y = new Material(false);
    public static final Material GRASS = new Material(false);
    public static final Material GROUND = new Material(false);
    public static final Material ROCK = new Material(false);
    public static final Material WATER = new Material(true);

    private final boolean liquid;

    public Material(boolean liquid)
    {
        this.liquid = liquid;
    }

    /** Whether this is a liquid. */
    public boolean func_76224_d()
    {
        return liquid;
    }
}
