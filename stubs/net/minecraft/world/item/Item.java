// Stand-in for the game's Item, made by the host: max damage 0 is not damageable; tool is the kind
// of block it mines (null for none), with its speed and tier.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;

/**
 * A record of fixed traits; the game's items read these from data components.
 */
public record Item(String name, int maxDamage, EquipmentSlot slot, String tool, float speed, int tier, boolean weapon, TagKey... tags) {
    @Override
    public String toString() { return name; }
}
