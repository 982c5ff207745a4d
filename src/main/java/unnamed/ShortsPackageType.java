/*
 * Maps a wire number to its constant: forNumber scans values() and returns the constant whose
 * number matches, or null, and getNumber gives the number back.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum ShortsPackageType implements Internal.EnumLite {
    SHORTS_CREATION_PACKAGE_UNKNOWN(0);

    public final int number;

    ShortsPackageType(int number) {
        this.number = number;
    }

    public static ShortsPackageType forNumber(int number) {
        for (ShortsPackageType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Any number other than 0 ends here; for example, forNumber(1) returns null.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
