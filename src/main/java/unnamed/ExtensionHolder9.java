package unnamed;

import androidx.collection.MutableIntObjectMap;

/**
 * A registry of extension handlers keyed by id, as the Elements runtime passes it to its text
 * layout factories, paint units and image layers: ServiceFactories fills it with CustomImageSources
 * by option id, and ImageUtils finds the source for an image's extension field number in it.
 */
public final class ExtensionHolder9 {
    /** The MutableIntObjectMap of handlers: put and get by id. */
    public final Object handlers;

    /** An empty registry. */
    public ExtensionHolder9(short[] marker) {
        this.handlers = new MutableIntObjectMap();
    }
}
