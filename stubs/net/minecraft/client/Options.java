// Stand-in for the game's Options: the keys the mod reads.
package net.minecraft.client;

import net.minecraft.resources.Identifier;

public class Options {
    private static final KeyMapping.Category GAMEPLAY = KeyMapping.Category.register(Identifier.fromNamespaceAndPath("minecraft", "gameplay"));
    public final KeyMapping keyAttack = new KeyMapping("key.attack", 0, GAMEPLAY);
    public final KeyMapping keyUse = new KeyMapping("key.use", 1, GAMEPLAY);
    public final KeyMapping keyDrop = new KeyMapping("key.drop", 81, GAMEPLAY);
}
