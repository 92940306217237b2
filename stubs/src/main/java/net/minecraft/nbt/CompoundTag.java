// Stand-in for the game: saved data by name.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128344_(String key, byte value) {
        values.put(key, value);
    }

    /**
     * Kept as a byte, 1 or 0.
     */
    public void m_128379_(String key, boolean value) {
        m_128344_(key, (byte) (value ? 1 : 0));
    }

    public void m_128385_(String key, int[] value) {
        values.put(key, value);
    }

    public void m_128365_(String key, Tag value) {
        values.put(key, value);
    }

    /**
     * False when absent.
     */
    public boolean m_128471_(String key) {
        return values.get(key) instanceof Byte value && value != 0;
    }

    /**
     * The value under the key, or null.
     */
    public Object get(String key) {
        return values.get(key);
    }
}
