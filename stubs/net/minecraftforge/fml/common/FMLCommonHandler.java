/* Stand-in for Minecraft 1.12.2 with Forge (see README). */
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;

public final class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private MinecraftServer server;

    private FMLCommonHandler()
    {
    }

    public static FMLCommonHandler instance()
    {
        return INSTANCE;
    }

    /** Null until the host sets a server. */
    public MinecraftServer getMinecraftServerInstance()
    {
        return server;
    }

    public void setMinecraftServerInstance(MinecraftServer server)
    {
        this.server = server;
    }
}
