// Stand-in for the game's MultiPlayerGameMode: clicks act on the player's inventory menu, whose
// slots are 5-8 head to feet, 9-35 main, 36-44 hotbar and 45 offhand.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.ContainerInput;

public class MultiPlayerGameMode {
    /**
     * Edits the inventory directly; the game's version clicks through the menu and tells the
     * server.
     */
    public void handleContainerInput(int containerId, int slot, int button, ContainerInput input, LocalPlayer player) {
        var inv = player.getInventory();
        int i = slot < 9 ? 44 - slot : slot < 36 ? slot : slot < 45 ? slot - 36 : 40;
        var stack = inv.getItem(i);
        if (input == ContainerInput.PICKUP) {
            inv.setItem(i, player.inventoryMenu.carried);
            player.inventoryMenu.carried = stack;
        } else {
            // button is the hotbar slot, or 40 for the offhand: the same numbers as the inventory's.
            inv.setItem(i, inv.getItem(button));
            inv.setItem(button, stack);
        }
    }
}
