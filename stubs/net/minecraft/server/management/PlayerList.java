/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList
{
    private final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();

    /** The online players; the host adds to it. */
    public List<EntityPlayerMP> func_181057_v()
    {
        return players;
    }
}
