/*
 * Polls the keyboard at the start of each client tick while a player exists. It turns key states
 * into one-tick press flags and sends packets to the server: type 1 with the key code on each new
 * press, type 2 with the key code on every tick left control or left alt is held, and type 3 with
 * the summed wheel delta while the hotbar keys are hacked. `hackKeyBinds` swaps the hotbar key
 * bindings for unbound copies and back. It also sets the flag that both `tickStart` and
 * ClientEventHandler read.
 */
package landevio.core.client.tick;

import codechicken.lib.packet.PacketCustom;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import landevio.core.LandevioCore;

@SideOnly(Side.CLIENT)
public class ClientTickHandler
{

    /**
     * Values of this class pointed to keys don't fire on lefting of the key.
     * Current state is checked with static fields below
     */


    public ClientTickHandler()
    {

    }




    /**
     * Each private `...Up` field records that the key has been seen released, and a press counts
     * only if that field is true. The fields start false, so a key already held when this handler
     * starts is not reported until it has been released once.
     */
    private boolean ctrlUp = false;
    public static boolean ctrlPressed = false;
    /**
     * Unlike `ctrlPressed`, this stays true on every tick left control is held, not only on the
     * first.
     */
    public static boolean ctrlPressedIgnoreOverstack;



    private int ticksCtrlDown = 0;
    private boolean rCtrlUp = false;
    public static boolean rCtrlPressed = false;

    private boolean delUp = false;
    public static boolean delPressed = false;

    private boolean altUp = false;
    public static boolean altPressed = false;

    private boolean rAltUp = false;
    public static boolean rAltPressed = false;

    private boolean xUp = false;
    public static boolean xPressed = false;

    private boolean tabUp = false;
    public static boolean tabPressed = false;

    private boolean tildaUp = false;
    public boolean tildaPressed = false;






    /**
     * Evaluated when the class first loads, so `hackKeyBinds(false)` restores the bindings in
     * effect at that moment. The clone keeps the saved array a distinct object from the one in the
     * settings.
     */
    private static KeyBinding[] defaultKeysForItemSwitch = Minecraft.func_71410_x().field_71474_y.field_151456_ac.clone();

    public static boolean defaultKeysForItemSwitchHacked = false;


    @SubscribeEvent
    public void tickStart(TickEvent.ClientTickEvent e)
    {
        // Act only at the START of CLIENT ticks.
        if (e.type != TickEvent.Type.CLIENT || e.phase != TickEvent.Phase.START)
            return;

        // While `field_71439_g` is null the whole tick is skipped, leaving every flag and up-state
        // as it was.
        if (Minecraft.func_71410_x().field_71439_g == null)
            return;

        // Example: left control is held for three ticks after being released. Tick 1 sends type 2
        // and type 1 and sets `ctrlPressed`. Ticks 2 and 3 send only type 2. The first tick with
        // the key up resets the state for the next press.
        ctrlPressed =false;
        if(Keyboard.isKeyDown(Keyboard.KEY_LCONTROL))
        {
            ctrlPressedIgnoreOverstack = true;
            new PacketCustom(LandevioCore.instance, 2).writeInt(Keyboard.KEY_LCONTROL).sendToServer();

            if(ctrlUp)
            {
                ctrlPressed = true;
                //server know that its control hold
                ctrlUp = false;
                new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_LCONTROL).sendToServer();
            }
        }
        // This is a separate check rather than an else, and it runs after the press branch. It
        // clears both control flags and `ticksCtrlDown`.
        if(!Keyboard.isKeyDown(Keyboard.KEY_LCONTROL))
        {
            ctrlPressedIgnoreOverstack = false;
            ctrlPressed = false;
            ctrlUp = true;
            ticksCtrlDown = 0;
        }


        // Same edge pattern as left control, but no type 2 packet is sent for right control, tab,
        // grave, delete or right alt.
        rCtrlPressed = false;
        if(Keyboard.isKeyDown(Keyboard.KEY_RCONTROL))
        {
            if(rCtrlUp)
            {
                rCtrlPressed = true;
                rCtrlUp = false;
                new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_RCONTROL).sendToServer();
            }
        }
        if(!Keyboard.isKeyDown(Keyboard.KEY_RCONTROL))
        {
            rCtrlPressed = false;
            rCtrlUp = true;
        }



        tabPressed = false;
        if(Keyboard.isKeyDown(Keyboard.KEY_TAB))
        {
            if(tabUp)
            {
                tabPressed = true;
                tabUp = false;
                new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_TAB).sendToServer();
            }
        }
        if(!Keyboard.isKeyDown(Keyboard.KEY_TAB))
        {
            tabPressed = false;
            tabUp = true;
        }


        tildaPressed = false;
        if(Keyboard.isKeyDown(Keyboard.KEY_GRAVE))
        {
            if(tildaUp)
            {
                tildaPressed = true;
                tildaUp = false;
                new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_GRAVE).sendToServer();
            }
        }
        if(!Keyboard.isKeyDown(Keyboard.KEY_GRAVE))
        {
            tildaPressed = false;
            tildaUp = true;
        }



        delPressed = false;
        if(Keyboard.isKeyDown(Keyboard.KEY_DELETE))
        {
            if(delUp)
            {
                delPressed = true;
                delUp = false;
                new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_DELETE).sendToServer();
            }
        }
        if(!Keyboard.isKeyDown(Keyboard.KEY_DELETE))
        {
            delPressed = false;
            delUp = true;
        }





        rAltPressed = false;
        if(Keyboard.isKeyDown(Keyboard.KEY_RMENU))
        {
            if(rAltUp)
            {
                rAltPressed = true;
                rAltUp = false;
                new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_RMENU).sendToServer();
            }
        }
        if(!Keyboard.isKeyDown(Keyboard.KEY_RMENU))
        {
            rAltPressed = false;
            rAltUp = true;
        }

        // Unlike the keys above, `altPressed` is not cleared at the top of the tick. It stays true
        // from the press until the first tick on which left alt is seen released.
        if(Keyboard.isKeyDown(Keyboard.KEY_LMENU))
        {
            new PacketCustom(LandevioCore.instance, 2).writeInt(Keyboard.KEY_LMENU).sendToServer();

            if(altUp)
            {
                altPressed = true;
                altUp = false;
                new PacketCustom(LandevioCore.instance, 1).writeInt(Keyboard.KEY_LMENU).sendToServer();
            }
        }
        if(!Keyboard.isKeyDown(Keyboard.KEY_LMENU))
        {
            altPressed = false;
            altUp = true;
        }





        /**
         * Generic item switch handler
         */
        if (defaultKeysForItemSwitchHacked)
        {
            /**
             * Explanation:
             * Imagine what we have 2 mouse wheel events one with dWheel 81 and second one with -1
             * If we poll them in single frame, we get 81 - 1 = 80.
             * So we can hack it by adding or negating X
             * Than sum should result in 0,
             * so when poll it we dont get anything
             */
            int dw = Mouse.getDWheel();
            // `Mouse.getDWheel` returns the delta summed since its previous call. One tick with
            // wheel events of +120 and -40 therefore sends 80, and a tick with no wheel movement
            // sends nothing.
            if (dw != 0)
                 {
                new PacketCustom(LandevioCore.instance, 3).writeInt(dw).sendToServer();
            }
        }

    }


    /**
     * `true` installs nine new bindings with the same names and category and key code -1. `false`
     * installs a fresh clone of the saved array, so repeated restores always yield the original
     * bindings.
     */
    public static void hackKeyBinds(boolean state)
    {
        if (state)
        {
            Minecraft.func_71410_x().field_71474_y.field_151456_ac = new KeyBinding[] {new KeyBinding("key.hotbar.1", -1, "key.categories.inventory"), new KeyBinding("key.hotbar.2", -1, "key.categories.inventory"), new KeyBinding("key.hotbar.3", -1, "key.categories.inventory"), new KeyBinding("key.hotbar.4", -1, "key.categories.inventory"), new KeyBinding("key.hotbar.5", -1, "key.categories.inventory"), new KeyBinding("key.hotbar.6", -1, "key.categories.inventory"), new KeyBinding("key.hotbar.7", -1, "key.categories.inventory"), new KeyBinding("key.hotbar.8", -1, "key.categories.inventory"), new KeyBinding("key.hotbar.9", -1, "key.categories.inventory")};
        }
        else
        {
            //clone needed to prevent overwriting array
            Minecraft.func_71410_x().field_71474_y.field_151456_ac = defaultKeysForItemSwitch.clone();
        }

        // Set after the swap; it turns on wheel forwarding in `tickStart` and wheel zeroing in
        // ClientEventHandler.
        defaultKeysForItemSwitchHacked = state;
    }


}
