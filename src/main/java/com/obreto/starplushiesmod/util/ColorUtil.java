/*
 * Finds the most common sufficiently opaque color in a texture and remembers it per texture
 * location. getDominantColor looks up the texture's resource and reads it as an image. It tallies
 * every pixel whose alpha is above 20 as an ARGB int, picks the color with the highest count, and
 * stores that result in a static map so later calls skip the image read. It returns -1 when the
 * resource is absent, when no pixel passes the alpha cutoff, or when reading fails.
 */
package com.obreto.starplushiesmod.util;

import com.mojang.blaze3d.platform.NativeImage;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;

public class ColorUtil {
    /**
     * Holds results, including -1 for images where no pixel passes the alpha cutoff; missing
     * resources and read failures are not stored, so they are retried on every call.
     */
    private static final Map<ResourceLocation, Integer> dominantColorCache = new HashMap<>();

    public static int getDominantColor(ResourceLocation textureLocation) {
        // Uses containsKey rather than testing get for null, so a cached -1 still counts as a hit.
        if (dominantColorCache.containsKey(textureLocation)) {
            return dominantColorCache.get(textureLocation);
        }

        try {
            // Obtém o resource pelo gerenciador de recursos do cliente
            Optional<Resource> resourceOpt = Minecraft.m_91087_().m_91098_().m_213713_(textureLocation);
            
            if (resourceOpt.isEmpty()) {
                return -1;
            }

            try (InputStream inputStream = resourceOpt.get().m_215507_()) {
                NativeImage image = NativeImage.m_85058_(inputStream);
                Map<Integer, Integer> colorCounts = new HashMap<>();
                for (int y = 0; y < image.m_85084_(); y++) {
                    for (int x = 0; x < image.m_84982_(); x++) {
                        int abgrColor = image.m_84985_(x, y);

                        // Extrai os componentes da cor do formato ABGR
                        int a = (abgrColor >> 24) & 0xFF; // Canal Alfa
                        // Example: 0x80102030 gives a=0x80, b=0x10, g=0x20, r=0x30, which is
                        // rebuilt below as ARGB 0x80302010.
                        int b = (abgrColor >> 16) & 0xFF; // Canal Azul
                        int g = (abgrColor >> 8) & 0xFF;  // Canal Verde
                        int r = abgrColor & 0xFF;        // Canal Vermelho

                        // Filtra apenas pixels com alfa para ignorar transparência
                        if (a > 20) {
                            // Reconstrói a cor no formato ARGB
                            int argbColor = (a << 24) | (r << 16) | (g << 8) | b;
                            // Counts exact ARGB values, so two shades that differ by one in any
                            // channel are tallied separately.
                            colorCounts.put(argbColor, colorCounts.getOrDefault(argbColor, 0) + 1);
                        }
                    }
                }
                // An empty tally gives -1; when counts tie, the winner depends on HashMap
                // iteration order.
                int dominantColor = colorCounts.entrySet().stream()
                        .max(Map.Entry.comparingByValue())
                        .map(Map.Entry::getKey)
                        .orElse(-1);

                dominantColorCache.put(textureLocation, dominantColor);
                image.close();
                return dominantColor;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }
}
