// Stand-in for the game: one file of the loaded resources.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Resource {
    private final URL url;

    public Resource(URL url) {
        this.url = url;
    }

    /**
     * Opens it for reading.
     */
    public InputStream m_215507_() throws IOException {
        return url.openStream();
    }
}
