package com.obreto.starplushiesmod.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

class ColorUtilTest {
    /**
     * The test texture has 7 red pixels at alpha 20, 5 opaque 0x336699 and 4 opaque white ones.
     */
    @Test
    void dominantColourCountsOnlyPixelsAboveTheAlphaCutOff() {
        assertEquals(0xFF336699, ColorUtil.getDominantColor(
                new ResourceLocation("starplushiesmod", "textures/block/ari.png")));
    }

    @Test
    void missingTextureGivesMinusOne() {
        assertEquals(-1, ColorUtil.getDominantColor(
                new ResourceLocation("starplushiesmod", "textures/block/missing.png")));
    }
}
