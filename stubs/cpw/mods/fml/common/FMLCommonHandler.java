// Stand-in for FML's FMLCommonHandler: the side and the FML event bus.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private final EventBus bus = new EventBus();
    private Side side = Side.CLIENT;

    public static FMLCommonHandler instance()
    {
        return INSTANCE;
    }

    public Side getSide()
    {
        return side;
    }

    /**
     * FML has no such setter; its side is fixed at launch.
     */
    public void setSide(Side side)
    {
        this.side = side;
    }

    public EventBus bus()
    {
        return bus;
    }
}
