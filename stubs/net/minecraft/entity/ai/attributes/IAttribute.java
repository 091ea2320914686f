/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.entity.ai.attributes;

public interface IAttribute
{
    /** The name. */
    String func_111108_a();

    double getDefaultValue();

    double clampValue(double value);
}
