package unnamed;

import com.bumptech.glide.load.Encoder;

/**
 * One registered data encoder and the data class it was registered for.
 */
public final class ClassPair {
    public final Class type;
    public final Encoder value;

    public ClassPair(Class type, Encoder value) {
        this.type = type;
        this.value = value;
    }
}
