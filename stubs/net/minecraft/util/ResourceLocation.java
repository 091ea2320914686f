/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation
{
    private final String namespace;
    private final String path;

    /** "desert" is minecraft:desert; "mod:x" keeps its namespace. */
    public ResourceLocation(String name)
    {
        // A one-letter namespace ("a:x") is kept, while Minecraft drops it and reads minecraft:x.
        this(name.indexOf(':') < 0 ? "minecraft" : name.substring(0, name.indexOf(':')),
                name.substring(name.indexOf(':') + 1));
    }

    public ResourceLocation(String namespace, String path)
    {
        this.namespace = namespace.isEmpty() ? "minecraft" : namespace.toLowerCase(Locale.ROOT);
        this.path = path.toLowerCase(Locale.ROOT);
    }

    public String getNamespace()
    {
        return namespace;
    }

    @Override
    public String toString()
    {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode()
    {
        return toString().hashCode();
    }
}
