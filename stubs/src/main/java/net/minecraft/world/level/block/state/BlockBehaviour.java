// Stand-in for the game: what a block does, each rule overridable, called by the host.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    /**
     * A solid, full block: it hides its neighbours' faces and holds what stands on it.
     */
    public boolean canOcclude() {
        return properties.canOcclude;
    }

    /**
     * Use by a player.
     */
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    /**
     * Its outline: a whole block.
     */
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Block.m_49796_(0, 0, 0, 16, 16, 16);
    }

    /**
     * The state after the neighbour on that side changed: the same one.
     */
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbourState, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return state;
    }

    /**
     * Whether it can stay at pos: anywhere.
     */
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        return true;
    }

    /**
     * A scheduled tick; a block with no such behaviour lets it pass.
     */
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    /**
     * Shade brightness: dark under a solid block, full light otherwise.
     */
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        return properties.canOcclude ? 0.2F : 1.0F;
    }

    /**
     * Whether skylight passes down through it.
     */
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
        return !properties.canOcclude;
    }

    public static class Properties {
        private boolean canOcclude = true;
        private float strength;

        /**
         * A copy of the block's properties.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.canOcclude = block.properties.canOcclude;
            copy.strength = block.properties.strength;
            return copy;
        }

        /**
         * Not solid: neighbours stay visible.
         */
        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }

        /**
         * How hard it is to break.
         */
        public Properties m_60978_(float strength) {
            this.strength = strength;
            return this;
        }
    }
}
