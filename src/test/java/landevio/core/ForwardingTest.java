/*
 * Checks that keys held in simulated client ticks reach ServerKeyChecker, how they are answered
 * for each player and when they are cleared. Start.clientTick holds exactly the named keys and
 * fires a client tick, and Start.serverTick posts the server tick END that empties the maps. The
 * maps and the handler's flags are static and outlive each test, so each test starts from
 * joinWithNothingHeld.
 */
package landevio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import example.Start;
import landevio.core.client.tick.ClientTickHandler;
import landevio.core.server.ServerKeyChecker;

public class ForwardingTest
{
    /**
     * Static so the nested KeyReader can read the same player; its name, "Player", is the key in
     * ServerKeyChecker's maps.
     */
    private static final EntityPlayer player = new EntityPlayer("Player");

    @BeforeClass
    public static void load() throws Exception
    {
        Start.load(Side.CLIENT);
    }

    @Before
    public void joinWithNothingHeld() throws Exception
    {
        // Restored because two tests below swap the client player.
        Minecraft.func_71410_x().field_71439_g = player;
        // A press needs an up tick before it, so this empty tick makes the next held key a fresh
        // press; the server tick then clears whatever it left in the maps.
        Start.clientTick("-");
        Start.serverTick();
        Mouse.getDWheel(); // drops a wheel turn that an earlier test left unread
    }

    @Test
    public void keyPressesReachTheirCheckers() throws Exception
    {
        Start.clientTick("LCONTROL");
        assertTrue(ClientTickHandler.ctrlPressed);
        assertTrue(ServerKeyChecker.isCtrlDown(player));
        assertTrue(ServerKeyChecker.isCtrlDownIgnoreOverstack(player));

        Start.clientTick("TAB");
        assertTrue(ServerKeyChecker.isTabPressed(player));
        Start.clientTick("GRAVE");
        assertTrue(ServerKeyChecker.isGraveDown(player));
        Start.clientTick("RMENU");
        assertTrue(ServerKeyChecker.isRAltDown(player));
        Start.clientTick("LMENU");
        assertTrue(ServerKeyChecker.isAltDown(player));
        assertTrue(ServerKeyChecker.isAltDownIgnoreOverstack(player));
        Start.clientTick("LCONTROL+LMENU");
        assertTrue(ServerKeyChecker.isCtrlDownIgnoreOverstack(player));
    }

    /**
     * Listens at the default NORMAL priority and copies isCtrlDown during the server tick END.
     */
    public static class KeyReader
    {
        static boolean ctrlDown;

        @SubscribeEvent
        public void onServerTick(TickEvent.ServerTickEvent e)
        {
            ctrlDown = ServerKeyChecker.isCtrlDown(player);
        }
    }

    @Test
    public void serverTickClearsKeysAfterNormalListenersReadThem() throws Exception
    {
        // The stub bus has no unregister, so this reader stays for later server ticks; empty maps
        // after it saw Ctrl show that clearing ran after it.
        FMLCommonHandler.instance().bus().register(new KeyReader());
        Start.clientTick("LCONTROL");
        Start.serverTick();

        assertTrue(KeyReader.ctrlDown);
        assertTrue(ServerKeyChecker.keysPressed.isEmpty());
        assertTrue(ServerKeyChecker.keysPressedIgnoreOverstacking.isEmpty());
    }

    @Test
    public void wheelGoesToTheServerOnlyWhileHotbarKeysAreTaken() throws Exception
    {
        ClientTickHandler.hackKeyBinds(true);
        KeyBinding[] hotbar = Minecraft.func_71410_x().field_71474_y.field_151456_ac;
        assertEquals(9, hotbar.length);
        for (KeyBinding binding : hotbar)
            assertEquals(-1, binding.func_151463_i());
        // A bare number is a wheel turn; with the hotbar keys unbound, the 120 is expected under
        // the player's name and the client's event delta zeroed.
        Start.clientTick("120");
        assertEquals(Integer.valueOf(120), ServerKeyChecker.dwheels.get("Player"));
        assertEquals(0, Mouse.getEventDWheel());

        ClientTickHandler.hackKeyBinds(false);
        hotbar = Minecraft.func_71410_x().field_71474_y.field_151456_ac;
        for (int i = 0; i < 9; i++)
            assertEquals(Keyboard.KEY_1 + i, hotbar[i].func_151463_i());
        // Clears the 120 first, so the null below means the -120 was not sent.
        Start.serverTick();
        Start.clientTick("-120");
        assertNull(ServerKeyChecker.dwheels.get("Player"));
        assertEquals(-120, Mouse.getEventDWheel());
    }

    @Test
    public void withNoPlayerInAWorldNothingIsSent() throws Exception
    {
        // The PacketCustom stub names the sender from this field, so a send here would throw.
        Minecraft.func_71410_x().field_71439_g = null;
        Start.clientTick("LCONTROL");
        assertTrue(ServerKeyChecker.keysPressed.isEmpty());
        assertTrue(ServerKeyChecker.keysPressedIgnoreOverstacking.isEmpty());
    }

    @Test
    public void checkersAnswerFromEachPlayersLatestKey() throws Exception
    {
        // A player with no entries gets false from every checker instead of an error.
        EntityPlayer other = new EntityPlayer("Other");
        assertFalse(ServerKeyChecker.isCtrlDown(other));
        assertFalse(ServerKeyChecker.isCtrlDownIgnoreOverstack(other));
        assertFalse(ServerKeyChecker.isAltDown(other));
        assertFalse(ServerKeyChecker.isAltDownIgnoreOverstack(other));
        assertFalse(ServerKeyChecker.isRAltDown(other));
        assertFalse(ServerKeyChecker.isTabPressed(other));
        assertFalse(ServerKeyChecker.isGraveDown(other));

        Start.clientTick("LCONTROL");
        // keysPressed holds one key per player, so TAB replaces the Ctrl press.
        Start.clientTick("TAB");
        assertTrue(ServerKeyChecker.isTabPressed(player));
        assertFalse(ServerKeyChecker.isCtrlDown(player));

        // Ticks now send under the new player's name; Player's TAB entry is untouched.
        Minecraft.func_71410_x().field_71439_g = other;
        Start.clientTick("LCONTROL");
        assertTrue(ServerKeyChecker.isCtrlDown(other));
        assertTrue(ServerKeyChecker.isTabPressed(player));
    }

    @Test
    public void aClientTickAloneClearsNothing() throws Exception
    {
        // Entries go only at a server tick END; the empty tick after this one leaves Ctrl in
        // place.
        Start.clientTick("LCONTROL");
        Start.clientTick("-");
        assertTrue(ServerKeyChecker.isCtrlDown(player));
        assertTrue(ServerKeyChecker.isCtrlDownIgnoreOverstack(player));
    }
}
