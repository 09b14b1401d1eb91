// Stand-in for the game's GuiGraphicsExtractor: keeps each draw as a line of text for the host to print.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
    private final int height;
    public final List<String> lines = new ArrayList<>();

    public GuiGraphicsExtractor(int height) { this.height = height; }

    public int guiHeight() { return height; }

    public void item(ItemStack stack, int x, int y) {
        lines.add("item " + stack.getItem() + " " + x + "," + y);
    }

    public void text(Font font, String s, int x, int y, int colour, boolean shadow) {
        lines.add("text " + s + " " + x + "," + y + " " + Integer.toHexString(colour));
    }
}
