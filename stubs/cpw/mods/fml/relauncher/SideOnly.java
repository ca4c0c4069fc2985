// Stand-in for FML's @SideOnly; it strips nothing.
package cpw.mods.fml.relauncher;

public @interface SideOnly
{
    Side value();
}
