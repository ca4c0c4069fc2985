// Stand-in for FML's TickEvent.
package cpw.mods.fml.common.gameevent;

public class TickEvent
{
    public enum Type
    {
        /**
         * FML also has WORLD, PLAYER and RENDER types.
         */
        CLIENT, SERVER
    }

    public enum Phase
    {
        START, END
    }

    public final Type type;
    public final Phase phase;

    public TickEvent(Type type, Phase phase)
    {
        this.type = type;
        this.phase = phase;
    }

    public static class ClientTickEvent extends TickEvent
    {
        public ClientTickEvent(Phase phase)
        {
            super(Type.CLIENT, phase);
        }
    }

    public static class ServerTickEvent extends TickEvent
    {
        public ServerTickEvent(Phase phase)
        {
            super(Type.SERVER, phase);
        }
    }
}
