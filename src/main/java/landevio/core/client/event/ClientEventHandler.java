package landevio.core.client.event;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.lang.reflect.Field;

import net.minecraftforge.client.event.MouseEvent;

import org.lwjgl.input.Mouse;

import landevio.core.client.tick.ClientTickHandler;

/**
 * Zeroes the wheel delta of each mouse event while the hotbar bindings are replaced.
 */
public class ClientEventHandler {

    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onMouseEvent(MouseEvent e) {

        if (ClientTickHandler.defaultKeysForItemSwitchHacked) {
            Field f = null;                        //Get private event_dwheel field of class Mouse
            try {
                // Looked up by name on a private LWJGL field, so a renamed field raises
                // NoSuchFieldException on every mouse event.
                f = Mouse.class.getDeclaredField("event_dwheel");
                f.setAccessible(true);
                // Static field, so the instance argument is null.
                f.set(null, 0);                                 //Set it to 0 so that when lwjgl polls for global dWheel (which combines all event_dWheel when polled at once together) we get 0, thus disabling dWheel for item switching at all
            } catch (NoSuchFieldException e1) {
                e1.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            }
        }

    }
}
