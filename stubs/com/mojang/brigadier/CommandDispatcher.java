// Stand-in for Mojang's brigadier, which Maven Central does not serve.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher {
    private final List<ArgumentBuilder> commands = new ArrayList<>();

    public void register(ArgumentBuilder command) {
        commands.add(command);
    }

    /** Parses the line through the registered tree and runs the command it ends on */
    public int execute(String input) throws CommandSyntaxException {
        Map<String, String> values = new HashMap<>();
        for (ArgumentBuilder command : commands) {
            Command found = command.find(input, 0, values);
            if (found != null)
                return found.run(new CommandContext(values));
        }
        throw new CommandSyntaxException("Unknown or incomplete command: " + input);
    }
}
