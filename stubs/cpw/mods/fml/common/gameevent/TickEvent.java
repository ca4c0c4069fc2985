// Stand-in for FML's TickEvent.
package cpw.mods.fml.common.gameevent;

public class TickEvent
{
    public enum Type
    {
        CLIENT, SERVER
    }

    public final Type type;

    public TickEvent(Type type)
    {
        this.type = type;
    }

    public static class ClientTickEvent extends TickEvent
    {
        public ClientTickEvent()
        {
            super(Type.CLIENT);
        }
    }

    public static class ServerTickEvent extends TickEvent
    {
        public ServerTickEvent()
        {
            super(Type.SERVER);
        }
    }
}
