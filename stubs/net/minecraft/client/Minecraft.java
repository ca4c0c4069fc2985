// Stand-in for the game's client, under the game's own names.
package net.minecraft.client;

import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();

    public GameSettings field_71474_y = new GameSettings();
    /** The player, null until a world is joined. */
    public EntityPlayer field_71439_g;

    public static Minecraft func_71410_x()
    {
        return INSTANCE;
    }
}
