/*
 * Maps creation features to the integers used for them in protobuf enums and back. Each constant
 * stores its number, getNumber returns it, and forNumber does the reverse lookup.
 */
package unnamed;
import com.google.protobuf.Internal.EnumLite;

public enum CreationFeature implements EnumLite {

    CREATION_FEATURE_UNSPECIFIED(0),
    CREATION_FEATURE_EFFECTS_PICKER(1),
    CREATION_FEATURE_COLOR_FILTERS(2),
    CREATION_FEATURE_RETOUCH(3),
    CREATION_FEATURE_LIGHTING(4),
    CREATION_FEATURE_AUDIO_PICKER(5),
    CREATION_FEATURE_VIDEO_PICKER(6),
    CREATION_FEATURE_AI_PLAYGROUND(7),
    CREATION_FEATURE_COMMERCIAL_STICKER(8),
    CREATION_FEATURE_AUDIO(9);

    /**
     * Wire value of the constant; the ten constants use the distinct values 0 through 9.
     */
    private final int number;
    private CreationFeature(int value) {
        number = value;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * For example, forNumber(3) yields CREATION_FEATURE_RETOUCH, while forNumber(10) or
     * forNumber(-1) match no case and return null, so callers must handle null.
     */
    public static CreationFeature forNumber(int value) {
        CreationFeature feature;
        // Starting at null is what makes an unmatched value come back as null through the default
        // branch.
        feature = null;
        switch (value) {
            case 0:
                feature = CREATION_FEATURE_UNSPECIFIED;
                break;
            case 1:
                feature = CREATION_FEATURE_EFFECTS_PICKER;
                break;
            case 2:
                feature = CREATION_FEATURE_COLOR_FILTERS;
                break;
            case 3:
                feature = CREATION_FEATURE_RETOUCH;
                break;
            case 4:
                feature = CREATION_FEATURE_LIGHTING;
                break;
            case 5:
                feature = CREATION_FEATURE_AUDIO_PICKER;
                break;
            case 6:
                feature = CREATION_FEATURE_VIDEO_PICKER;
                break;
            case 7:
                feature = CREATION_FEATURE_AI_PLAYGROUND;
                break;
            case 8:
                feature = CREATION_FEATURE_COMMERCIAL_STICKER;
                break;
            case 9:
                feature = CREATION_FEATURE_AUDIO;
                break;
            default:
                break;

        }

        return feature;
    }


    /**
     * Prints the number, not the constant name: CREATION_FEATURE_AUDIO prints as "9", so use
     * name() when the identifier is wanted.
     */
    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
