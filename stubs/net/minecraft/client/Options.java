// Stand-in for the game's Options: the keys the mod reads.
package net.minecraft.client;

public class Options {
    /**
     * Bare codes with no input type or category, unlike the game's bindings.
     */
    public final KeyMapping keyAttack = new KeyMapping("key.attack", 0, null);
    public final KeyMapping keyUse = new KeyMapping("key.use", 1, null);
    public final KeyMapping keyDrop = new KeyMapping("key.drop", 81, null);
}
