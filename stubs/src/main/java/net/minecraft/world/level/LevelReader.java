// Stand-in for the game: a level as it is read.
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
}
