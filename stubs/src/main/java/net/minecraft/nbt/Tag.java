// Stand-in for the game: a value of saved data.
package net.minecraft.nbt;

public interface Tag {
}
