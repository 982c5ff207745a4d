/*
 * Converts a SourceVideoMimeType into a MediaEngineVideoMimeType with a seven-way switch on the
 * source ordinal. It follows declaration order rather than names.
 */
package unnamed;

final class VideoMimeTypeConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        MediaEngineVideoMimeType result;
        // Input of another type fails this cast with ClassCastException. Example: ordinal 3 gives
        // H264 and ordinal 6 gives AV1.
        switch (((SourceVideoMimeType) obj).ordinal()) {
            case 0:
                result = MediaEngineVideoMimeType.MEDIA_ENGINE_VIDEO_MIME_TYPE_UNKNOWN;
                break;
            case 1:
                result = MediaEngineVideoMimeType.MEDIA_ENGINE_VIDEO_MIME_TYPE_NONE;
                break;
            case 2:
                result = MediaEngineVideoMimeType.MEDIA_ENGINE_VIDEO_MIME_TYPE_H263;
                break;
            case 3:
                result = MediaEngineVideoMimeType.MEDIA_ENGINE_VIDEO_MIME_TYPE_H264;
                break;
            case 4:
                result = MediaEngineVideoMimeType.MEDIA_ENGINE_VIDEO_MIME_TYPE_H265;
                break;
            case 5:
                result = MediaEngineVideoMimeType.MEDIA_ENGINE_VIDEO_MIME_TYPE_VP9;
                break;
            case 6:
                result = MediaEngineVideoMimeType.MEDIA_ENGINE_VIDEO_MIME_TYPE_AV1;
                break;
            default:
                // Reached only for ordinals 7 and above. The exception message names the source
                // constant through toString.
                throw new IllegalArgumentException("unknown enum value: ".concat(((SourceVideoMimeType) obj).toString()));
        }
        return result;
    }

    public VideoMimeTypeConverter() {
        super(0);
    }
}
