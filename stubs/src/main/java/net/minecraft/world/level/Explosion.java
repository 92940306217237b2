// Stand-in for the game: an explosion.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public class Explosion {
    private final Entity exploder;

    public Explosion(Entity exploder) {
        this.exploder = exploder;
    }

    /**
     * The entity that caused it, or null.
     */
    public Entity getExploder() {
        return exploder;
    }
}
