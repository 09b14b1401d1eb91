// Stand-in for the game's BlockState: the tool kind that mines it and the tier it needs.
package net.minecraft.world.level.block.state;

public record BlockState(String name, String tool, int tier, boolean requiresCorrectToolForDrops) {
    public static final BlockState AIR = new BlockState("air", null, 0, false);

    public boolean isAir() { return name.equals("air"); }
}
