package landevio.core;

import codechicken.lib.packet.PacketCustom;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;

import landevio.core.network.PHC;
import landevio.core.network.PHS;
import landevio.lib.util.LogHelper;

@Mod(modid = LandevioCore.MOD_ID, acceptedMinecraftVersions = LandevioCore.MC_VERSIONS, name = LandevioCore.MOD_ID, version = LandevioCore.VERSION)
public class LandevioCore
{
    @Mod.Instance(value = LandevioCore.MOD_ID)
    public static LandevioCore instance;

    public static final String VERSION = "1.7.10.1";
    public static final String MOD_ID = "LandevioCore";
    public static final String MC_VERSIONS = "[1.7.10]";

    /**
     * FML fills this with a client or server class by side; the client class must extend Registry
     * or assignment fails.
     */
    @SidedProxy(clientSide = "landevio.core.client.ClientRegistry", serverSide = "landevio.core.Registry")
    public static Registry registry;

    @Mod.EventHandler
    public void preInitialise(FMLPreInitializationEvent evt)
    {
        // The server handler is assigned on both sides because an integrated server runs inside
        // the client.
        PacketCustom.assignHandler(this, new PHS());
        if(FMLCommonHandler.instance().getSide().isClient())
        {
        // The client handler is assigned only on the client side, since its packet signature uses
        // client-only classes.
        PacketCustom.assignHandler(this, new PHC());
        }

        LogHelper.info(MOD_ID, "PreInit complete");
    }

    @Mod.EventHandler
    public void initialise(FMLInitializationEvent evt)
    {
        // The registry field is set by FML before the init event fires, so this call picks the
        // side-specific handlers.
        registry.loadHandlers();

        LogHelper.info(MOD_ID, "Init complete");
    }

    @Mod.EventHandler
    public void postInitialise(FMLPostInitializationEvent evt)
    {
        LogHelper.info(MOD_ID, "PostInit complete");
    }

    @Mod.EventHandler
    public void serverLoad(FMLServerStartingEvent event)
    {
        LogHelper.info(MOD_ID, "ServerLoad complete");
    }
}
