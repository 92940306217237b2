/*
 * Lets a sneaking player holding a PlushieItem place its plushie block on top of a clicked bed
 * with ON_BED true, a state that PlushieBlock's own placement method never produces. The handler
 * returns at once when m_5776_ is true. It cancels the normal interaction with SUCCESS once the
 * position above the bed passes m_46859_, then sets the state directly with flag 3.
 */
package com.obreto.starplushiesmod.event;

import com.obreto.starplushiesmod.block.PlushieBlock;
import com.obreto.starplushiesmod.item.PlushieItem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "starplushiesmod")
public class ModPlayerEvents {

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();

        if (level.m_5776_()) return;
        boolean isHoldingPlushie = event.getItemStack().m_41720_() instanceof PlushieItem;
        boolean isPlayerSneaking = event.getEntity().m_6144_();
        if (isHoldingPlushie && isPlayerSneaking) {

            BlockPos clickedPos = event.getPos();
            BlockState clickedState = level.m_8055_(clickedPos);

            if (clickedState.m_60734_() instanceof BedBlock) {

                BlockPos posToPlace = clickedPos.m_7494_();

                // If this check fails, the event is left untouched and the normal interaction with
                // the bed goes ahead.
                if (level.m_46859_(posToPlace)){

                    // Cancelling happens before the BlockItem and PlushieBlock checks, so a
                    // PlushieItem that does not wrap a PlushieBlock still consumes the click while
                    // placing nothing.
                    event.setCanceled(true);
                    event.setCancellationResult(InteractionResult.SUCCESS);


                    if (event.getItemStack().m_41720_() instanceof BlockItem blockItem) {
                        Block plushieBlock = blockItem.m_40614_();

                        if (plushieBlock instanceof PlushieBlock) {
                            // The facing is derived from the player's direction through m_122424_,
                            // the same way PlushieBlock derives it from the placement context.
                            BlockState plushieStateToPlace = plushieBlock.m_49966_()
                                    .m_61124_(PlushieBlock.ON_BED, true)
                                    .m_61124_(PlushieBlock.FACING, event.getEntity().m_6350_().m_122424_());

                            level.m_7731_(posToPlace, plushieStateToPlace, 3);

                            // The stack shrinks by one only when m_7500_ is false for the player.
                            if (!event.getEntity().m_7500_()) {
                                event.getItemStack().m_41774_(1);
                            }
                        }
                    }
                }
            }
        }
    }
}
