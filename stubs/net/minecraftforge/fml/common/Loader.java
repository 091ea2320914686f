/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraftforge.fml.common;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Loader
{
    private static final Set<String> LOADED = new CopyOnWriteArraySet<String>();

    private Loader()
    {
    }

    public static boolean isModLoaded(String modid)
    {
        return LOADED.contains(modid);
    }

    /** The host marks the mods it loads. */
    public static void setModLoaded(String modid)
    {
        LOADED.add(modid);
    }

    public static Set<String> loadedMods()
    {
        return LOADED;
    }
}
