package com.obreto.starplushiesmod.item;

import net.minecraft.ChatFormatting;

/**
 * How rare a plushie is. Boxes draw by rarity, and each rarity names its plushies in one fixed
 * colour, though PlushieItem animates MYSTIC and OLD_GUARD names instead.
 */
public enum Rarity {
    NORMAL(ChatFormatting.WHITE),
    UNCOMMON(ChatFormatting.GREEN),
    RARE(ChatFormatting.BLUE),
    EPIC(ChatFormatting.DARK_PURPLE),
    LEGENDARY(ChatFormatting.GOLD),
    MYSTIC(ChatFormatting.LIGHT_PURPLE),
    OLD_GUARD(ChatFormatting.BLACK),
    DEVELOPER(ChatFormatting.RED);

    private final ChatFormatting color;

    Rarity(ChatFormatting color) {
        this.color = color;
    }

    public ChatFormatting getColor() {
        return color;
    }
}
