/*
 * Lists DRM track types as protobuf enum constants, each carrying its number; forNumber maps a
 * number back to its constant by scanning all values, and getNumber returns it.
 */
package unnamed;
import com.google.protobuf.Internal;

// Numbers not shown by the code are placeholders.
public enum DrmTrackType implements Internal.EnumLite {
    DRM_TRACK_TYPE_UNSPECIFIED(0),
    DRM_TRACK_TYPE_AUDIO(1),
    DRM_TRACK_TYPE_SD(2),
    DRM_TRACK_TYPE_HD(3),
    DRM_TRACK_TYPE_UHD1(4),
    DRM_TRACK_TYPE_UHD2(5);

    public final int number;

    DrmTrackType(int number) {
        this.number = number;
    }

    public static DrmTrackType forNumber(int number) {
        for (DrmTrackType constant : values()) {
            if (constant.number == number) {
                return constant;
            }
        }
        // An unknown number, such as 6, yields null rather than an exception, so callers must
        // check the result.
        return null;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
