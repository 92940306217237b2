/*
 * Checks the right-click-block handler that sets a held plushie onto a bed. Each case builds a
 * level with BED at BED_POS, posts a RightClickBlock on that position and then reads the post
 * result, the cancellation result, the state above the bed and the stack's count. Placement is
 * expected only on a server level, when a sneaking player holds a plushie and the space above a
 * bed is free. The creative flag then decides whether the stack keeps its item.
 */
package com.obreto.starplushiesmod.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obreto.starplushiesmod.block.ModBlocks;
import com.obreto.starplushiesmod.block.PlushieBlock;
import com.obreto.starplushiesmod.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModPlayerEventsTest {
    private static final BlockPos BED_POS = new BlockPos(5, 64, 5);
    /**
     * This bed is a locally built BedBlock, so the handler must accept beds of that type rather
     * than one registered bed.
     */
    private static final Block BED = new BedBlock(new BlockBehaviour.Properties());

    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    @Test
    void sneakingWithAPlushieOnABedSetsItOnTheBed() {
        Level level = bedLevel(false);
        ItemStack stack = new ItemStack(ModItems.ARI.get());
        PlayerInteractEvent.RightClickBlock event = rightClick(level, stack, true, false);

        // post returns true when the event is cancelled, so a placement must cancel the click and
        // report SUCCESS, which keeps Forge from going on to use the bed.
        assertTrue(MinecraftForge.EVENT_BUS.post(event));
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
        // The plushie goes into the space above the bed with ON_BED set. It faces SOUTH, the
        // opposite of the NORTH the player faces, just as with normal placement.
        BlockState placed = level.m_8055_(BED_POS.m_7494_());
        assertSame(ModBlocks.ARI.get(), placed.m_60734_());
        assertTrue(placed.m_61143_(PlushieBlock.ON_BED));
        assertEquals(Direction.SOUTH, placed.m_61143_(PlushieBlock.FACING));
        // A player who is not in creative loses the plushie from the stack.
        assertTrue(stack.m_41619_());
    }

    @Test
    void aCreativePlayerKeepsThePlushie() {
        ItemStack stack = new ItemStack(ModItems.ARI.get());
        assertTrue(MinecraftForge.EVENT_BUS.post(rightClick(bedLevel(false), stack, true, true)));
        // In creative the click is still cancelled, but the stack keeps its one item.
        assertEquals(1, stack.getCount());
    }

    @Test
    void nothingHappensUnlessASneakingPlayerHoldsAPlushieOverAFreeBedOnTheServer() {
        Level notABed = bedLevel(false);
        // notABed replaces the bed with f_50705_, while taken keeps the bed and fills the space
        // above it.
        notABed.m_7731_(BED_POS, Blocks.f_50705_.m_49966_(), 3);
        Level taken = bedLevel(false);
        taken.m_7731_(BED_POS.m_7494_(), Blocks.f_50705_.m_49966_(), 3);

        // Each case breaks exactly one condition: the player not sneaking, a box held instead of a
        // plushie, no bed, the space above taken, and a client-side level.
        assertNothingHappens(bedLevel(false), ModItems.ARI.get(), false);
        assertNothingHappens(bedLevel(false), ModItems.NORMAL_BOX.get(), true);
        assertNothingHappens(notABed, ModItems.ARI.get(), true);
        assertNothingHappens(taken, ModItems.ARI.get(), true);
        assertNothingHappens(bedLevel(true), ModItems.ARI.get(), true);
    }

    private static Level bedLevel(boolean clientSide) {
        Level level = clientSide ? new Level(true) : new ServerLevel();
        level.m_7731_(BED_POS, BED.m_49966_(), 3);
        return level;
    }

    private static void assertNothingHappens(Level level, Item item, boolean sneaking) {
        BlockState above = level.m_8055_(BED_POS.m_7494_());
        ItemStack stack = new ItemStack(item);
        // Nothing happening means the event is not cancelled, the state above the bed is the same
        // instance as before and the stack still holds one item.
        assertFalse(MinecraftForge.EVENT_BUS.post(rightClick(level, stack, sneaking, false)));
        assertSame(above, level.m_8055_(BED_POS.m_7494_()));
        assertEquals(1, stack.getCount());
    }

    private static PlayerInteractEvent.RightClickBlock rightClick(Level level, ItemStack stack, boolean sneaking, boolean creative) {
        // The click always targets BED_POS itself, not the space above it, and the player always
        // faces NORTH.
        return new PlayerInteractEvent.RightClickBlock(new Player(level, Direction.NORTH, sneaking, creative), stack, BED_POS);
    }
}
