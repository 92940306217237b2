// Stand-in for the game: a level, holding block states by position (air where none) and entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<Map.Entry<Entity, Byte>> entityEvents = new ArrayList<>();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    /**
     * Is client side.
     */
    public boolean m_5776_() {
        return clientSide;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Is air.
     */
    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60734_() == Blocks.f_50016_;
    }

    /**
     * Sets the state; each neighbour then updates its own state to the change (m_7417_). Every
     * set updates its neighbours, whatever the flags.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        for (Direction direction : Direction.values()) {
            BlockPos neighbourPos = pos.relative(direction);
            BlockState neighbour = m_8055_(neighbourPos);
            BlockState updated = neighbour.m_60734_().m_7417_(neighbour, direction.m_122424_(), state, this, neighbourPos, pos);
            if (updated != neighbour) {
                m_7731_(neighbourPos, updated, flags);
            }
        }
        return true;
    }

    /**
     * Removes the block: air takes its place.
     */
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    /**
     * Destroys the block; with drop, its item falls where it stood.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        Item item = m_8055_(pos).m_60734_().m_5456_();
        if (drop && item != null) {
            m_7967_(new ItemEntity(this, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, new ItemStack(item)));
        }
        return m_7471_(pos, false);
    }

    /**
     * Adds the entity.
     */
    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    /**
     * Sends an entity event (such as 17, a firework's burst) to the players that see the entity.
     */
    public void m_7605_(Entity entity, byte event) {
        entityEvents.add(Map.entry(entity, event));
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public List<Map.Entry<Entity, Byte>> getEntityEvents() {
        return entityEvents;
    }
}
