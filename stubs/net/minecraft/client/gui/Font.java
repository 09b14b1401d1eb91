// Stand-in for the game's Font: every character is 6 px wide.
package net.minecraft.client.gui;

public class Font {
    /**
     * The game measures each glyph, so its widths vary.
     */
    public int width(String s) { return 6 * s.length(); }
}
