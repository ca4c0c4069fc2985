// Stand-in for the game's INetHandlerPlayClient.
package net.minecraft.network.play;

public interface INetHandlerPlayClient
{
}
