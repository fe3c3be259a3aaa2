// Stand-in for EMC (Easy Minecraft Client) on Minecraft, the host that loads this mod.
package me.deftware.client.framework.command;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class CommandBuilder {
    ArgumentBuilder builder;
    final List<String> aliases = new ArrayList<>();

    public CommandBuilder set(ArgumentBuilder builder) {
        this.builder = builder;
        return this;
    }

    public CommandBuilder registerAlias(String alias) {
        aliases.add(alias);
        return this;
    }

    /** A command without arguments */
    public CommandBuilder addCommand(String name, Consumer<CommandResult> executor) {
        return set(LiteralArgumentBuilder.literal(name).executes(c -> {
            executor.accept(new CommandResult(c));
            return 1;
        }));
    }
}
