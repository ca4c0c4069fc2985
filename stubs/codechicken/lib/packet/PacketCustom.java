// Stand-in for CodeChickenLib's PacketCustom: sendToServer hands a copy to the server handler
// of the channel, as the integrated server would.
package codechicken.lib.packet;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.INetHandlerPlayClient;
import net.minecraft.network.play.INetHandlerPlayServer;

public class PacketCustom
{
    public interface IClientPacketHandler
    {
        void handlePacket(PacketCustom packet, Minecraft mc, INetHandlerPlayClient handler);
    }

    public interface IServerPacketHandler
    {
        void handlePacket(PacketCustom packet, EntityPlayerMP sender, INetHandlerPlayServer handler);
    }

    private static final Map<Object, IServerPacketHandler> serverHandlers = new HashMap<Object, IServerPacketHandler>();

    private final Object channel;
    private final int type;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ByteBuffer in;

    public PacketCustom(Object channel, int type)
    {
        this.channel = channel;
        this.type = type;
    }

    public static void assignHandler(Object channel, IServerPacketHandler handler)
    {
        serverHandlers.put(channel, handler);
    }

    /** Nothing is sent to clients here, so the client handler is never called. */
    public static void assignHandler(Object channel, IClientPacketHandler handler)
    {
    }

    public int getType()
    {
        return type;
    }

    public PacketCustom writeInt(int i)
    {
        out.write(ByteBuffer.allocate(4).putInt(i).array(), 0, 4);
        return this;
    }

    public int readInt()
    {
        return in.getInt();
    }

    public void sendToServer()
    {
        PacketCustom received = new PacketCustom(channel, type);
        received.in = ByteBuffer.wrap(out.toByteArray());
        // CodeChickenLib sends over the network; this calls the channel's server handler at once,
        // with a new EntityPlayerMP of the client player's name and a null net handler.
        serverHandlers.get(channel).handlePacket(received, new EntityPlayerMP(Minecraft.func_71410_x().field_71439_g.func_70005_c_()), null);
    }
}
