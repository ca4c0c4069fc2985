/*
 * Client-side packet handler assigned in pre-init; `handlePacket` is empty, so every packet
 * reaching it is ignored.
 */
package landevio.core.network;

import codechicken.lib.packet.PacketCustom;

import net.minecraft.client.Minecraft;
import net.minecraft.network.play.INetHandlerPlayClient;

public class PHC implements PacketCustom.IClientPacketHandler//client-side
{

    public void handlePacket(PacketCustom packet, Minecraft mc, INetHandlerPlayClient net)
    {

    }

}
