// Stand-in for the game: a stack of one item.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    /** The empty stack. */
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item.m_5456_(), 1);
    }

    private ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Is empty.
     */
    public boolean m_41619_() {
        return item == null || count <= 0;
    }

    public Item m_41720_() {
        return item;
    }

    /**
     * Takes n from the stack.
     */
    public void m_41774_(int n) {
        count -= n;
    }

    /**
     * Its tag, made when missing.
     */
    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    public int getCount() {
        return count;
    }
}
