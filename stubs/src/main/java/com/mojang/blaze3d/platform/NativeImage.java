// Stand-in for the game: an image in memory, its pixels handed over as ABGR.
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class NativeImage implements AutoCloseable {
    private final int width;
    private final int height;
    private int[] pixels;

    private NativeImage(int width, int height, int[] pixels) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
    }

    /**
     * Reads a PNG.
     */
    public static NativeImage m_85058_(InputStream stream) throws IOException {
        BufferedImage image = ImageIO.read(stream);
        if (image == null) {
            throw new IOException("Not a readable image");
        }
        int width = image.getWidth();
        int height = image.getHeight();
        return new NativeImage(width, height, image.getRGB(0, 0, width, height, null, 0, width));
    }

    public int m_84982_() {
        return width;
    }

    public int m_85084_() {
        return height;
    }

    /**
     * The pixel as ABGR: red and blue trade places from ARGB.
     */
    public int m_84985_(int x, int y) {
        int argb = pixels[y * width + x];
        return argb & 0xFF00FF00 | (argb >> 16) & 0xFF | (argb & 0xFF) << 16;
    }

    @Override
    public void close() {
        pixels = null;
    }
}
