// Stand-in for the game: the text colours and formats that the mod names.
package net.minecraft;

public enum ChatFormatting {
    BLACK,
    DARK_PURPLE,
    GOLD,
    BLUE,
    GREEN,
    AQUA,
    RED,
    LIGHT_PURPLE,
    YELLOW,
    WHITE,
    OBFUSCATED
}
