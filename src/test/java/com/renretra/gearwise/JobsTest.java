/*
 * Each test lays out stacks by inventory slot (0-8 hotbar, 9-35 main, 36-39 armour, 40 offhand),
 * presses keys, and runs Main.tick, which fires the start and end tick listeners and then the HUD
 * pass. It then checks slots, the selected slot, the overlay, sounds or HUD lines.
 */
package com.renretra.gearwise;

import static net.minecraft.world.item.ItemStack.EMPTY;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The mod's jobs through the host's tick, each on a scene of its own; the mod is loaded once. */
class JobsTest {
    /**
     * Max damage 250, no armour slot, mines pickaxe blocks at speed 6 with tier 2, not a weapon.
     */
    static final Item PICKAXE = new Item("Iron Pickaxe", 250, null, "pickaxe", 6, 2, false);
    /**
     * Max damage 240, worn in the chest slot, inventory slot 38; no tool.
     */
    static final Item PLATE = new Item("Iron Chestplate", 240, EquipmentSlot.CHEST, null, 0, 0, false);
    static Minecraft mc;
    static Inventory inv;

    @BeforeAll
    static void load() {
        // The listener, HUD and key lists are static and keep duplicates, so this runs once per
        // class.
        new Gearwise().onInitializeClient();
    }

    @BeforeEach
    void scene() {
        // Config is a static field; replacing it keeps one test's changes out of the next.
        Gearwise.config = new Gearwise.Config();
        // The new client also becomes what Minecraft.getInstance() returns.
        mc = Main.client();
        inv = mc.player.getInventory();
    }

    @Test
    void hudKeyFlipsTheHudWithAClick() {
        var key = Main.key("key.gearwise.hud");
        key.press();
        // The press queues one click; the test expects this tick to consume it and turn the HUD
        // off.
        Main.tick(mc);
        assertFalse(Gearwise.config.hud);
        key.press();
        Main.tick(mc);
        assertTrue(Gearwise.config.hud);
        // Pitch 0.7 when switching off and 1 when switching on, both at forUI's default volume
        // 0.25; the records compare by value.
        assertEquals(List.of(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 0.7f),
                SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1f)), mc.getSoundManager().played);
    }

    @Test
    void hudListsDamagedGearAndAmmoCentred() {
        inv.setItem(38, Main.damaged(PLATE, 200));
        inv.setItem(0, Main.damaged(Items.BOW, 380));
        inv.setItem(40, new ItemStack(PICKAXE));
        inv.setItem(9, new ItemStack(Items.ARROW, 20));
        // Rows are 18 px apart around half the 240 px height: three rows start at 120 − 27 = 93,
        // and text sits 2 px below its item. The max follows the count 1 px after it at 6 px a
        // character: 24 + 12 + 1 = 37 after "40" (240 − 200), and 24 + 6 + 1 = 31 after "4". The
        // unused pickaxe in the offhand gets no row.
        assertEquals(List.of("item Iron Chestplate 4,93", "text 40 24,95 ffff5500", "text /240 37,95 ff909090",
                "item Bow 4,111", "text 4 24,113 ffff5555", "text /384 31,113 ff909090",
                "item Arrow 4,129", "text 20 24,131 ffffffff"), Main.tick(mc));
        Gearwise.config.showAmmo = false;
        // Without the arrow row, two rows remain: 120 − 18 = 102.
        assertEquals("item Iron Chestplate 4,102", Main.tick(mc).get(0));
        Gearwise.config.showAmmo = true;

        inv.setItem(0, EMPTY);
        inv.setItem(38, new ItemStack(Items.ELYTRA));
        inv.setItem(10, new ItemStack(Items.FIREWORK_ROCKET, 8));
        // The arrows stay in slot 9 but are not expected once the bow is gone; with the elytra
        // worn, the rockets are: one row at 120 − 9 = 111.
        assertEquals(List.of("item Firework Rocket 4,111", "text 8 24,113 ffff5555"), Main.tick(mc));

        mc.gui.screen = new Screen();
        // Main.hud draws without ticking; an open screen and then a switched-off HUD both give no
        // lines.
        assertEquals(List.of(), Main.hud());
        mc.gui.screen = null;
        Gearwise.config.hud = false;
        assertEquals(List.of(), Main.hud());
    }

    @Test
    void autoToolPicksTheBestSafeToolAndHandsTheSlotBack() {
        // Speed 12 but tier 0, below the ore's tier 1, so isCorrectToolForDrops is false for it.
        inv.setItem(1, new ItemStack(new Item("Gold Pickaxe", 32, null, "pickaxe", 12, 0, false)));
        // 250 − 248 = 2 uses left, under the default guard level of 3 that LoadTest reads back.
        inv.setItem(2, Main.damaged(PICKAXE, 248));
        inv.setItem(3, new ItemStack(PICKAXE));
        var ore = new BlockPos(1, 2, 3);
        // Needs a pickaxe tool of tier 1 or more, by ItemStack.isCorrectToolForDrops.
        mc.level.blocks.put(ore, new BlockState("iron_ore", "pickaxe", 1, true));
        mc.hitResult = new BlockHitResult(ore);
        var attack = mc.options.keyAttack;
        attack.press();
        Main.tick(mc);
        // The fresh pickaxe in slot 3 is expected, not the faster gold one nor the worn one.
        assertEquals(3, inv.getSelectedSlot());
        attack.setDown(false);
        // After release, the tool stays selected for seven ticks; the eighth hands back slot 0.
        for (int i = 0; i < 7; i++) Main.tick(mc);
        assertEquals(3, inv.getSelectedSlot());
        Main.tick(mc);
        assertEquals(0, inv.getSelectedSlot());

        attack.press();
        Main.tick(mc);
        attack.setDown(false);
        // A manual change during the wait: slot 5 must survive the same eight ticks.
        inv.setSelectedSlot(5);
        for (int i = 0; i < 8; i++) Main.tick(mc);
        assertEquals(5, inv.getSelectedSlot());
    }

    @Test
    void guardHoldsBackAWornToolWithOneWarning() {
        // 250 − 247 = 3 uses left, equal to the default guard level, so the tool is held back.
        inv.setItem(0, Main.damaged(PICKAXE, 247));
        var o = mc.options;
        o.keyAttack.press();
        o.keyUse.press();
        Main.tick(mc);
        // Both keys must be up and their queued clicks drained, so neither press reaches the game.
        assertFalse(o.keyAttack.isDown() || o.keyUse.isDown() || o.keyAttack.consumeClick() || o.keyUse.consumeClick());
        // The stub prints style, key, then args: the item's name and the 3 uses left.
        assertEquals("RED gearwise.guard [Iron Pickaxe, 3]", mc.player.overlay.toString());
        mc.player.overlay = null;
        o.keyAttack.press();
        Main.tick(mc);
        // A second press on the worn tool brings no new message and no second sound.
        assertNull(mc.player.overlay);
        assertEquals(1, mc.getSoundManager().played.size());
        mc.player.shiftKeyDown = true;
        o.keyAttack.press();
        Main.tick(mc);
        // Sneaking lets the press through.
        assertTrue(o.keyAttack.isDown());
    }

    @Test
    void handRefillReplacesBrokenOrUsedUpItemsButNotDroppedOnes() {
        var torch = new Item("Torch", 0, null, null, 0, 0, false);
        // The first tick sees the filled hands; the second sees them emptied.
        inv.setItem(0, Main.damaged(PICKAXE, 200));
        inv.setItem(1, new ItemStack(torch, 5));
        inv.setItem(40, new ItemStack(torch, 1));
        inv.setItem(12, new ItemStack(PICKAXE));
        inv.setItem(13, new ItemStack(torch, 30));
        Main.tick(mc);
        inv.setItem(0, EMPTY);
        inv.setItem(1, EMPTY);
        inv.setItem(40, EMPTY);
        Main.tick(mc);
        // The damaged pickaxe's slot takes the spare from slot 12, leaving 12 empty.
        assertTrue(inv.getItem(0).is(PICKAXE) && inv.getItem(12).isEmpty());
        // Five torches gone in one tick stay gone, while the offhand's last torch is replaced by
        // the 30 from slot 13.
        assertTrue(inv.getItem(1).isEmpty());
        assertEquals(30, inv.getItem(40).getCount());

        inv.setItem(14, new ItemStack(PICKAXE));
        // The drop key is held while slot 0 empties and released before the last emptying; the end
        // check expects slot 0 still empty, though slot 14 holds a pickaxe.
        mc.options.keyDrop.press();
        inv.setItem(0, EMPTY);
        Main.tick(mc);
        inv.setItem(0, new ItemStack(PICKAXE));
        Main.tick(mc);
        mc.options.keyDrop.setDown(false);
        inv.setItem(0, EMPTY);
        Main.tick(mc);
        assertTrue(inv.getItem(0).isEmpty());
    }

    @Test
    void armourRefillReplacesOnlyAWornOutPiece() {
        // 240 − 230 = 10 uses left.
        inv.setItem(38, Main.damaged(PLATE, 230));
        inv.setItem(15, new ItemStack(PLATE));
        Main.tick(mc);
        inv.setItem(38, EMPTY);
        Main.tick(mc);
        // The worn plate's slot takes the spare from slot 15.
        assertTrue(inv.getItem(38).is(PLATE) && inv.getItem(15).isEmpty());
        inv.setItem(15, new ItemStack(PLATE));
        Main.tick(mc);
        inv.setItem(38, EMPTY);
        Main.tick(mc);
        // An unworn plate that disappears is not replaced.
        assertTrue(inv.getItem(38).isEmpty());
    }

    @Test
    void wingsKeySwapsPlateAndElytra() {
        var wings = Main.key("key.gearwise.wings");
        var diamond = new Item("Diamond Chestplate", 528, EquipmentSlot.CHEST, null, 0, 0, false);
        inv.setItem(38, new ItemStack(PLATE));
        wings.press();
        Main.tick(mc);
        // With no elytra anywhere, a message shows and the plate stays on.
        assertEquals("gearwise.nowings", mc.player.overlay.toString());
        assertTrue(inv.getItem(38).is(PLATE));
        inv.setItem(4, new ItemStack(Items.ELYTRA));
        inv.setItem(20, new ItemStack(diamond));
        wings.press();
        Main.tick(mc);
        // The elytra goes on, and the plate takes its old slot 4.
        assertTrue(inv.getItem(38).is(Items.ELYTRA) && inv.getItem(4).is(PLATE));
        wings.press();
        Main.tick(mc);
        // The diamond plate (max damage 528) is expected over the iron one in slot 4 (240); the
        // elytra lands in slot 20.
        assertTrue(inv.getItem(38).is(diamond) && inv.getItem(20).is(Items.ELYTRA));
    }
}
