/*
 * Server-side queries about a player's input, answered from the static maps that PHS fills. Each
 * `isXDown` method compares the single last pressed key stored for the player's name with one key
 * code. At most one of them returns true for a player at a time, and that value holds until
 * another press arrives. The `IgnoreOverstack` variants test membership in the player's held-key
 * set instead, so control and alt can both report true. A name with no entry yields false
 * everywhere. Nothing in this class removes entries.
 */
package landevio.core.server;

import java.util.HashMap;
import java.util.HashSet;

import net.minecraft.entity.player.EntityPlayer;

import org.lwjgl.input.Keyboard;

/**
 * keysPressed and dwheels hold one value per name from func_70005_c_(), the latest the client
 * sent; keysPressedIgnoreOverstacking holds every key the client sent as held.
 */
public class ServerKeyChecker {
    public static HashMap<String, Integer> keysPressed = new HashMap<String, Integer>();
    public static HashMap<String, Integer> dwheels = new HashMap<String, Integer>();
    public static HashMap<String, HashSet<Integer>> keysPressedIgnoreOverstacking = new HashMap<String, HashSet<Integer>>();


    public static boolean isCtrlDown(EntityPlayer player) {
        // The `containsKey` guard avoids unboxing a null Integer. The `==` against an int compares
        // the unboxed value, not the object identity.
        return  keysPressed.containsKey(player.func_70005_c_()) ? keysPressed.get(player.func_70005_c_()) == Keyboard.KEY_LCONTROL : false;
    }

    public static boolean isAltDown(EntityPlayer player) {
        return keysPressed.containsKey(player.func_70005_c_()) ? keysPressed.get(player.func_70005_c_()) == Keyboard.KEY_LMENU : false;
    }

    public static boolean isRAltDown(EntityPlayer player) {
        return keysPressed.containsKey(player.func_70005_c_()) ? keysPressed.get(player.func_70005_c_()) == Keyboard.KEY_RMENU : false;
    }

    public static boolean isTabPressed(EntityPlayer player) {
        return keysPressed.containsKey(player.func_70005_c_()) ? keysPressed.get(player.func_70005_c_()) == Keyboard.KEY_TAB : false;
    }

    /**
     * Reads the set filled by type 2 packets, which are sent only for left control and left alt.
     */
    public static boolean isCtrlDownIgnoreOverstack(EntityPlayer player) {
        return   keysPressedIgnoreOverstacking.containsKey(player.func_70005_c_()) ? keysPressedIgnoreOverstacking.get(player.func_70005_c_()).contains(Keyboard.KEY_LCONTROL) : false;
    }

    public static boolean isGraveDown(EntityPlayer player) {
        return  keysPressed.containsKey(player.func_70005_c_()) ? keysPressed.get(player.func_70005_c_()) == Keyboard.KEY_GRAVE : false;
    }

    public static boolean isAltDownIgnoreOverstack(EntityPlayer player) {
        return  keysPressedIgnoreOverstacking.containsKey(player.func_70005_c_()) ? keysPressedIgnoreOverstacking.get(player.func_70005_c_()).contains(Keyboard.KEY_LMENU) : false;
    }

}
