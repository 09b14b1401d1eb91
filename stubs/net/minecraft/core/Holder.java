// Stand-in for the game's Holder: what it holds.
package net.minecraft.core;

public interface Holder<T> {
    T value();
}
