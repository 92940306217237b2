// Stand-in for the game: what holds block states by position.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockGetter {
    /**
     * The block state at pos.
     */
    BlockState m_8055_(BlockPos pos);
}
