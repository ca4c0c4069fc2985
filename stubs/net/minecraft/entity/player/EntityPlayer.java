// Stand-in for the game's player: a named player.
package net.minecraft.entity.player;

public class EntityPlayer
{
    private final String name;

    public EntityPlayer(String name)
    {
        this.name = name;
    }

    /** The player's name. */
    public String func_70005_c_()
    {
        return name;
    }
}
