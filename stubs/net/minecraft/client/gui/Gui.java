// Stand-in for the game's Gui: the open screen, set by the host.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Screen;

public class Gui {
    public Screen screen;

    public Screen screen() { return screen; }
}
