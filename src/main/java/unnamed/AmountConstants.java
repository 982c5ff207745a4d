package unnamed;

import com.google.protobuf.Timestamp;

/** Fixed timestamps. */
public final class AmountConstants {
    /** The epoch: zero seconds and zero nanos, the same as the default Timestamp. */
    public static final Timestamp ZERO = Timestamp.getDefaultInstance();

    private AmountConstants() {
    }
}
