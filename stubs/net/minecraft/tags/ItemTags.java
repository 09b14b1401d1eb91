// Stand-in for the game's ItemTags.
package net.minecraft.tags;

public final class ItemTags {
    /**
     * Only ARROWS; the game's lists many item tags.
     */
    public static final TagKey ARROWS = new TagKey("arrows");
}
