/*
 * Names the video codec kinds as protobuf enum numbers 0 to 6, with forNumber reading a number
 * into a constant and getNumber giving it back for writing.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum MediaEngineVideoMimeType implements Internal.EnumLite {
    MEDIA_ENGINE_VIDEO_MIME_TYPE_UNKNOWN(0),
    MEDIA_ENGINE_VIDEO_MIME_TYPE_NONE(1),
    MEDIA_ENGINE_VIDEO_MIME_TYPE_H263(2),
    MEDIA_ENGINE_VIDEO_MIME_TYPE_H264(3),
    MEDIA_ENGINE_VIDEO_MIME_TYPE_H265(4),
    MEDIA_ENGINE_VIDEO_MIME_TYPE_VP9(5),
    MEDIA_ENGINE_VIDEO_MIME_TYPE_AV1(6),
    ;

    /**
     * A number below 0 or above 6 yields null rather than UNKNOWN, so UNKNOWN (0) and an
     * unrecognised number stay distinct; for example forNumber(6) gives AV1.
     */
    public static MediaEngineVideoMimeType forNumber(int i) {
        switch (i) {
            case 0:
                return MEDIA_ENGINE_VIDEO_MIME_TYPE_UNKNOWN;
            case 1:
                return MEDIA_ENGINE_VIDEO_MIME_TYPE_NONE;
            case 2:
                return MEDIA_ENGINE_VIDEO_MIME_TYPE_H263;
            case 3:
                return MEDIA_ENGINE_VIDEO_MIME_TYPE_H264;
            case 4:
                return MEDIA_ENGINE_VIDEO_MIME_TYPE_H265;
            case 5:
                return MEDIA_ENGINE_VIDEO_MIME_TYPE_VP9;
            case 6:
                return MEDIA_ENGINE_VIDEO_MIME_TYPE_AV1;
            default:
                return null;
        }
    }
    private final int number;
    MediaEngineVideoMimeType(int i) {
        this.number = i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    @Override
    public final String toString() {
        // Returns the decimal number rather than the name, so H264 prints as "3".
        return Integer.toString(this.number);
    }
}
