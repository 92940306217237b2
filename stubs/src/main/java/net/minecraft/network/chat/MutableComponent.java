// Stand-in for the game: text that can be styled and appended to.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;
    private final Set<ChatFormatting> style = EnumSet.noneOf(ChatFormatting.class);
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    @Override
    public String getString() {
        StringBuilder string = new StringBuilder(translatable ? Language.get(text) : text);
        siblings.forEach(sibling -> string.append(sibling.getString()));
        return string.toString();
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        // Formats only pile up in this set, unlike the game's style, where a later colour replaces
        // an earlier one and RESET clears it.
        style.add(format);
        return this;
    }

    public MutableComponent m_130944_(ChatFormatting... formats) {
        style.addAll(List.of(formats));
        return this;
    }

    /**
     * Appends the sibling.
     */
    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public Set<ChatFormatting> getStyle() {
        return style;
    }

    public List<Component> getSiblings() {
        return siblings;
    }
}
