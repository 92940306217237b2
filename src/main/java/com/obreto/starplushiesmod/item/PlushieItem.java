package com.obreto.starplushiesmod.item;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public class PlushieItem extends BlockItem {
    private final Rarity rarity;

    public PlushieItem(Block block, Properties properties, Rarity rarity){
        super(block, properties);
        this.rarity = rarity;
    }

    @Override
    public Component m_7626_(ItemStack itemStack){
        MutableComponent component = Component.m_237115_(this.m_5671_(itemStack));

        // The two branches run before the plain colour step, so these rarities never use
        // getColor().
        if (rarity == Rarity.MYSTIC) {
            return getRainbowName(component);
        } else if (rarity == Rarity.OLD_GUARD) {
            return getObfuscatedName(component);
        }

        return component.m_130940_(rarity.getColor());
    }

    // Colours each character, shifting the palette over time
    private static MutableComponent getRainbowName(MutableComponent component) {
        // getString flattens the component to plain text, so any style it had is dropped and each
        // character is styled again.
        String text = component.getString();
        MutableComponent rainbowText = Component.m_237113_("");

        long time = System.currentTimeMillis() / 150;
        ChatFormatting[] rainbowColors = {
                ChatFormatting.RED,
                ChatFormatting.GOLD,
                ChatFormatting.YELLOW,
                ChatFormatting.GREEN,
                ChatFormatting.AQUA,
                ChatFormatting.BLUE,
                ChatFormatting.LIGHT_PURPLE
        };

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // The offset steps every 150 ms and shifts each character to the next colour. For
            // example, with time = 100 the character at index 3 gets (103 % 7) = 5, which is BLUE.
            int colorIndex = (int) ((time + i) % rainbowColors.length);
            rainbowText.m_7220_(
                    Component.m_237113_(String.valueOf(c)).m_130940_(rainbowColors[colorIndex])
            );
        }

        return rainbowText;
    }

    // Reveals characters one by one over time; the rest stay obfuscated
    private static MutableComponent getObfuscatedName(MutableComponent component) {
        String text = component.getString();
        MutableComponent obfuscatedText = Component.m_237113_("");

        // This counter advances every 200 ms and drives how many characters are revealed.
        long time = System.currentTimeMillis() / 200;

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);

            if (i < (time % (text.length() + 5))) {
                obfuscatedText.m_7220_(
                        Component.m_237113_(String.valueOf(c)).m_130940_(ChatFormatting.BLACK)
                );
            } else {
                obfuscatedText.m_7220_(
                        Component.m_237113_(String.valueOf(c))
                                .m_130944_(ChatFormatting.BLACK, ChatFormatting.OBFUSCATED)
                );
            }
        }

        return obfuscatedText;
    }
}
