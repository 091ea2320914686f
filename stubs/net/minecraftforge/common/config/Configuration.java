/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A config file in a plain format: "category.key=value" lines, lists comma-separated, each under
 * its "# comment". Read as it is constructed; save() writes every property asked for.
 */
public class Configuration
{
    private final File file;
    private final Map<String, String> written = new HashMap<String, String>();
    private final Map<String, Property> asked = new LinkedHashMap<String, Property>();

    public Configuration(File file)
    {
        this.file = file;
        if (!file.isFile())
        {
            return;
        }
        try
        {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
            {
                // Lines are flat "category.key=value" pairs, so Forge's nested "category { }"
                // blocks with typed lines such as "I:key=1" do not match here.
                int equals = line.indexOf('=');
                if (!line.trim().startsWith("#") && equals > 0)
                {
                    written.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
                }
            }
        }
        catch (IOException e)
        {
            throw new RuntimeException("Cannot read " + file, e);
        }
    }

    public Property get(String category, String key, int defaultValue, String comment)
    {
        return get(category, key, String.valueOf(defaultValue), comment);
    }

    public Property get(String category, String key, boolean defaultValue, String comment)
    {
        return get(category, key, String.valueOf(defaultValue), comment);
    }

    public Property get(String category, String key, double defaultValue, String comment)
    {
        return get(category, key, String.valueOf(defaultValue), comment);
    }

    public Property get(String category, String key, String[] defaultValue, String comment)
    {
        return get(category, key, String.join(",", defaultValue), comment);
    }

    private Property get(String category, String key, String defaultValue, String comment)
    {
        String name = category + "." + key;
        String value = written.containsKey(name) ? written.get(name) : defaultValue;
        Property property = new Property(value, defaultValue, comment);
        asked.put(name, property);
        return property;
    }

    public void save()
    {
        List<String> lines = new ArrayList<String>();
        // Only properties asked for through get are written back, so values read but never asked
        // for are lost, unlike Forge, which keeps them.
        for (Map.Entry<String, Property> entry : asked.entrySet())
        {
            lines.add("# " + entry.getValue().getComment());
            lines.add(entry.getKey() + "=" + entry.getValue().getString());
            lines.add("");
        }
        try
        {
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null)
            {
                Files.createDirectories(dir.toPath());
            }
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            throw new RuntimeException("Cannot write " + file, e);
        }
    }
}
