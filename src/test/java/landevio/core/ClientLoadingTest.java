/*
 * Loads the mod for the client and checks that ClientRegistry is chosen and that Ctrl held for one
 * tick reaches ServerKeyChecker.
 */
package landevio.core;

import static org.junit.Assert.assertTrue;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

import org.junit.Test;

import example.Start;
import landevio.core.client.ClientRegistry;
import landevio.core.server.ServerKeyChecker;

public class ClientLoadingTest
{
    @Test
    public void clientRegistryJoinsHeldKeysToTheServer() throws Exception
    {
        Start.load(Side.CLIENT);
        EntityPlayer player = new EntityPlayer("Player");
        Minecraft.func_71410_x().field_71439_g = player;
        Start.clientTick("LCONTROL");

        assertTrue(LandevioCore.registry instanceof ClientRegistry);
        // The ignore-overstack checker is used because isCtrlDown misses a key held since the
        // first tick, as PressEdgeTest shows.
        assertTrue(ServerKeyChecker.isCtrlDownIgnoreOverstack(player));
    }
}
