/*
 * Protobuf lite enum of five initial caption states, numbered 0 to 4. getNumber gives a constant's
 * number and forNumber maps a number back to its constant.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum CaptionInitialState implements Internal.EnumLite {
    CAPTIONS_INITIAL_STATE_UNKNOWN(0),
    CAPTIONS_INITIAL_STATE_ON_REQUIRED(1),
    CAPTIONS_INITIAL_STATE_ON_RECOMMENDED(2),
    CAPTIONS_INITIAL_STATE_OFF_REQUIRED(3),
    CAPTIONS_INITIAL_STATE_OFF_RECOMMENDED(4);

    public final int number;

    CaptionInitialState(int number) {
        this.number = number;
    }

    public static CaptionInitialState forNumber(int number) {
        for (CaptionInitialState constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // A number outside 0 to 4, such as 7, matches no constant and gives null rather than an
        // exception, so the caller has to check before use.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
