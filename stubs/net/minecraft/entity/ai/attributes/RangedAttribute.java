/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.entity.ai.attributes;

/** An attribute whose values are clamped to a range. */
public class RangedAttribute implements IAttribute
{
    private final String name;
    private final double defaultValue;
    private final double minimum;
    private final double maximum;

    public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimum, double maximum)
    {
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    /** Whether clients are told the value; nothing is sent here. */
    public RangedAttribute func_111112_a(boolean shouldWatch)
    {
        return this;
    }

    @Override
    public String func_111108_a()
    {
        return name;
    }

    @Override
    public double getDefaultValue()
    {
        return defaultValue;
    }

    @Override
    public double clampValue(double value)
    {
        return Math.max(minimum, Math.min(maximum, value));
    }
}
