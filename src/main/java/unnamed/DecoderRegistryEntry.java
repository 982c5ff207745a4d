package unnamed;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * One decoder registered in a bucket of EventRegistry's decoder registry: the data class it
 * reads, the resource class it produces and the decoder itself.
 */
public final class DecoderRegistryEntry {
    public final Class a;
    public final ResourceDecoder b;
    public final Class c;

    public DecoderRegistryEntry(Class dataClass, Class resourceClass, ResourceDecoder decoder) {
        this.a = dataClass;
        this.c = resourceClass;
        this.b = decoder;
    }

    /**
     * True when this entry can read dataClass (or a subclass of its data class) and produce a
     * resource that is a resourceClass.
     */
    public final boolean I(Class dataClass, Class resourceClass) {
        return this.a.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.c);
    }
}
