// Stand-in for the game: a tab of the creative inventory.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;

public abstract class CreativeModeTab {
    private final String label;

    public CreativeModeTab(String label) {
        this.label = label;
    }

    /**
     * Its icon.
     */
    public abstract ItemStack m_6976_();

    /**
     * Its title.
     */
    public Component m_40786_() {
        return Component.m_237115_("itemGroup." + label);
    }
}
