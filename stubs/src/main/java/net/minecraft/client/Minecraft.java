// Stand-in for the game: the client.
package net.minecraft.client;

import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ItemColors itemColors = new ItemColors();
    private final BlockColors blockColors = new BlockColors();
    private final ResourceManager resourceManager = new ResourceManager();

    /**
     * The client.
     */
    public static Minecraft m_91087_() {
        // Always ready here; the game's getter gives null until its client is constructed.
        return INSTANCE;
    }

    public ItemColors getItemColors() {
        return itemColors;
    }

    /**
     * Block colours.
     */
    public BlockColors m_91298_() {
        return blockColors;
    }

    /**
     * The resource manager.
     */
    public ResourceManager m_91098_() {
        return resourceManager;
    }
}
