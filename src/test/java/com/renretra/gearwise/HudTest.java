package com.renretra.gearwise;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HudTest {
    static Minecraft mc;

    @BeforeAll
    static void load() {
        new Gearwise().onInitializeClient();
    }

    @BeforeEach
    void scene() {
        Gearwise.config = new Gearwise.Config();
        mc = Main.client();
    }

    @Test
    void hudKeyFlipsTheHudWithAClick() {
        var key = Main.key("key.gearwise.hud");
        key.press();
        Main.tick(mc);
        assertFalse(Gearwise.config.hud);
        key.press();
        Main.tick(mc);
        assertTrue(Gearwise.config.hud);
        assertEquals(List.of(SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 0.7f),
                SimpleSoundInstance.forUI(SoundEvents.UI_BUTTON_CLICK, 1f)), mc.getSoundManager().played);
    }

    @Test
    void hudListsDamagedGearAndAmmoCentred() {
        var inv = mc.player.getInventory();
        inv.setItem(38, Main.damaged(new Item("Iron Chestplate", 240, EquipmentSlot.CHEST, null, 0, 0, false), 200));
        inv.setItem(0, Main.damaged(Items.BOW, 380));
        inv.setItem(40, new ItemStack(new Item("Shield", 336, null, null, 0, 0, false)));
        inv.setItem(9, new ItemStack(Items.ARROW, 20));
        assertEquals(List.of("item Iron Chestplate 4,93", "text 40 24,95 ffff5500", "text /240 37,95 ff909090",
                "item Bow 4,111", "text 4 24,113 ffff5555", "text /384 31,113 ff909090",
                "item Arrow 4,129", "text 20 24,131 ffffffff"), Main.tick(mc));

        inv.setItem(0, ItemStack.EMPTY);
        inv.setItem(38, new ItemStack(Items.ELYTRA));
        inv.setItem(10, new ItemStack(Items.FIREWORK_ROCKET, 8));
        assertEquals(List.of("item Firework Rocket 4,111", "text 8 24,113 ffff5555"), Main.tick(mc));

        mc.gui.screen = new Screen();
        assertEquals(List.of(), Main.hud());
        mc.gui.screen = null;
        Gearwise.config.hud = false;
        assertEquals(List.of(), Main.hud());
    }
}
