// Stand-in for the game: a level as blocks see it while they update.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader {
}
