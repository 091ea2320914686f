/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
    private final Map<String, Long> longs = new HashMap<String, Long>();

    public void func_74772_a(String key, long value)
    {
        longs.put(key, value);
    }

    /** 0 for a missing key. */
    public long func_74763_f(String key)
    {
        Long value = longs.get(key);
        return value == null ? 0L : value;
    }
}
