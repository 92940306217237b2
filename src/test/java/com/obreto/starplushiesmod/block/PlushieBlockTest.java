/*
 * Checks a plushie's placement state, its shape for each FACING and ON_BED value, and whether it
 * may stay where it is. Support is judged by the block at BELOW, just under POS: a standing
 * plushie is accepted over f_50705_, and one with ON_BED set only over a bed. A scheduled tick on
 * a plushie with nothing under it is expected to clear POS and drop the ARI item.
 */
package com.obreto.starplushiesmod.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obreto.starplushiesmod.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlushieBlockTest {
    private static final BlockPos BELOW = new BlockPos(0, 63, 0);
    /**
     * POS is the position above BELOW, (0, 64, 0), so whatever levelWith sets sits right under the
     * plushie.
     */
    private static final BlockPos POS = BELOW.m_7494_();
    /**
     * This bed is built locally rather than taken from Blocks, so the code under test must accept
     * this BedBlock, not only one particular registered bed.
     */
    private static final Block BED = new BedBlock(new BlockBehaviour.Properties());

    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    @Test
    void aPlacedPlushieFacesThePlacingPlayerAndItsShapeFollows() {
        Block plushie = ModBlocks.ARI.get();
        BlockState placed = plushie.m_5573_(new BlockPlaceContext(new Player(new ServerLevel(), Direction.EAST, false, false)));
        assertEquals(Direction.WEST, placed.m_61143_(PlushieBlock.FACING));
        assertFalse(placed.m_61143_(PlushieBlock.ON_BED));
        // Shapes are in pixel units. The default facing gives the box from (6, 0, 4) to (14, 12,
        // 12), while FACING EAST with ON_BED set gives x 2 to 10 and starts at y -7, below the
        // block's own floor.
        assertEquals(Block.m_49796_(6, 0, 4, 14, 12, 12), plushie.m_5940_(placed, null, POS, null));
        assertEquals(Block.m_49796_(2, -7, 4, 10, 5, 12), plushie.m_5940_(placed.m_61124_(PlushieBlock.FACING, Direction.EAST)
                .m_61124_(PlushieBlock.ON_BED, true), null, POS, null));
    }

    @Test
    void aPlushieStaysOnASolidBlockAndWhenOnABedOnlyOnABed() {
        BlockState standing = ModBlocks.ARI.get().m_49966_();
        BlockState onBed = standing.m_61124_(PlushieBlock.ON_BED, true);

        // The standing state is accepted over f_50705_ and refused over f_50016_. The ON_BED state
        // is accepted over the bed and refused over f_50705_.
        assertTrue(standing.m_60710_(levelWith(Blocks.f_50705_), POS));
        assertFalse(standing.m_60710_(levelWith(Blocks.f_50016_), POS));
        assertTrue(onBed.m_60710_(levelWith(BED), POS));
        assertFalse(onBed.m_60710_(levelWith(Blocks.f_50705_), POS));
    }

    @Test
    void aPlushieThatLostItsSupportTurnsToAirOrIsDestroyedOnItsTick() {
        ServerLevel level = levelWith(BED);
        level.m_7731_(POS, ModBlocks.ARI.get().m_49966_().m_61124_(PlushieBlock.ON_BED, true), 3);
        // Replacing the bed under an ON_BED plushie must clear POS at once, before any tick is
        // run.
        level.m_7731_(BELOW, Blocks.f_50705_.m_49966_(), 3);
        assertTrue(level.m_46859_(POS));

        level.m_7731_(POS, ModBlocks.ARI.get().m_49966_(), 3);
        // With f_50705_ underneath, the tick leaves the plushie in place.
        ModBlocks.ARI.get().m_213897_(level.m_8055_(POS), level, POS, null);
        assertSame(ModBlocks.ARI.get(), level.m_8055_(POS).m_60734_());
        // BELOW is removed and the plushie is set again with nothing under it. Its tick must then
        // clear POS and drop the ARI item as the level's first entity.
        level.m_7471_(BELOW, false);
        level.m_7731_(POS, ModBlocks.ARI.get().m_49966_(), 3);
        ModBlocks.ARI.get().m_213897_(level.m_8055_(POS), level, POS, null);
        assertTrue(level.m_46859_(POS));
        assertSame(ModItems.ARI.get(), ((ItemEntity) level.getEntities().get(0)).getItem().m_41720_());
    }

    private static ServerLevel levelWith(Block below) {
        ServerLevel level = new ServerLevel();
        level.m_7731_(BELOW, below.m_49966_(), 3);
        return level;
    }
}
