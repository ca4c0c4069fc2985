// Stand-in for the keyboard and mouse: with no display to fill it, this writes the state that
// LWJGL's real Keyboard and Mouse read, by reflection.
package example;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.List;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Devices
{
    /** Holds exactly the given LWJGL keys down. */
    public static void holdKeys(List<Integer> keys) throws Exception
    {
        field(Keyboard.class, "created").set(null, true);
        ByteBuffer keyDown = (ByteBuffer) field(Keyboard.class, "keyDownBuffer").get(null);
        for (int key = 0; key < Keyboard.KEYBOARD_SIZE; key++)
            keyDown.put(key, (byte) (keys.contains(key) ? 1 : 0));
    }

    /** One turn of the wheel: the event's delta, added to the delta that Mouse.getDWheel() returns. */
    public static void turnWheel(int delta) throws Exception
    {
        Field dwheel = field(Mouse.class, "dwheel");
        dwheel.set(null, dwheel.getInt(null) + delta);
        field(Mouse.class, "event_dwheel").set(null, delta);
    }

    private static Field field(Class<?> clazz, String name) throws Exception
    {
        Field field = clazz.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
