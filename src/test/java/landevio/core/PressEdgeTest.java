/*
 * Steps left Ctrl and left Alt through held, released, pressed and still-held ticks and checks the
 * client handler's flags at each. ctrlPressed is true only on the tick after a release, altPressed
 * stays true while held after that, and ctrlPressedIgnoreOverstack is true even on the first held
 * tick.
 */
package landevio.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

import org.junit.Test;

import example.Start;
import landevio.core.client.tick.ClientTickHandler;
import landevio.core.server.ServerKeyChecker;

public class PressEdgeTest
{
    @Test
    public void aPressIsTheTickAKeyGoesDownAfterBeingUp() throws Exception
    {
        Start.load(Side.CLIENT);
        EntityPlayer player = new EntityPlayer("Player");
        Minecraft.func_71410_x().field_71439_g = player;

        // Held since before the first tick: no press until released once.
        Start.clientTick("LCONTROL+LMENU");
        assertFalse(ClientTickHandler.ctrlPressed);
        assertFalse(ClientTickHandler.altPressed);
        assertFalse(ServerKeyChecker.isCtrlDown(player));
        assertTrue(ClientTickHandler.ctrlPressedIgnoreOverstack);

        // This empty tick is the release that lets the next tick count as a press.
        Start.clientTick("-");
        Start.clientTick("LCONTROL+LMENU");
        assertTrue(ClientTickHandler.ctrlPressed);
        assertTrue(ClientTickHandler.altPressed);

        // Still held: ctrlPressed only on the press tick, the others while held.
        Start.clientTick("LCONTROL+LMENU");
        assertFalse(ClientTickHandler.ctrlPressed);
        assertTrue(ClientTickHandler.ctrlPressedIgnoreOverstack);
        assertTrue(ClientTickHandler.altPressed);
    }
}
