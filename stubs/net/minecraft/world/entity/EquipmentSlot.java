// Stand-in for the game's EquipmentSlot, each with its inventory slot (MAINHAND: the selected one).
package net.minecraft.world.entity;

public enum EquipmentSlot {
    /**
     * The game also has BODY and SADDLE, and its indexes are not inventory slots.
     */
    MAINHAND(-1), OFFHAND(40), FEET(36), LEGS(37), CHEST(38), HEAD(39);

    public final int index;

    EquipmentSlot(int index) { this.index = index; }
}
