// Stand-in for Brigadier's string argument type.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.Context;

public final class StringArgumentType {
    public static StringArgumentType word() { return new StringArgumentType(); }

    /**
     * A missing name gives null here; Brigadier throws.
     */
    public static String getString(Context<?> context, String name) { return context.arguments().get(name); }
}
