// Stand-in for the game's INetHandlerPlayServer.
package net.minecraft.network.play;

public interface INetHandlerPlayServer
{
}
