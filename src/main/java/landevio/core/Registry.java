/*
 * Server-side proxy whose `loadHandlers`, called at init, puts one ServerTickHandler on the FML
 * event bus.
 */
package landevio.core;

import cpw.mods.fml.common.FMLCommonHandler;

import landevio.core.server.tick.ServerTickHandler;

public class Registry
{
    public void loadHandlers()
    {
        FMLCommonHandler.instance().bus().register(new ServerTickHandler()); // For server
    }
}
