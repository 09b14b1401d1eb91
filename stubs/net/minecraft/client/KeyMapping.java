// Stand-in for the game's KeyMapping: a named key whose presses the host makes.
package net.minecraft.client;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    private final String name;
    private final Category category;
    /**
     * A public int here; the game's bound key is a private InputConstants.Key.
     */
    public int key;
    private boolean down;
    private int clicks;

    public KeyMapping(String name, int key, Category category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }

    public Category getCategory() { return category; }

    public String getName() { return name; }

    public boolean isDown() { return down; }

    public void setDown(boolean down) { this.down = down; }

    /** The host's press: the key goes down and queues one click; setDown(false) lets it go. */
    public void press() {
        down = true;
        clicks++;
    }

    /** True once for each queued click. */
    public boolean consumeClick() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
