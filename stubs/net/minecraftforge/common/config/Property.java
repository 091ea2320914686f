/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraftforge.common.config;

/** One setting: its value as written, read back as the type asked for (the default when it does not parse). */
public class Property
{
    private final String value;
    private final String defaultValue;
    private final String comment;

    Property(String value, String defaultValue, String comment)
    {
        this.value = value;
        this.defaultValue = defaultValue;
        this.comment = comment;
    }

    String getString()
    {
        return value;
    }

    String getComment()
    {
        return comment;
    }

    public int getInt()
    {
        try
        {
            return Integer.parseInt(value);
        }
        catch (NumberFormatException notInt)
        {
            return Integer.parseInt(defaultValue);
        }
    }

    public double getDouble()
    {
        try
        {
            return Double.parseDouble(value);
        }
        catch (NumberFormatException notDouble)
        {
            return Double.parseDouble(defaultValue);
        }
    }

    public boolean getBoolean()
    {
        return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)
                ? Boolean.parseBoolean(value) : Boolean.parseBoolean(defaultValue);
    }

    /** The comma-separated entries, as written. */
    public String[] getStringList()
    {
        return value.isEmpty() ? new String[0] : value.split(",");
    }
}
