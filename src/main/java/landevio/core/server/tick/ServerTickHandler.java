/*
 * Empties ServerKeyChecker's key-press and wheel collections on server ticks, so entries recorded
 * earlier are gone before later handlers read them.
 */
package landevio.core.server.tick;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import landevio.core.server.ServerKeyChecker;

public class ServerTickHandler
{
    @SubscribeEvent(priority = EventPriority.LOW)
    public void onServerTick(TickEvent e)
    {
        // No phase check, so both the START and END phases of each server tick clear the
        // collections.
        if(e.type != TickEvent.Type.SERVER) return;


        //flush server key events
        ServerKeyChecker.keysPressed.clear();
        ServerKeyChecker.keysPressedIgnoreOverstacking.clear();
        ServerKeyChecker.dwheels.clear();
    }
}
