// Stand-in for the game's Component: its text is the key with its args; nothing is translated.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;

public final class Component {
    public final String key;
    public final Object[] args;
    public ChatFormatting style;

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public Component withStyle(ChatFormatting style) {
        this.style = style;
        return this;
    }

    @Override
    public String toString() {
        return (style == null ? "" : style + " ") + key + (args.length == 0 ? "" : " " + Arrays.toString(args));
    }
}
