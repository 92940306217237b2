// Stand-in for the game: who asks for a shape; the mod's shapes do not depend on it.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
