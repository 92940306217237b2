/*
 * Checks how plushie names are styled by rarity and how the mod's creative tab is set up. Names
 * come from m_7626_ as MutableComponents whose style reads as a set of ChatFormatting values. A
 * plain rarity styles the whole name in its rarity colour, while the mystic and old-guard names
 * are built one letter per sibling.
 */
package com.obreto.starplushiesmod.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PlushieItemTest {
    /**
     * These are the seven colours in cycle order, and each letter's colour is matched against its
     * place in this list.
     */
    private static final List<ChatFormatting> RAINBOW = List.of(ChatFormatting.RED, ChatFormatting.GOLD,
            ChatFormatting.YELLOW, ChatFormatting.GREEN, ChatFormatting.AQUA, ChatFormatting.BLUE, ChatFormatting.LIGHT_PURPLE);

    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    @Test
    void namesAreStyledByRarity() {
        MutableComponent legendary = name(ModItems.ARTHORIOS.get());
        // ARTHORIOS displays as Quorvin, so a display name need not follow the item's registry
        // name.
        assertEquals("Quorvin", legendary.getString());
        assertEquals(Set.of(Rarity.LEGENDARY.getColor()), legendary.getStyle());

        List<Component> mystic = name(ModItems.CHEATY_OLD.get()).getSiblings();
        // There is one sibling per character of the shown name, spaces and brackets included.
        assertEquals("Pimbro (Old)".length(), mystic.size());
        // The starting colour is not fixed, so it is read from the first letter, and each later
        // letter must step one place with wrap-around. For example, a start at BLUE, index 5, runs
        // BLUE, LIGHT_PURPLE, RED, GOLD and so on.
        int first = RAINBOW.indexOf(styleOf(mystic.get(0)).iterator().next());
        for (int i = 0; i < mystic.size(); i++) {
            assertEquals(Set.of(RAINBOW.get((first + i) % RAINBOW.size())), styleOf(mystic.get(i)));
        }

        MutableComponent oldGuard = name(ModItems.Z0NETO_OLDGUARD.get());
        assertEquals("K4ltor (Old Guard)", oldGuard.getString());
        boolean hidden = false;
        for (Component letter : oldGuard.getSiblings()) {
            hidden |= styleOf(letter).contains(ChatFormatting.OBFUSCATED);
            assertEquals(hidden ? Set.of(ChatFormatting.BLACK, ChatFormatting.OBFUSCATED) : Set.of(ChatFormatting.BLACK), styleOf(letter));
        }
    }

    @Test
    void theCreativeTabShowsK4ltorAndListsEveryItem() {
        // The tab's icon stack must hold the Z0NETO item, and its title must read Star Plushies.
        assertSame(ModItems.Z0NETO.get(), ModCreativeModeTab.STARPLUSHIES_TAB.m_6976_().m_41720_());
        assertEquals("Star Plushies", ModCreativeModeTab.STARPLUSHIES_TAB.m_40786_().getString());
        // Every registered item, boxes included, must report this tab as its category.
        ModItems.ITEMS.getEntries().forEach(item -> assertSame(ModCreativeModeTab.STARPLUSHIES_TAB, item.get().getItemCategory()));
    }

    private static MutableComponent name(Item item) {
        return (MutableComponent) item.m_7626_(new ItemStack(item));
    }

    private static Set<ChatFormatting> styleOf(Component component) {
        return ((MutableComponent) component).getStyle();
    }
}
