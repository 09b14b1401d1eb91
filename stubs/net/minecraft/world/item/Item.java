// Stand-in for the game's Item, made by the host: max damage 0 is not damageable; tool is the kind
// of block it mines (null for none), with its speed and tier.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;

public class Item {
    public final String name;
    public final int maxDamage;
    public final EquipmentSlot slot;
    public final String tool;
    public final float speed;
    public final int tier;
    public final boolean weapon;
    public final List<TagKey> tags;

    public Item(String name, int maxDamage, EquipmentSlot slot, String tool, float speed, int tier, boolean weapon, TagKey... tags) {
        this.name = name;
        this.maxDamage = maxDamage;
        this.slot = slot;
        this.tool = tool;
        this.speed = speed;
        this.tier = tier;
        this.weapon = weapon;
        this.tags = List.of(tags);
    }

    @Override
    public String toString() { return name; }
}
