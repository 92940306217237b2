// Stand-in for the game: a player.
package net.minecraft.world.entity.player;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Direction facing;
    private final boolean sneaking;
    private final boolean creative;

    public Player(Level level, Direction facing, boolean sneaking, boolean creative) {
        super(level, 0, 0, 0);
        this.facing = facing;
        this.sneaking = sneaking;
        this.creative = creative;
    }

    /**
     * Is sneaking.
     */
    public boolean m_6144_() {
        return sneaking;
    }

    /**
     * The horizontal direction it faces.
     */
    public Direction m_6350_() {
        return facing;
    }

    /**
     * Is in creative mode.
     */
    public boolean m_7500_() {
        return creative;
    }
}
