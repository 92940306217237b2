// Stand-in for the game: a piece of text shown to the player.
package net.minecraft.network.chat;

public interface Component {
    /**
     * Translatable: its text is the key's in the loaded lang files.
     */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key, true);
    }

    /**
     * Literal text.
     */
    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text, false);
    }

    /**
     * Its plain text, with what is appended to it.
     */
    String getString();
}
