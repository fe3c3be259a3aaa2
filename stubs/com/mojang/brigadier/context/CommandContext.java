// Stand-in for Mojang's brigadier, which Maven Central does not serve.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext {
    private final Map<String, String> arguments;

    public CommandContext(Map<String, String> arguments) {
        this.arguments = arguments;
    }

    public <V> V getArgument(String name, Class<V> clazz) {
        return clazz.cast(arguments.get(name));
    }
}
