// Stand-in for the game's Camera: only named.
package net.minecraft.client;

/**
 * Empty; the game's Camera holds position and rotation.
 */
public class Camera {}
