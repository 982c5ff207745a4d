/*
 * Converts a SourceSegmentType into a MediaEngineSegmentType with a nine-way switch on the source
 * ordinal. The result depends on the declaration order of the source constants, not on their
 * names.
 */
package unnamed;

final class SegmentTypeConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        MediaEngineSegmentType result;
        // Input of another type fails this cast. Example: ordinal 5 gives SKOTTIE and ordinal 7
        // gives VIDEO.
        switch (((SourceSegmentType) obj).ordinal()) {
            case 0:
                result = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_UNKNOWN;
                break;
            case 1:
                result = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_AUDIO;
                break;
            case 2:
                result = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_IMAGE;
                break;
            case 3:
                result = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_GRAPHICAL;
                break;
            case 4:
                result = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_SHAPE;
                break;
            case 5:
                result = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_SKOTTIE;
                break;
            case 6:
                result = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_TEXT;
                break;
            case 7:
                result = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_VIDEO;
                break;
            case 8:
                // EMPTY sits at the last mapped position, 8, so it is not the zero-ordinal
                // fallback. Ordinal 0 maps to UNKNOWN.
                result = MediaEngineSegmentType.MEDIA_ENGINE_SEGMENT_TYPE_EMPTY;
                break;
            default:
                // Reached for ordinals 9 and above. The message names the source constant through
                // toString.
                throw new IllegalArgumentException("unknown enum value: ".concat(((SourceSegmentType) obj).toString()));
        }
        return result;
    }

    public SegmentTypeConverter() {
        super(0);
    }
}
