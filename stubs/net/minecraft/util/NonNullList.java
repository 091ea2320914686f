/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.util;

import java.util.ArrayList;

public class NonNullList<E> extends ArrayList<E>
{
}
