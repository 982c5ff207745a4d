/*
 * Maps three audio content kinds to the protobuf numbers 0, 1 and 2, so lite messages can store
 * and read them as enum fields.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum AndroidAudioContentType implements Internal.EnumLite {
    ANDROID_AUDIO_CONTENT_TYPE_UNKNOWN(0),
    ANDROID_AUDIO_CONTENT_TYPE_MUSIC(1),
    ANDROID_AUDIO_CONTENT_TYPE_SPEECH(2);
    
    private final int value;

    AndroidAudioContentType(int value2) {
        this.value = value2;
    }

    /**
     * Any number other than 0, 1 or 2, for example 3 or -1, returns null, so callers must handle
     * an unrecognized value.
     */
    public static AndroidAudioContentType forNumber(int value2) {
        if (value2 == 0) {
            return ANDROID_AUDIO_CONTENT_TYPE_UNKNOWN;
        }
        if (value2 == 1) {
            return ANDROID_AUDIO_CONTENT_TYPE_MUSIC;
        }
        if (value2 != 2) {
            return null;
        }
        return ANDROID_AUDIO_CONTENT_TYPE_SPEECH;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
