// Stand-in for the game: an item that places a block.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }

    public Block m_40614_() {
        return block;
    }

    /**
     * The description id of its block, block.namespace.path, as the game's block items give.
     */
    @Override
    public String m_5671_(ItemStack stack) {
        ResourceLocation key = ForgeRegistries.BLOCKS.getKey(block);
        return "block." + key.m_135827_() + "." + key.m_135815_();
    }
}
