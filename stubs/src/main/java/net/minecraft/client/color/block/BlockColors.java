// Stand-in for the game: the colour handlers of blocks.
package net.minecraft.client.color.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockColors {
    private final Map<Block, BlockColor> handlers = new HashMap<>();

    /**
     * Registers the handler for the blocks.
     */
    public void m_92589_(BlockColor handler, Block... blocks) {
        for (Block block : blocks) {
            handlers.put(block, handler);
        }
    }

    /**
     * The colour of a state, from its block's handler; -1 (untinted) when it has none.
     */
    public int m_92577_(BlockState state, BlockGetter level, BlockPos pos, int tintIndex) {
        BlockColor handler = handlers.get(state.m_60734_());
        return handler == null ? -1 : handler.getColor(state, level, pos, tintIndex);
    }
}
