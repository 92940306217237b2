// Stand-in for the game: the loaded translations.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Map<String, String> TEXTS = new HashMap<>();

    /**
     * Adds a lang file: a JSON object of keys to texts.
     */
    public static void load(InputStream json) {
        TEXTS.putAll(new Gson().fromJson(new InputStreamReader(json, StandardCharsets.UTF_8),
                new TypeToken<Map<String, String>>() { }.getType()));
    }

    /**
     * The text of the key; an unknown key shows as itself.
     */
    public static String get(String key) {
        return TEXTS.getOrDefault(key, key);
    }
}
