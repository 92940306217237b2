// Stand-in for the game: the random source handed to scheduled ticks; the mod draws nothing from it.
package net.minecraft.util;

public interface RandomSource {
}
