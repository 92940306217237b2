// Stand-in for the mod loader: a player's interactions, posted on the game bus.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
    private final Player player;
    private final ItemStack itemStack;
    private final BlockPos pos;

    public PlayerInteractEvent(Player player, ItemStack itemStack, BlockPos pos) {
        this.player = player;
        this.itemStack = itemStack;
        this.pos = pos;
    }

    public Player getEntity() {
        return player;
    }

    public Level getLevel() {
        return player.getLevel();
    }

    /**
     * The stack in the hand the player uses.
     */
    public ItemStack getItemStack() {
        return itemStack;
    }

    public BlockPos getPos() {
        return pos;
    }

    /**
     * A right click on a block; when cancelled, the host takes the cancellation result instead of
     * its own use of the block.
     */
    public static class RightClickBlock extends PlayerInteractEvent {
        private InteractionResult cancellationResult = InteractionResult.PASS;

        public RightClickBlock(Player player, ItemStack itemStack, BlockPos pos) {
            super(player, itemStack, pos);
        }

        public void setCancellationResult(InteractionResult result) {
            this.cancellationResult = result;
        }

        public InteractionResult getCancellationResult() {
            return cancellationResult;
        }
    }
}
