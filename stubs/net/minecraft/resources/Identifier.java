// Stand-in for the game's Identifier: a namespace and a path, equal by value.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    /**
     * No character check here; the game's throws on an invalid namespace or path.
     */
    public static Identifier fromNamespaceAndPath(String namespace, String path) {
        return new Identifier(namespace, path);
    }
}
