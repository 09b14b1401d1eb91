// Stand-in for the game's Abilities: creative building, set by the host.
package net.minecraft.world.entity.player;

public class Abilities {
    /**
     * Only instabuild; the game's also tracks flying and invulnerability.
     */
    public boolean instabuild;
}
