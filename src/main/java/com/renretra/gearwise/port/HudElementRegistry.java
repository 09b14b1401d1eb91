/*
 * A static registry of HUD elements keyed by id; render walks them in insertion order and hands
 * each the same graphics and delta tracker, and Main.hud calls it once per HUD pass.
 */
package com.renretra.gearwise.port;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    private static final Map<Identifier, HudElement> ELEMENTS = new LinkedHashMap<>();

    public interface HudElement {
        void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker);
    }

    public static void addLast(Identifier id, HudElement element) {
        // Reusing an id replaces the element but keeps its first position, as LinkedHashMap does.
        ELEMENTS.put(id, element);
    }

    /**
     * The game's HUD pass: draws every element in the order added.
     */
    public static void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        for (HudElement e : ELEMENTS.values()) {
            e.extractRenderState(graphics, deltaTracker);
        }
    }
}
