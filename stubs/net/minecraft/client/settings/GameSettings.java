// Stand-in for the game's settings: the hotbar bindings.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings
{
    /** The nine hotbar bindings, bound to keys 1 to 9. */
    public KeyBinding[] field_151456_ac = new KeyBinding[9];

    public GameSettings()
    {
        for (int i = 0; i < field_151456_ac.length; i++)
            field_151456_ac[i] = new KeyBinding("key.hotbar." + (i + 1), Keyboard.KEY_1 + i, "key.categories.inventory");
    }
}
