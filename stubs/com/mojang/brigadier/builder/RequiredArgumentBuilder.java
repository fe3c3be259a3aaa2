// Stand-in for Mojang's brigadier, which Maven Central does not serve.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Map;

public class RequiredArgumentBuilder extends ArgumentBuilder {
    private final String name;
    private final StringArgumentType type;

    private RequiredArgumentBuilder(String name, StringArgumentType type) {
        this.name = name;
        this.type = type;
    }

    public static RequiredArgumentBuilder argument(String name, StringArgumentType type) {
        return new RequiredArgumentBuilder(name, type);
    }

    protected int parse(String input, int start, Map<String, String> values) {
        return type.parse(input, start, name, values);
    }
}
