package landevio.core.client;

import cpw.mods.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

import landevio.core.Registry;
import landevio.core.client.event.ClientEventHandler;
import landevio.core.client.tick.ClientTickHandler;

public class ClientRegistry extends Registry
{
    /**
     * Keeps the server tick handler for the integrated server, then registers the client tick
     * handler on the FML bus and the mouse handler on the Forge bus.
     */
    @Override
    public void loadHandlers()
    {
        super.loadHandlers();
        FMLCommonHandler.instance().bus().register(new ClientTickHandler());
        MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
    }
}
