// Stand-in for the game's Items: the ones the mod names.
package net.minecraft.world.item;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;

/**
 * Items built directly here, not registered, unlike the game's registry-backed items.
 */
public final class Items {
    public static final Item ELYTRA = new Item("Elytra", 432, EquipmentSlot.CHEST, null, 0, 0, false);
    public static final Item BOW = new Item("Bow", 384, null, null, 0, 0, false);
    public static final Item CROSSBOW = new Item("Crossbow", 465, null, null, 0, 0, false);
    public static final Item ARROW = new Item("Arrow", 0, null, null, 0, 0, false, ItemTags.ARROWS);
    public static final Item FIREWORK_ROCKET = new Item("Firework Rocket", 0, null, null, 0, 0, false);
}
