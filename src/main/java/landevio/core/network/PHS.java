/*
 * Stores client input packets in the static maps of ServerKeyChecker, keyed by the sender's
 * `func_70005_c_()` value. Packet types other than 1, 2 and 3 are ignored without reading their
 * payload.
 */
package landevio.core.network;

import java.util.HashSet;

import codechicken.lib.packet.PacketCustom;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.INetHandlerPlayServer;

import landevio.core.server.ServerKeyChecker;

public class PHS implements PacketCustom.IServerPacketHandler
{
    @Override
    public void handlePacket(PacketCustom packet, EntityPlayerMP sender, INetHandlerPlayServer net)
    {
        switch (packet.getType())
        {
            case 1:
                // `put` replaces the earlier value. A client that presses control and then tab
                // leaves only the tab code recorded for its name.
                ServerKeyChecker.keysPressed.put(sender.func_70005_c_(), packet.readInt());
                break;

            case 2:
                // Ctrl and Alt may be held together, so each held key is added to the sender's set.
                if (!ServerKeyChecker.keysPressedIgnoreOverstacking.containsKey(sender.func_70005_c_()))
                    ServerKeyChecker.keysPressedIgnoreOverstacking.put(sender.func_70005_c_(), new HashSet<Integer>());
                // Uses a set, so receiving the same key code on every tick held stores it once.
                ServerKeyChecker.keysPressedIgnoreOverstacking.get(sender.func_70005_c_()).add(packet.readInt());
                break;

            case 3:
                // Overwrites the previous delta instead of adding to it.
                ServerKeyChecker.dwheels.put(sender.func_70005_c_(), packet.readInt());
                break;
        }

    }
}
