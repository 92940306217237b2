// Stand-in for the game: where a player's click hit a block; the mod only passes it on.
package net.minecraft.world.phys;

public class BlockHitResult {
}
