// Stand-in for the game's InputConstants: only the unbound key.
package com.mojang.blaze3d.platform;

/**
 * Key keeps only a code; the game's Key also records its input type.
 */
public final class InputConstants {
    public static final Key UNKNOWN = new Key(-1);

    public record Key(int value) {
        public int getValue() { return value; }
    }
}
