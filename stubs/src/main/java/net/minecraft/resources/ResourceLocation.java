// Stand-in for the game: a namespaced name, equal by value.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
    public String m_135827_() {
        return namespace;
    }

    public String m_135815_() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
