/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.block.properties;

import java.util.List;

public interface IProperty<T extends Comparable<T>>
{
    String getName();

    /** The values in order; a block's base state takes the first. */
    List<T> getAllowedValues();
}
