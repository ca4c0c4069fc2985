// Stand-in for the game's KeyBinding.
package net.minecraft.client.settings;

public class KeyBinding
{
    private final int keyCode;

    public KeyBinding(String description, int keyCode, String category)
    {
        this.keyCode = keyCode;
    }

    /** The key code. */
    public int func_151463_i()
    {
        return keyCode;
    }
}
