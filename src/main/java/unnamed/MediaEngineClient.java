/*
 * Names three constants, each paired with an int that getNumber reports and forNumber maps back to
 * the constant by scanning values().
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum MediaEngineClient implements Internal.EnumLite {
    MEDIA_ENGINE_CLIENT_UNKNOWN(0),
    MEDIA_ENGINE_CLIENT_SHORTS_CREATION(1),
    MEDIA_ENGINE_CLIENT_IMAGE_EDITOR(2);

    public final int number;

    MediaEngineClient(int number) {
        this.number = number;
    }

    public static MediaEngineClient forNumber(int number) {
        for (MediaEngineClient constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // Any number no constant holds, such as 5, gives null, so callers must check the result
        // before use.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
