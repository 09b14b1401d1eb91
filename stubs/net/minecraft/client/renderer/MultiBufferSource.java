// Stand-in for the game's MultiBufferSource: only named.
package net.minecraft.client.renderer;

/**
 * Empty; the game's interface hands out vertex buffers by render type.
 */
public interface MultiBufferSource {}
