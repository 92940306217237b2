/*
 * Holds one shared creative tab whose overrides build an ItemStack from the Z0NETO block's item
 * and a Component from a fixed key; ModItems attaches every item to it.
 */
package com.obreto.starplushiesmod.item;

import com.obreto.starplushiesmod.block.ModBlocks;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class ModCreativeModeTab {
    public static final CreativeModeTab STARPLUSHIES_TAB = new CreativeModeTab("starplushiesmod.starplushies_tab") {
        @Override
        public ItemStack m_6976_() {
            // A new stack is built on each call, so ModBlocks.Z0NETO must already be registered
            // when this runs.
            return new ItemStack(ModBlocks.Z0NETO.get().m_5456_());
        }

        @Override
        public Component m_40786_(){
            return Component.m_237115_("creativetab.starplushies_tab");
        }
    };
}
