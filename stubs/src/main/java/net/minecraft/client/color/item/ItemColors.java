// Stand-in for the game: the colour handlers of items.
package net.minecraft.client.color.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ItemColors {
    private final Map<Item, ItemColor> handlers = new HashMap<>();

    /**
     * Registers the handler for the items.
     */
    public void m_92689_(ItemColor handler, ItemLike... items) {
        for (ItemLike item : items) {
            handlers.put(item.m_5456_(), handler);
        }
    }

    /**
     * The stack's colour on that layer; -1 (untinted) when its item has no handler.
     */
    public int getColor(ItemStack stack, int tintIndex) {
        ItemColor handler = handlers.get(stack.m_41720_());
        return handler == null ? -1 : handler.getColor(stack, tintIndex);
    }
}
