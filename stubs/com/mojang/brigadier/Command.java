// Stand-in for Mojang's brigadier, which Maven Central does not serve.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

public interface Command {
    int run(CommandContext context);
}
