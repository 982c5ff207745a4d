/*
 * Protobuf enum of release types with a single constant, numbered 0; forNumber looks a number up
 * by scanning every constant.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum ReleaseType implements Internal.EnumLite {
    MUSIC_RELEASE_TYPE_UNKNOWN(0);

    public final int number;

    ReleaseType(int number) {
        this.number = number;
    }

    public static ReleaseType forNumber(int number) {
        for (ReleaseType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Any number no constant has, such as 1, yields null rather than an exception, so callers
        // must check for null.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
