/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.biome.Biome;

/** The types each biome carries. */
public final class BiomeDictionary
{
    private static final Map<Biome, Set<Type>> TYPES = new HashMap<Biome, Set<Type>>();

    private BiomeDictionary()
    {
    }

    /**
     * A biome missing from the biome registry is accepted here, while Forge rejects it with an
     * exception.
     */
    public static void addTypes(Biome biome, Type... types)
    {
        if (!TYPES.containsKey(biome))
        {
            TYPES.put(biome, new LinkedHashSet<Type>());
        }
        TYPES.get(biome).addAll(Arrays.asList(types));
    }

    /** Empty for a biome without types. */
    public static Set<Type> getTypes(Biome biome)
    {
        // An unregistered biome gives an empty set here, while Forge throws.
        Set<Type> types = TYPES.get(biome);
        return types == null ? Collections.<Type>emptySet() : Collections.unmodifiableSet(types);
    }

    public static final class Type
    {
        private static final Map<String, Type> BY_NAME = new LinkedHashMap<String, Type>();

        private final String name;

        private Type(String name)
        {
            this.name = name;
        }

        /** The type of this name, upper-cased, made when it is new. */
        public static Type getType(String name)
        {
            String upper = name.toUpperCase(Locale.ROOT);
            if (!BY_NAME.containsKey(upper))
            {
                BY_NAME.put(upper, new Type(upper));
            }
            return BY_NAME.get(upper);
        }

        public static Collection<Type> getAll()
        {
            return Collections.unmodifiableCollection(BY_NAME.values());
        }

        public String getName()
        {
            return name;
        }

        @Override
        public String toString()
        {
            return name;
        }
    }
}
