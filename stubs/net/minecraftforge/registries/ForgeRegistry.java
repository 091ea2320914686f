/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** The entries of one kind, by registry name. */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>>
{
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();

    public void register(V value)
    {
        entries.put(value.getRegistryName(), value);
    }

    /** Null when nothing is registered under the name. */
    public V getValue(ResourceLocation name)
    {
        return entries.get(name);
    }

    public boolean containsKey(ResourceLocation name)
    {
        return entries.containsKey(name);
    }

    public Collection<V> getValuesCollection()
    {
        return new ArrayList<V>(entries.values());
    }
}
