// Stand-in for EMC (Easy Minecraft Client) on Minecraft, the host that loads this mod.
package me.deftware.client.framework.command;

public abstract class EMCModCommand {
    public abstract CommandBuilder getCommandBuilder();
}
