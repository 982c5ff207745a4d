/*
 * Maps track type wire numbers 1, 2 and 4 to enum constants and back; 3 is skipped, so
 * forNumber(3), like any unlisted number, returns null. toString yields the number, e.g. "4".
 */
package unnamed;
import com.google.protobuf.Internal;

public enum TrackType implements Internal.EnumLite {
    TRACK_TYPE_AUDIO(1),
    TRACK_TYPE_VIDEO(2),
    TRACK_TYPE_TEXT(4);

    public final int number;

    TrackType(int i) {
        this.number = i;
    }

    public static TrackType forNumber(int i) {
        switch (i) {
            case 1:
                return TRACK_TYPE_AUDIO;
            case 2:
                return TRACK_TYPE_VIDEO;
            case 4:
                return TRACK_TYPE_TEXT;
            default:
                return null;
        }
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.number);
    }
}
