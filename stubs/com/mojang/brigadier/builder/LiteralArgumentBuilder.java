// Stand-in for Mojang's brigadier, which Maven Central does not serve.
package com.mojang.brigadier.builder;

import java.util.Map;

public class LiteralArgumentBuilder extends ArgumentBuilder {
    private final String literal;

    private LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static LiteralArgumentBuilder literal(String name) {
        return new LiteralArgumentBuilder(name);
    }

    protected int parse(String input, int start, Map<String, String> values) {
        int end = start + literal.length();
        return input.startsWith(literal, start) && (end == input.length() || input.charAt(end) == ' ') ? end : -1;
    }
}
