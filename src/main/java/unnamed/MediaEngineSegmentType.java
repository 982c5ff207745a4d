/*
 * Maps each kind of media segment to a fixed protobuf enum number and back: getNumber gives the
 * number written on the wire, and forNumber turns a number that was read into its constant.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum MediaEngineSegmentType implements Internal.EnumLite {
    MEDIA_ENGINE_SEGMENT_TYPE_UNKNOWN(0),
    MEDIA_ENGINE_SEGMENT_TYPE_AUDIO(1),
    MEDIA_ENGINE_SEGMENT_TYPE_IMAGE(2),
    MEDIA_ENGINE_SEGMENT_TYPE_GRAPHICAL(3),
    MEDIA_ENGINE_SEGMENT_TYPE_SHAPE(4),
    MEDIA_ENGINE_SEGMENT_TYPE_SKOTTIE(5),
    MEDIA_ENGINE_SEGMENT_TYPE_TEXT(6),
    MEDIA_ENGINE_SEGMENT_TYPE_VIDEO(7),
    MEDIA_ENGINE_SEGMENT_TYPE_EMPTY(8),
    ;

    /**
     * Returns null for any number outside 0 to 8, so callers must handle values they do not know;
     * for example forNumber(5) gives SKOTTIE, while forNumber(9) gives null rather than UNKNOWN.
     */
    public static MediaEngineSegmentType forNumber(int i) {
        switch (i) {
            case 0:
                return MEDIA_ENGINE_SEGMENT_TYPE_UNKNOWN;
            case 1:
                return MEDIA_ENGINE_SEGMENT_TYPE_AUDIO;
            case 2:
                return MEDIA_ENGINE_SEGMENT_TYPE_IMAGE;
            case 3:
                return MEDIA_ENGINE_SEGMENT_TYPE_GRAPHICAL;
            case 4:
                return MEDIA_ENGINE_SEGMENT_TYPE_SHAPE;
            case 5:
                return MEDIA_ENGINE_SEGMENT_TYPE_SKOTTIE;
            case 6:
                return MEDIA_ENGINE_SEGMENT_TYPE_TEXT;
            case 7:
                return MEDIA_ENGINE_SEGMENT_TYPE_VIDEO;
            case 8:
                return MEDIA_ENGINE_SEGMENT_TYPE_EMPTY;
            default:
                return null;
        }
    }
    public final int number;
    MediaEngineSegmentType(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Prints the number rather than the constant name, so EMPTY prints as "8".
        return Integer.toString(this.number);
    }
}
