// Stand-in for the game's HitResult: what the cursor is on.
package net.minecraft.world.phys;

public class HitResult {
    public enum Type { MISS, BLOCK }

    public Type getType() { return Type.MISS; }
}
