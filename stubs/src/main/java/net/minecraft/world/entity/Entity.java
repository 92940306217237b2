// Stand-in for the game: an entity in a level.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private final double x;
    private final double y;
    private final double z;
    private final CompoundTag persistentData = new CompoundTag();
    private boolean removed;

    public Entity(Level level, double x, double y, double z) {
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * Data that mods keep on the entity.
     */
    public CompoundTag getPersistentData() {
        return persistentData;
    }

    /**
     * Discards it.
     */
    public void m_146870_() {
        // Only sets a flag, so it stays in the level's list; the game removes discarded entities.
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }

    public Level getLevel() {
        return level;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
