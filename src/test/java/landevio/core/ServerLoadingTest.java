/*
 * On the dedicated-server side the mod keeps the base Registry, and a server tick still empties
 * all three ServerKeyChecker maps; the entries are put in by hand because no client is ticking.
 */
package landevio.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.relauncher.Side;

import java.util.HashSet;

import org.lwjgl.input.Keyboard;

import org.junit.Test;

import example.Start;
import landevio.core.server.ServerKeyChecker;

public class ServerLoadingTest
{
    @Test
    public void dedicatedServerGetsThePlainRegistryAndStillClearsKeys() throws Exception
    {
        Start.load(Side.SERVER);
        assertEquals(Registry.class, LandevioCore.registry.getClass());

        ServerKeyChecker.keysPressed.put("Player", Keyboard.KEY_TAB);
        // An empty set is enough, since only the entry's removal is checked.
        ServerKeyChecker.keysPressedIgnoreOverstacking.put("Player", new HashSet<Integer>());
        ServerKeyChecker.dwheels.put("Player", 120);
        Start.serverTick();

        assertTrue(ServerKeyChecker.keysPressed.isEmpty());
        assertTrue(ServerKeyChecker.keysPressedIgnoreOverstacking.isEmpty());
        assertTrue(ServerKeyChecker.dwheels.isEmpty());
    }
}
