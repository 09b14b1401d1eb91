// Stand-in for the game's ContainerInput: the clicks the mod makes.
package net.minecraft.world.inventory;

public enum ContainerInput { PICKUP, SWAP }
