/*
 * Callback for HUD drawing; listeners registered on EVENT receive the graphics context and the
 * frame delta tracker.
 */
package com.renretra.gearwise.port;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;

public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>();

    void onHudRender(GuiGraphics guiGraphics, DeltaTracker deltaTracker);
}
