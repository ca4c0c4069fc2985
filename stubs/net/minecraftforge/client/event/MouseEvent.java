// Stand-in for Forge's MouseEvent; the delta stays in LWJGL's Mouse.
package net.minecraftforge.client.event;

public class MouseEvent
{
}
