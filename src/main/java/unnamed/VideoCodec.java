/*
 * Maps each video codec constant to its protobuf enum number, and maps numbers back to constants
 * through a lookup.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum VideoCodec implements Internal.EnumLite {
    UNKNOWN_CODEC(0),
    VP9(1),
    AV1(2),
    NONE(3),
    H264(4);

    public final int number;

    VideoCodec(int number) {
        this.number = number;
    }

    /**
     * Linear scan over values(); a number with no constant, such as 5, returns null rather than
     * throwing, so callers must check the result.
     */
    public static VideoCodec forNumber(int number) {
        for (VideoCodec constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
