// Stand-in for the game's LivingEntity: only named.
package net.minecraft.world.entity;

/**
 * Empty, unlike the game's, which holds health and equipment.
 */
public class LivingEntity {}
