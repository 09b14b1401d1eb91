// Stand-in for the game's start: makes the client, loads the mod, and runs a small scene through
// the host's tick and HUD pass, printing the sounds, overlay messages and HUD lines.
package net.minecraft.client.main;

import com.renretra.gearwise.Gearwise;
import com.renretra.gearwise.port.ClientTickEvents;
import com.renretra.gearwise.port.HudElementRegistry;
import com.renretra.gearwise.port.KeyMappingHelper;

import java.util.List;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public final class Main {
    /** A client with a player and a level. */
    public static Minecraft client() {
        var mc = new Minecraft();
        mc.player = new LocalPlayer();
        mc.level = new ClientLevel();
        mc.gameMode = new MultiPlayerGameMode();
        return mc;
    }

    /** One client tick: the start listeners, the end listeners, then the HUD pass; returns the HUD lines. */
    public static List<String> tick(Minecraft mc) {
        // The host's whole tick is these two lists; the game's client tick does far more.
        for (var l : ClientTickEvents.START_CLIENT_TICK.all()) l.onStartTick(mc);
        for (var l : ClientTickEvents.END_CLIENT_TICK.all()) l.onEndTick(mc);
        return hud();
    }

    public static List<String> hud() {
        // Fixed 240 px height here; the game's GUI height follows the window and its scale.
        var g = new GuiGraphicsExtractor(240);
        HudElementRegistry.render(g, new DeltaTracker());
        return g.lines;
    }

    /** A mod key by name, as the controls list it. */
    public static KeyMapping key(String name) {
        return KeyMappingHelper.all().stream().filter(k -> k.getName().equals(name)).findFirst().orElseThrow();
    }

    public static ItemStack damaged(Item item, int damage) {
        var s = new ItemStack(item);
        s.setDamageValue(damage);
        return s;
    }

    /**
     * Prints a scripted scene; the game's main instead parses launch options and starts the
     * client.
     */
    public static void main(String[] args) {
        var mc = client();
        new Gearwise().onInitializeClient();
        var inv = mc.player.getInventory();
        var pickaxe = new Item("Iron Pickaxe", 250, null, "pickaxe", 6, 2, false);
        inv.setItem(0, new ItemStack(new Item("Iron Shovel", 250, null, "shovel", 6, 2, false)));
        inv.setItem(1, damaged(pickaxe, 100));
        inv.setItem(9, new ItemStack(pickaxe));
        inv.setItem(20, new ItemStack(Items.ELYTRA));
        inv.setItem(21, new ItemStack(Items.FIREWORK_ROCKET, 5));
        inv.setItem(38, damaged(new Item("Iron Chestplate", 240, EquipmentSlot.CHEST, null, 0, 0, false), 200));
        var stone = new BlockPos(0, 64, 0);
        mc.level.blocks.put(stone, new BlockState("stone", "pickaxe", 1, true));
        mc.hitResult = new BlockHitResult(stone);
        mc.options.keyAttack.press();
        step(mc, "attack held on stone, the shovel selected");
        inv.setItem(1, ItemStack.EMPTY);
        step(mc, "the pickaxe breaks");
        inv.getItem(1).setDamageValue(248);
        step(mc, "the new pickaxe has 2 uses left");
        key("key.gearwise.wings").press();
        step(mc, "wings key pressed");
        key("key.gearwise.hud").press();
        step(mc, "HUD key pressed");
    }

    private static void step(Minecraft mc, String what) {
        var lines = tick(mc);
        System.out.println("== " + what + "; slot " + mc.player.getInventory().getSelectedSlot() + " selected after the tick");
        var sounds = mc.getSoundManager().played;
        sounds.forEach(s -> System.out.println("sound " + s.sound().name() + ", pitch " + s.pitch()));
        sounds.clear();
        if (mc.player.overlay != null) System.out.println("overlay " + mc.player.overlay);
        mc.player.overlay = null;
        lines.forEach(l -> System.out.println("hud " + l));
    }
}
