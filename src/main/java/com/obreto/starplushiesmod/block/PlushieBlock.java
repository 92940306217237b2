/*
 * Defines a plushie block whose state holds a horizontal facing and an ON_BED flag, and picks one
 * of eight box shapes from those two values. The placement method always sets ON_BED to false, and
 * only ModPlayerEvents sets it to true when a plushie goes on top of a bed. The support check
 * reads the block at m_7495_ of the position. With ON_BED set, that block must be a BedBlock;
 * otherwise it goes through the m_49863_ face check. When support fails, neighbour updates from
 * DOWN turn the block into the default state of Blocks.f_50016_, and the method taking a
 * RandomSource passes the position to m_46961_.
 */
package com.obreto.starplushiesmod.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class PlushieBlock extends HorizontalDirectionalBlock {

    /**
     * Reuses the parent's static property, so the parent's code and this class read and write the
     * same facing value.
     */
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty ON_BED = BooleanProperty.m_61465_("on_bed");

    /**
     * All four standing shapes are 8 wide, 12 tall and 8 deep in these arguments, pushed 2 units
     * away from the side they are named for; for example, NORTH spans z 6 to 14, centred at 10
     * instead of 8.
     */
    private static final VoxelShape SHAPE_NORTH = Block.m_49796_(4, 0, 6, 12, 12, 14);
    private static final VoxelShape SHAPE_SOUTH = Block.m_49796_(4, 0, 2, 12, 12, 10);
    private static final VoxelShape SHAPE_EAST = Block.m_49796_(2, 0, 4, 10, 12, 12);
    private static final VoxelShape SHAPE_WEST = Block.m_49796_(6, 0, 4, 14, 12, 12);

    // Lowered shapes so the plushie sits on the bed's mattress
    private static final VoxelShape SHAPE_ON_BED_NORTH = Block.m_49796_(4, -7, 6, 12, 5, 14);
    /**
     * Same footprints as the standing shapes and the same height of 12, but moved down by 7 units,
     * so y runs from -7 to 5.
     */
    private static final VoxelShape SHAPE_ON_BED_SOUTH = Block.m_49796_(4, -7, 2, 12, 5, 10);
    private static final VoxelShape SHAPE_ON_BED_EAST = Block.m_49796_(2, -7, 4, 10, 5, 12);
    private static final VoxelShape SHAPE_ON_BED_WEST = Block.m_49796_(6, -7, 4, 14, 5, 12);

    public PlushieBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(ON_BED, false)); // Ajout de ON_BED par défaut à false
    }

    @Override
    public VoxelShape m_5940_(BlockState pState, BlockGetter pLevel, BlockPos pPos, CollisionContext pContext) {
        // The ON_BED flag picks the shape set first, then FACING picks the shape within it; any
        // facing outside the four cases falls back to the north shape.
        if (pState.m_61143_(ON_BED)) {
            return switch (pState.m_61143_(FACING)) {
                case NORTH -> SHAPE_ON_BED_NORTH;
                case SOUTH -> SHAPE_ON_BED_SOUTH;
                case WEST -> SHAPE_ON_BED_WEST;
                case EAST -> SHAPE_ON_BED_EAST;
                default -> SHAPE_ON_BED_NORTH;
            };
        }

        return switch (pState.m_61143_(FACING)) {
            case NORTH -> SHAPE_NORTH;
            case SOUTH -> SHAPE_SOUTH;
            case WEST -> SHAPE_WEST;
            case EAST -> SHAPE_EAST;
            default -> SHAPE_NORTH;
        };
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext pContext) {
        // ON_BED is forced to false, so an ordinary placement uses the standing shape and the
        // face-support rule even when the block below is a bed.
        return this.m_49966_().m_61124_(FACING, pContext.m_8125_().m_122424_()).m_61124_(ON_BED, false);
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> pBuilder) {
        // Both properties must be registered here, or the state values set in the constructor, in
        // placement and in ModPlayerEvents would not exist for this block.
        pBuilder.m_61104_(FACING, ON_BED);
    }

    @Override
    public BlockState m_7417_(BlockState pState, Direction pFacing, BlockState pFacingState, LevelAccessor pLevel, BlockPos pCurrentPos, BlockPos pFacingPos) {
        // Only a change arriving from DOWN triggers a support recheck; changes from any other side
        // go straight to the parent's handling.
        if (pFacing == Direction.DOWN && !this.m_7898_(pState, pLevel, pCurrentPos)) {
            return Blocks.f_50016_.m_49966_();
        }
        return super.m_7417_(pState, pFacing, pFacingState, pLevel, pCurrentPos, pFacingPos);
    }

    @Override
    public boolean m_7898_(BlockState pState, LevelReader pLevel, BlockPos pPos) {
        BlockPos blockpos = pPos.m_7495_();
        BlockState blockstate = pLevel.m_8055_(blockpos);
        // An on-bed plushie accepts any BedBlock below it with no face check, so the lowered shape
        // stays valid as long as the bed remains.
        if (pState.m_61143_(ON_BED)) {
            return blockstate.m_60734_() instanceof BedBlock;
        }
        return Block.m_49863_(pLevel, blockpos, Direction.UP);
    }

    @Override
    public void m_213897_(BlockState pState, ServerLevel pLevel, BlockPos pPos, RandomSource pRandom) {
        // Runs the same validity check as m_7898_, so a plushie that lost its support is handled
        // here even without a neighbour update from below.
        if (!pState.m_60710_(pLevel, pPos)) {
            pLevel.m_46961_(pPos, true);
        }
    }

    /**
     * Returns 1.0F for every state and position.
     */
    @Override
    public float m_7749_(BlockState pState, BlockGetter pLevel, BlockPos pPos) { return 1.0F; }

    /**
     * Returns true for every state and position.
     */
    @Override
    public boolean m_7420_(BlockState pState, BlockGetter pReader, BlockPos pPos) { return true; }
}
