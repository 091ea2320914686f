/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

/** English translations from assets/&lt;modid&gt;/lang/en_us.lang of each loaded mod on the classpath. */
public final class I18n
{
    private static final Map<String, Map<String, String>> BY_MOD = new HashMap<String, Map<String, String>>();

    private I18n()
    {
    }

    /** The translation formatted with the arguments; the key itself when there is none. */
    public static String func_135052_a(String key, Object... args)
    {
        String translation = translation(key);
        // A bad format throws here, while Minecraft returns "Format error: " with the text
        // instead.
        return translation == null ? key : String.format(translation, args);
    }

    /** Whether a translation exists. */
    public static boolean func_188566_a(String key)
    {
        return translation(key) != null;
    }

    /**
     * Only en_us is read, searched mod by mod in load order; Minecraft uses the selected language.
     */
    private static synchronized String translation(String key)
    {
        for (String modid : Loader.loadedMods())
        {
            if (!BY_MOD.containsKey(modid))
            {
                BY_MOD.put(modid, read("/assets/" + modid + "/lang/en_us.lang"));
            }
            String translation = BY_MOD.get(modid).get(key);
            if (translation != null)
            {
                return translation;
            }
        }
        return null;
    }

    private static Map<String, String> read(String resource)
    {
        Map<String, String> translations = new HashMap<String, String>();
        InputStream in = I18n.class.getResourceAsStream(resource);
        if (in == null)
        {
            return translations;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)))
        {
            String line;
            while ((line = reader.readLine()) != null)
            {
                int equals = line.indexOf('=');
                if (!line.startsWith("#") && equals > 0)
                {
                    translations.put(line.substring(0, equals), line.substring(equals + 1));
                }
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        return translations;
    }
}
