/*
 * Pairs each view mode with its protobuf number; getNumber gives the number and forNumber scans
 * the constants to map a number back.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum PlayerViewMode implements Internal.EnumLite {
    UNKNOWN(0),
    STANDARD(1),
    FULLSCREEN(2);

    public final int number;

    PlayerViewMode(int number) {
        this.number = number;
    }

    public static PlayerViewMode forNumber(int number) {
        for (PlayerViewMode constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // An unmatched number such as 3 gives null, not UNKNOWN.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
