// Stand-in for EMC (Easy Minecraft Client) on Minecraft, the host that loads this mod.
package me.deftware.client.framework.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class CommandRegister {
    public static final CommandDispatcher dispatcher = new CommandDispatcher();

    /** Registers the command's tree, and the same tree under each alias */
    public static void registerCommand(EMCModCommand command) {
        CommandBuilder builder = command.getCommandBuilder();
        dispatcher.register(builder.builder);
        for (String alias : builder.aliases) {
            ArgumentBuilder node = LiteralArgumentBuilder.literal(alias).executes(builder.builder.getCommand());
            builder.builder.getArguments().forEach(node::then);
            dispatcher.register(node);
        }
    }
}
