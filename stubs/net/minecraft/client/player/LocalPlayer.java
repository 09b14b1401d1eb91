// Stand-in for the game's LocalPlayer: an inventory, key states the host sets and overlay messages.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    public final InventoryMenu inventoryMenu = new InventoryMenu(0);
    public InventoryMenu containerMenu = inventoryMenu;
    /**
     * Plain flags here; the game reads spectator from the game mode and sneaking from input.
     */
    public boolean spectator, shiftKeyDown;
    /** The last overlay message. */
    public Component overlay;

    public Inventory getInventory() { return inventory; }

    public Abilities getAbilities() { return abilities; }

    public boolean isSpectator() { return spectator; }

    public boolean isShiftKeyDown() { return shiftKeyDown; }

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return inventory.getItem(slot == EquipmentSlot.MAINHAND ? inventory.getSelectedSlot() : slot.index);
    }

    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }

    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }

    public EquipmentSlot getEquipmentSlotForItem(ItemStack stack) {
        return stack.getItem().slot() == null ? EquipmentSlot.MAINHAND : stack.getItem().slot();
    }

    public void sendOverlayMessage(Component message) { overlay = message; }
}
