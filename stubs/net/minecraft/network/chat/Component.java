// Stand-in for the game's Component: its text is the key with its args; nothing is translated.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;

/**
 * A record; the game's Component is an interface.
 */
public record Component(String key, Object[] args, ChatFormatting style) {
    public static Component translatable(String key, Object... args) {
        return new Component(key, args, null);
    }

    public Component withStyle(ChatFormatting style) {
        return new Component(key, args, style);
    }

    @Override
    public String toString() {
        return (style == null ? "" : style + " ") + key + (args.length == 0 ? "" : " " + Arrays.toString(args));
    }
}
