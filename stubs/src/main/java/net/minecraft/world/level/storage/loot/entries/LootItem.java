// Stand-in for the game: a loot entry of one item with its weight.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public record LootItem(Item item, int weight) {
    /**
     * An entry of the item, weight 1.
     */
    public static LootItem m_79579_(ItemLike item) {
        return new LootItem(item.m_5456_(), 1);
    }

    /**
     * This entry with that weight.
     */
    public LootItem m_79707_(int weight) {
        return new LootItem(item, weight);
    }
}
