// Stand-in for the game: the loaded resources, the assets on the class path.
package net.minecraft.server.packs.resources;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public class ResourceManager {
    /**
     * The file assets/namespace/path, when there is one.
     */
    public Optional<Resource> m_213713_(ResourceLocation location) {
        return Optional.ofNullable(ResourceManager.class.getClassLoader()
                .getResource("assets/" + location.m_135827_() + "/" + location.m_135815_())).map(Resource::new);
    }
}
