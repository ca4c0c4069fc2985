// The start, a stand-in for FML and the game: loads LandevioCore for a side as FML does and, on the
// client, plays one game tick for each argument.
package example;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.MouseEvent;
import net.minecraftforge.common.MinecraftForge;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import landevio.core.LandevioCore;
import landevio.core.client.tick.ClientTickHandler;
import landevio.core.server.ServerKeyChecker;

public class Start
{
    /** "server", or a tick each: LWJGL key names joined with "+" ("-": none), a wheel turn, "hack", "unhack". */
    public static void main(String[] args) throws Exception
    {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        if (args.length > 0 && args[0].equals("server"))
        {
            load(Side.SERVER);
            serverTick();
            return;
        }
        load(Side.CLIENT);
        Minecraft.func_71410_x().field_71439_g = new EntityPlayer("Player");
        FMLCommonHandler.instance().bus().register(new Start());
        for (String arg : args)
        {
            System.out.println("tick " + arg);
            clientTick(arg);
            serverTick();
        }
    }

    /** FML's part: sets the side, fills the mod's fields and calls its event handlers in order. */
    public static void load(Side side) throws Exception
    {
        FMLCommonHandler.instance().setSide(side);
        // Builds a new mod object on each call, where FML builds one per game run.
        LandevioCore mod = new LandevioCore();
        for (Field field : LandevioCore.class.getFields())
        {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (field.isAnnotationPresent(Mod.Instance.class))
                field.set(null, mod);
            else if (proxy != null)
                field.set(null, Class.forName(side.isClient() ? proxy.clientSide() : proxy.serverSide()).newInstance());
        }
        // FML posts FMLServerStartingEvent only when a server starts, not straight after post-init
        // as here.
        for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent(), new FMLServerStartingEvent()})
            for (Method method : LandevioCore.class.getMethods())
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                    method.invoke(mod, event);
    }

    public static void clientTick(String arg) throws Exception
    {
        List<Integer> keys = new ArrayList<Integer>();
        int wheel = 0;
        for (String word : arg.split("\\+"))
        {
            if (word.equals("hack") || word.equals("unhack"))
                ClientTickHandler.hackKeyBinds(word.equals("hack"));
            else if (word.matches("[-+]?\\d+"))
                wheel = Integer.parseInt(word);
            else if (!word.equals("-"))
                keys.add(Keyboard.getKeyIndex(word));
        }
        Devices.holdKeys(keys);
        if (wheel != 0)
        {
            Devices.turnWheel(wheel);
            MinecraftForge.EVENT_BUS.post(new MouseEvent());
            System.out.println("  hotbar scroll " + Mouse.getEventDWheel());
        }
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /**
     * FML posts both a START and an END every server tick; this posts only END.
     */
    public static void serverTick()
    {
        // The END of the server tick in which the client's packets came in.
        FMLCommonHandler.instance().bus().post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    /** As a mod that reads keys: what ServerKeyChecker answers before the mod's LOW handler clears it. */
    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent e)
    {
        EntityPlayer p = Minecraft.func_71410_x().field_71439_g;
        String name = p.func_70005_c_();
        String hotbar = "";
        for (KeyBinding binding : Minecraft.func_71410_x().field_71474_y.field_151456_ac)
            hotbar += " " + binding.func_151463_i();
        System.out.println("  ctrl " + ServerKeyChecker.isCtrlDown(p) + " " + ServerKeyChecker.isCtrlDownIgnoreOverstack(p)
                + ", alt " + ServerKeyChecker.isAltDown(p) + " " + ServerKeyChecker.isAltDownIgnoreOverstack(p) + ", ralt "
                + ServerKeyChecker.isRAltDown(p) + ", tab " + ServerKeyChecker.isTabPressed(p) + ", grave " + ServerKeyChecker.isGraveDown(p)
                + "\n  maps " + ServerKeyChecker.keysPressed.get(name) + " " + ServerKeyChecker.keysPressedIgnoreOverstacking.get(name)
                + " " + ServerKeyChecker.dwheels.get(name) + ", hotbar" + hotbar);
    }
}
