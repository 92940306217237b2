// Stand-in for the game: the layer each block is drawn in.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
    private static final Map<Block, RenderType> LAYERS = new HashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        LAYERS.put(block, type);
    }

    /**
     * The layer set for the block, or null for the default, solid one.
     */
    public static RenderType getRenderLayer(Block block) {
        return LAYERS.get(block);
    }
}
