// Stand-in for the game's PoseStack: only named.
package com.mojang.blaze3d.vertex;

/**
 * Empty, unlike the game's stack of pose matrices.
 */
public class PoseStack {}
