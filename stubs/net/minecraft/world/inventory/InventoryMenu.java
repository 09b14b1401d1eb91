// Stand-in for the game's container menus: an id and the stack on the cursor.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class InventoryMenu {
    public final int containerId;
    /**
     * Public here; the game's menu keeps it behind getCarried and setCarried.
     */
    public ItemStack carried = ItemStack.EMPTY;

    public InventoryMenu(int containerId) { this.containerId = containerId; }
}
