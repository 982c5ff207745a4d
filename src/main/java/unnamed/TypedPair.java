package unnamed;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * One registered resource encoder and the resource class it was registered for.
 */
public final class TypedPair {
    public final Class type;
    public final ResourceEncoder value;

    public TypedPair(Class type, ResourceEncoder value) {
        this.type = type;
        this.value = value;
    }
}
