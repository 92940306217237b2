// Stand-in for the game: a player placing a block.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

public class BlockPlaceContext {
    private final Player player;

    public BlockPlaceContext(Player player) {
        this.player = player;
    }

    /**
     * The placing player's horizontal direction.
     */
    public Direction m_8125_() {
        return player.m_6350_();
    }
}
