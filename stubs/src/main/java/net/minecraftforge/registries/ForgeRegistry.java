// Stand-in for the mod loader: one of the game's registries, names to entries.
package net.minecraftforge.registries;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> {
    private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> keys = new HashMap<>();

    public void register(ResourceLocation key, T value) {
        values.put(key, value);
        keys.put(value, key);
    }

    /**
     * The name the value is registered under, or null when it is not registered.
     */
    public ResourceLocation getKey(T value) {
        return keys.get(value);
    }

    public T getValue(ResourceLocation key) {
        return values.get(key);
    }

    /**
     * Every entry, in the order of registration.
     */
    public Set<Map.Entry<ResourceLocation, T>> getEntries() {
        return Collections.unmodifiableMap(values).entrySet();
    }
}
