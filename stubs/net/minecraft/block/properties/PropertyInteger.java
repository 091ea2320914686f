/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.List;

public class PropertyInteger implements IProperty<Integer>
{
    private final String name;
    private final List<Integer> values = new ArrayList<Integer>();

    /**
     * Takes any range, while Minecraft throws when min is negative or max is not above min.
     */
    private PropertyInteger(String name, int min, int max)
    {
        this.name = name;
        for (int value = min; value <= max; value++)
        {
            values.add(value);
        }
    }

    public static PropertyInteger create(String name, int min, int max)
    {
        return new PropertyInteger(name, min, max);
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public List<Integer> getAllowedValues()
    {
        return values;
    }
}
