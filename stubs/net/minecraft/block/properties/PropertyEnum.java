/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.List;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T>
{
    private final String name;
    private final List<T> values;

    /**
     * Unlike Minecraft, no check rejects two constants that share one serialized name.
     */
    private PropertyEnum(String name, Class<T> type)
    {
        this.name = name;
        this.values = Arrays.asList(type.getEnumConstants());
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> type)
    {
        return new PropertyEnum<T>(name, type);
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public List<T> getAllowedValues()
    {
        return values;
    }
}
