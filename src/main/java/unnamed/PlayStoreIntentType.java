/*
 * Maps intent type constants to their wire numbers and back; the reverse lookup returns null when
 * no constant carries the number.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum PlayStoreIntentType implements Internal.EnumLite {
    ANDROID_PLAY_STORE_ENDPOINT_INTENT_TYPE_UNKNOWN(0),
    ANDROID_PLAY_STORE_ENDPOINT_INTENT_TYPE_FINSKY(1),
    ANDROID_PLAY_STORE_ENDPOINT_INTENT_TYPE_ALLEY_OOP(2);

    public final int number;

    PlayStoreIntentType(int number) {
        this.number = number;
    }

    /**
     * Scans values() linearly: forNumber(2) returns the third constant, while forNumber(3) returns
     * null, so callers must handle null.
     */
    public static PlayStoreIntentType forNumber(int number) {
        for (PlayStoreIntentType constant : values()) {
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
