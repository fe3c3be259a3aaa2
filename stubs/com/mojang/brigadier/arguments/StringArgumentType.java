// Stand-in for Mojang's brigadier, which Maven Central does not serve.
package com.mojang.brigadier.arguments;

import java.util.Map;

public class StringArgumentType {
    private final boolean greedy;

    private StringArgumentType(boolean greedy) {
        this.greedy = greedy;
    }

    /** A word, or a "quoted string" */
    public static StringArgumentType string() {
        return new StringArgumentType(false);
    }

    /** The rest of the line */
    public static StringArgumentType greedyString() {
        return new StringArgumentType(true);
    }

    /** Reads the argument at start into values; @return where it ends, or -1 */
    public int parse(String input, int start, String name, Map<String, String> values) {
        if (!greedy && input.startsWith("\"", start)) {
            int end = input.indexOf('"', start + 1) + 1;
            if (end == 0)
                return -1;
            values.put(name, input.substring(start + 1, end - 1));
            return end;
        }
        int end = input.indexOf(' ', start);
        if (greedy || end < 0)
            end = input.length();
        if (end == start)
            return -1;
        values.put(name, input.substring(start, end));
        return end;
    }
}
