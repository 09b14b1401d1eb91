package com.renretra.gearwise;

import com.mojang.blaze3d.platform.InputConstants;
import com.renretra.gearwise.port.ClientModInitializer;
import com.renretra.gearwise.port.ClientTickEvents;
import com.renretra.gearwise.port.FabricLoader;
import com.renretra.gearwise.port.HudElementRegistry;
import com.renretra.gearwise.port.KeyMappingHelper;

import java.util.Arrays;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

/** Protects worn gear, keeps the best mining tool selected, and shows a durability HUD. */
public final class Gearwise implements ClientModInitializer {
    /**
     * Unbound by default; the player assigns it.
     */
    private static final KeyMapping HUD = KeyMappingHelper.registerKeyMapping(new KeyMapping(
            "key.gearwise.hud",
            InputConstants.UNKNOWN.getValue(),
            KeyMapping.Category.register(Identifier.fromNamespaceAndPath("gearwise", "gearwise"))));
    /** Swaps between an elytra and a chest plate. */
    private static final KeyMapping WINGS = KeyMappingHelper.registerKeyMapping(new KeyMapping("key.gearwise.wings", 11, HUD.getCategory()));
    private static final EquipmentSlot[] WORN = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    public static Config config = new Config();

    public static class Config {
        public boolean hud = true;
        public int protectAt = 3;
        public boolean refill = true;
        public boolean armorRefill = true;
        public int lowAmmo = 8;
        public boolean showAmmo = true;
        public boolean autoTool = true;
    }

    private final ItemStack[] before = new ItemStack[10];
    private final ItemStack[] armor = new ItemStack[WORN.length];
    private boolean dropped, warned;

    @Override
    public void onInitializeClient() {
        var file = FabricLoader.getInstance().getConfigDir().resolve("gearwise.json");
        var gson = new com.google.gson.GsonBuilder().setPrettyPrinting().create();
        // Anything unreadable warns and falls back to the defaults; the file is only written
        // when it does not exist.
        try {
            if (java.nio.file.Files.exists(file))
                config = gson.fromJson(java.nio.file.Files.readString(file), Config.class);
            else
                java.nio.file.Files.writeString(file, gson.toJson(config));
        } catch (java.io.IOException | RuntimeException e) {
            System.err.println("[Gearwise] Could not read " + file + ", using the defaults: " + e);
        }
        // Gson gives null for an empty file, which would otherwise leave config null.
        if (config == null) config = new Config();

        ClientTickEvents.START_CLIENT_TICK.register(mc -> {
            // tool runs first so a worn held tool it has just swapped away is no longer guarded.
            // Both run at tick start, so cleared keys take effect before this tick's input is
            // handled.
            tool(mc);
            guard(mc);
        });
        ClientTickEvents.END_CLIENT_TICK.register(mc -> {
            while (WINGS.consumeClick()) wings(mc);
            while (HUD.consumeClick()) {
                config.hud = !config.hud;
                // A higher pitch means the HUD was switched on, a lower one off.
                mc.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, config.hud ? 1f : 0.7f));
            }
            // Refill runs at tick end so it sees what broke or was used up during the tick.
            refill(mc);
        });
        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath("gearwise", "wear"), (g, delta) -> draw(g));
    }

    /** Remaining uses; items that cannot be damaged answer Integer.MAX_VALUE. */
    public static int left(ItemStack s) {
        // A pickaxe with max 250 and damage 240 has 10 uses left.
        return s.isDamageableItem() ? s.getMaxDamage() - s.getDamageValue() : Integer.MAX_VALUE;
    }

    /** True when a tool or weapon is within protectAt uses of breaking; a protectAt of 0 turns this off. */
    public static boolean worn(ItemStack s) {
        // protectAt 3 marks a tool with 3 or fewer uses left. Armor has neither component, so it
        // is never marked.
        return config.protectAt > 0 && s.isDamageableItem() && left(s) <= config.protectAt
                && (s.has(DataComponents.TOOL) || s.has(DataComponents.WEAPON));
    }

    /** Whatever slot was selected before the tool change, or -1 while nothing is borrowed. */
    private int own = -1;
    /** The slot that change actually landed on, so a manual slot change can be told apart. */
    private int picked;
    /** Ticks since attacking stopped while a tool is borrowed. */
    private int idle;

    /** How good this tool is at this block; correct-mining tools outrank faster mismatched ones. */
    static double score(ItemStack s, BlockState block) {
        // A correct tool always beats a mismatched one on blocks that need it: a speed-6 correct
        // tool scores 1006 against 12 for a faster wrong one. Other blocks compare speed alone.
        return s.getDestroySpeed(block) + (block.requiresCorrectToolForDrops() && s.isCorrectToolForDrops(block) ? 1000 : 0);
    }

    /** The hotbar slot with the best score for block; ties keep the held slot. */
    static int best(LocalPlayer p, int held, BlockState block) {
        var now = p.getInventory().getItem(held);
        // A worn held item keeps only a score of 1, so any other safe item that mines faster than
        // that takes over.
        double top = worn(now) ? 1 : score(now, block);
        int best = held;
        for (int i = 0; i < 9; i++) {
            var s = p.getInventory().getItem(i);
            if (s.isEmpty() || worn(s) || score(s, block) <= top) continue;
            top = score(s, block);
            best = i;
        }
        return best;
    }

    /** Keeps the fastest safe tool for the block under the cursor, and hands selection back once mining stops. */
    private void tool(Minecraft mc) {
        var p = mc.player;
        // Leaving these states forgets the borrowed slot without handing it back.
        if (p == null || mc.level == null || !config.autoTool || p.getAbilities().instabuild || p.isSpectator() || mc.gui.screen() != null) {
            own = -1;
            return;
        }
        int held = p.getInventory().getSelectedSlot();
        // A manual pick or a scroll is the player taking the selection back.
        if (own >= 0 && held != picked) own = -1;
        if (mc.options.keyAttack.isDown() && !p.isShiftKeyDown() && mc.hitResult instanceof BlockHitResult hit
                && hit.getType() == HitResult.Type.BLOCK) {
            idle = 0;
            var block = mc.level.getBlockState(hit.getBlockPos());
            int best = block.isAir() ? held : best(p, held, block);
            if (best == held) return;
            if (own < 0) own = held;
            picked = best;
            p.getInventory().setSelectedSlot(best);
        } else if (own >= 0 && !mc.options.keyAttack.isDown() && ++idle >= 8) {
            // Hand selection back after a few idle ticks, not at once.
            p.getInventory().setSelectedSlot(own);
            own = -1;
        }
    }

    /** Puts an elytra on, or swaps a worn elytra for the sturdiest chest plate in the inventory. */
    private static void wings(Minecraft mc) {
        var p = mc.player;
        // Only with no screen open, so the clicks go to the player's own inventory menu.
        if (p == null || mc.gameMode == null || mc.gui.screen() != null || p.containerMenu != p.inventoryMenu) return;
        boolean flying = p.getItemBySlot(EquipmentSlot.CHEST).is(Items.ELYTRA);
        int pick = -1;
        // The candidate with the highest max durability wins.
        for (int i = 0; i < 36; i++) {
            var s = p.getInventory().getItem(i);
            if (s.isEmpty() || worn(s)) continue;
            boolean fits = flying ? !s.is(Items.ELYTRA) && s.isDamageableItem()
                    && p.getEquipmentSlotForItem(s) == EquipmentSlot.CHEST
                    : s.is(Items.ELYTRA) && left(s) > 1;
            // Ties keep the first slot found, hotbar before main inventory.
            if (fits && (pick < 0 || s.getMaxDamage() > p.getInventory().getItem(pick).getMaxDamage())) pick = i;
        }
        if (pick < 0) {
            p.sendOverlayMessage(Component.translatable(flying ? "gearwise.noplate" : "gearwise.nowings"));
            return;
        }
        // Hotbar slots 0–8 sit at 36–44 in the inventory menu, while slots 9–35 keep their own
        // number; hotbar slot 3 becomes 39.
        int slot = pick < 9 ? 36 + pick : pick;
        // Pick the item up, swap it with the chest slot (6), and put the old chest piece where it came from.
        for (int s : new int[]{slot, 6, slot})
            mc.gameMode.handleContainerInput(p.containerMenu.containerId, s, 0, ContainerInput.PICKUP, p);
        mc.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.ARMOR_EQUIP_ELYTRA.value(), 1.1f, 0.5f));
    }

    /** Blocks swinging, and using a tool, while the held item is about to break. */
    private void guard(Minecraft mc) {
        var p = mc.player;
        var held = p == null ? ItemStack.EMPTY : p.getMainHandItem();
        // Sneaking bypasses the guard, and every way out here re-arms the warning.
        if (p == null || p.getAbilities().instabuild || p.isShiftKeyDown() || !worn(held)) {
            warned = false;
            return;
        }
        boolean swing = mc.options.keyAttack.isDown();
        boolean use = held.has(DataComponents.TOOL) && mc.options.keyUse.isDown();
        if (!swing && !use) return;
        // Release the keys and drop queued clicks so the action never happens.
        mc.options.keyAttack.setDown(false);
        // Use is blocked only for tools; a worn weapon without a tool component can still be used.
        if (held.has(DataComponents.TOOL)) mc.options.keyUse.setDown(false);
        while (mc.options.keyAttack.consumeClick()) ;
        while (held.has(DataComponents.TOOL) && mc.options.keyUse.consumeClick()) ;
        // Warn once until the held item is no longer at risk.
        if (!warned) {
            warned = true;
            mc.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.ITEM_BREAK.value(), 1.6f, 0.15f));
            p.sendOverlayMessage(Component.translatable("gearwise.guard", held.getHoverName(), left(held)).withStyle(ChatFormatting.RED));
        }
    }

    /** Puts broken hands and armor back from the inventory, and remembers what is held for next time. */
    private void refill(Minecraft mc) {
        var p = mc.player;
        if (p == null || mc.gameMode == null) {
            // Clearing stops a refill that compares against a stack from before the player
            // existed.
            Arrays.fill(before, null);
            return;
        }
        // dropped comes from the previous tick, so refill is skipped both while the drop key is
        // held and on the tick after its release.
        boolean hands = config.refill && mc.gui.screen() == null && !dropped && !mc.options.keyDrop.isDown();
        for (int i = 0; i < before.length; i++) {
            var now = i < 9 ? p.getInventory().getItem(i) : p.getOffhandItem();
            var was = before[i];
            // A stack of several that vanishes at once is not refilled, but a last single item or
            // a broken damageable one is.
            if (hands && was != null && !was.isEmpty() && now.isEmpty() && (was.getCount() == 1 || was.isDamageableItem())) {
                int from = find(p, was);
                if (from >= 0) {
                    // Button 0–8 swaps with that hotbar slot and 40 with the offhand. hands
                    // requires no open screen, so from (9–35) is the same slot number in the
                    // inventory menu.
                    mc.gameMode.handleContainerInput(p.containerMenu.containerId, from, i < 9 ? i : 40, ContainerInput.SWAP, p);
                    mc.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.ITEM_PICKUP, 1.5f, 0.15f));
                }
            }
            // A copy keeps the snapshot from following later changes to the live stack.
            before[i] = now.isEmpty() ? ItemStack.EMPTY : now.copy();
        }
        // Armor is replaced only when the piece that vanished had 10 or fewer uses left, by picking
        // the backup up and placing it in the empty armor slot.
        for (int a = 0; a < WORN.length; a++) {
            var now = p.getItemBySlot(WORN[a]);
            var was = armor[a];
            // With 10 uses left or fewer the loss counts as a break; a healthier piece that
            // disappears was taken off on purpose.
            if (hands && config.armorRefill && was != null && was.isDamageableItem() && left(was) <= 10 && now.isEmpty()) {
                int from = find(p, was);
                if (from >= 0) {
                    mc.gameMode.handleContainerInput(p.containerMenu.containerId, from, 0, ContainerInput.PICKUP, p);
                    // Armor slots in the inventory menu run 5 (head) to 8 (feet), the same order
                    // as WORN, so 5 + a lands on the emptied piece.
                    mc.gameMode.handleContainerInput(p.containerMenu.containerId, 5 + a, 0, ContainerInput.PICKUP, p);
                    mc.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.ARMOR_EQUIP_IRON.value(), 1.2f, 0.4f));
                }
            }
            armor[a] = now.isEmpty() ? ItemStack.EMPTY : now.copy();
        }
        // A held throw must not be undone the tick after; a broken stack was not thrown.
        dropped = mc.options.keyDrop.isDown();
    }

    /** First main-inventory slot (hotbar excluded) with a replacement: same item if damageable, same item and components otherwise. */
    private static int find(LocalPlayer p, ItemStack template) {
        // The hotbar is skipped so a refill never empties another hotbar slot.
        for (int slot = 9; slot < 36; slot++) {
            var s = p.getInventory().getItem(slot);
            if (!s.isEmpty() && (template.isDamageableItem() ? s.is(template.getItem()) : ItemStack.isSameItemSameComponents(s, template)))
                return slot;
        }
        return -1;
    }

    private static void draw(GuiGraphicsExtractor g) {
        var mc = Minecraft.getInstance();
        var p = mc.player;
        // Nothing draws while the HUD is toggled off or a screen is open.
        if (!config.hud || p == null || mc.gui.screen() != null) return;
        var shown = new java.util.ArrayList<ItemStack>();
        for (var slot : WORN) shown.add(p.getItemBySlot(slot));
        shown.add(p.getMainHandItem());
        shown.add(p.getOffhandItem());
        // Only damageable items that have taken damage are listed.
        shown.removeIf(s -> s.isEmpty() || !s.isDamageableItem() || s.getDamageValue() == 0);
        int arrows = arrows(p), rockets = rockets(p);
        if (shown.isEmpty() && arrows < 0 && rockets < 0) return;
        var font = mc.font;
        // Each row is 18 px high, so subtracting rows × 9 centres the list vertically; 3 rows
        // start at guiHeight/2 − 27.
        int y = g.guiHeight() / 2 - (shown.size() + (config.showAmmo && arrows >= 0 ? 1 : 0) + (config.showAmmo && rockets >= 0 ? 1 : 0)) * 9;
        for (var s : shown) {
            // The bar color has no alpha byte, and OR-ing it in makes it opaque.
            int color = 0xFF000000 | s.getBarColor();
            int left = left(s);
            g.item(s, 4, y);
            g.text(font, String.valueOf(left), 24, y + 2,
                    left <= Math.max(config.protectAt, 1) * 2 ? 0xFFFF5555 : color, true);
            g.text(font, "/" + s.getMaxDamage(), 24 + font.width(String.valueOf(left)) + 1, y + 2, 0xFF909090, true);
            y += 18;
        }
        if (config.showAmmo && arrows >= 0) {
            g.item(new ItemStack(Items.ARROW), 4, y);
            g.text(font, String.valueOf(arrows), 24, y + 2, arrows <= config.lowAmmo ? 0xFFFF5555 : 0xFFFFFFFF, true);
            y += 18;
        }
        if (config.showAmmo && rockets >= 0) {
            g.item(new ItemStack(Items.FIREWORK_ROCKET), 4, y);
            g.text(font, String.valueOf(rockets), 24, y + 2, rockets <= config.lowAmmo ? 0xFFFF5555 : 0xFFFFFFFF, true);
        }
    }

    /** Rockets in the inventory, counted only while an elytra is worn; -1 hides the row. */
    public static int rockets(LocalPlayer p) {
        if (!p.getItemBySlot(EquipmentSlot.CHEST).is(Items.ELYTRA)) return -1;
        int n = 0;
        var inv = p.getInventory();
        for (int i = 0; i < inv.getContainerSize(); i++) if (inv.getItem(i).is(Items.FIREWORK_ROCKET)) n += inv.getItem(i).getCount();
        return n;
    }

    /** Arrows in the inventory, counted only while a bow or crossbow is in either hand; -1 hides the row. */
    public static int arrows(LocalPlayer p) {
        var h = p.getMainHandItem();
        var o = p.getOffhandItem();
        if (!h.is(Items.BOW) && !h.is(Items.CROSSBOW) && !o.is(Items.BOW) && !o.is(Items.CROSSBOW)) return -1;
        int n = 0;
        var inv = p.getInventory();
        for (int i = 0; i < inv.getContainerSize(); i++) if (inv.getItem(i).is(ItemTags.ARROWS)) n += inv.getItem(i).getCount();
        return n;
    }

}
