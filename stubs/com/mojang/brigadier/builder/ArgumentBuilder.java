// Stand-in for Mojang's brigadier, which Maven Central does not serve.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ArgumentBuilder {
    private final List<ArgumentBuilder> arguments = new ArrayList<>();
    private Command command;

    public ArgumentBuilder then(ArgumentBuilder argument) {
        arguments.add(argument);
        return this;
    }

    public ArgumentBuilder executes(Command command) {
        this.command = command;
        return this;
    }

    public List<ArgumentBuilder> getArguments() {
        return arguments;
    }

    public Command getCommand() {
        return command;
    }

    /** @return where this node's part of the input ends, or -1 if it does not match there */
    protected abstract int parse(String input, int start, Map<String, String> values);

    /** @return the command that the input ends on below this node, or null */
    public Command find(String input, int start, Map<String, String> values) {
        int end = parse(input, start, values);
        if (end < 0)
            return null;
        if (end == input.length())
            return command;
        if (input.charAt(end) != ' ')
            return null;
        for (ArgumentBuilder argument : arguments) {
            Command found = argument.find(input, end + 1, values);
            if (found != null)
                return found;
        }
        return null;
    }
}
