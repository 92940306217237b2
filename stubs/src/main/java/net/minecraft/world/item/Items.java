// Stand-in for the game: the game's own items that the mod names.
package net.minecraft.world.item;

public class Items {
    /** Firework rocket. */
    public static final Item f_42688_ = new Item(new Item.Properties());
}
