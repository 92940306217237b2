// Stand-in for the game: an item.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    /**
     * Each block's item, entered as block items are made.
     */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final CreativeModeTab category;

    public Item(Properties properties) {
        this.category = properties.category;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    /**
     * Its name: the description id, translated.
     */
    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_(m_5671_(stack));
    }

    /**
     * The description id: item.namespace.path of its registry name.
     */
    public String m_5671_(ItemStack stack) {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        return "item." + key.m_135827_() + "." + key.m_135815_();
    }

    /**
     * The creative tab that lists it.
     */
    public CreativeModeTab getItemCategory() {
        return category;
    }

    public static class Properties {
        private CreativeModeTab category;

        /**
         * Lists the item in the tab.
         */
        public Properties m_41491_(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }
    }
}
