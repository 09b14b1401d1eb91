// Stand-in for the game's ItemStack: a count of an item and the damage it has taken.
package net.minecraft.world.item;

import java.awt.Color;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(new Item("Air", 0, null, null, 0, 0, false), 0);
    private final Item item;
    /**
     * Final here; the game's stacks grow and shrink in place.
     */
    private final int count;
    private int damage;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * The game's also treats an Air stack, or EMPTY itself, as empty.
     */
    public boolean isEmpty() { return count <= 0; }

    public Item getItem() { return item; }

    public int getCount() { return count; }

    public ItemStack copy() {
        var s = new ItemStack(item, count);
        s.damage = damage;
        return s;
    }

    public boolean is(Item other) { return item == other; }

    public boolean is(TagKey tag) { return List.of(item.tags()).contains(tag); }

    public boolean isDamageableItem() { return item.maxDamage() > 0; }

    public int getMaxDamage() { return item.maxDamage(); }

    public int getDamageValue() { return damage; }

    public void setDamageValue(int damage) { this.damage = damage; }

    public boolean has(DataComponents component) {
        return component == DataComponents.TOOL ? item.tool() != null : item.weapon();
    }

    private boolean mines(BlockState block) { return item.tool() != null && item.tool().equals(block.tool()); }

    public float getDestroySpeed(BlockState block) { return mines(block) ? item.speed() : 1; }

    public boolean isCorrectToolForDrops(BlockState block) { return mines(block) && item.tier() >= block.tier(); }

    /** No alpha; the hue runs from green at full durability to red at none. */
    public int getBarColor() {
        return Color.HSBtoRGB((item.maxDamage() - damage) / (float) item.maxDamage() / 3, 1, 1) & 0xFFFFFF;
    }

    public Component getHoverName() { return Component.translatable(item.name()); }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        // Item and damage only; the game's compares the whole component map.
        return a.item == b.item && a.damage == b.damage;
    }
}
