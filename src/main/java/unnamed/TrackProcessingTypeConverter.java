/*
 * Converts a SourceTrackProcessingType into a TrackProcessingType by the source ordinal, with four
 * positions mapped.
 */
package unnamed;

public final class TrackProcessingTypeConverter extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        TrackProcessingType result;
        // Input of another type fails this cast. Example: ordinal 2 gives TRANSMUX and ordinal 3
        // gives NOT_ENCODE.
        int ordinal = ((SourceTrackProcessingType) obj).ordinal();
        if (ordinal == 0) {
            result = TrackProcessingType.TRACK_PROCESSING_TYPE_UNSPECIFIED;
        } else if (ordinal == 1) {
            result = TrackProcessingType.TRACK_PROCESSING_TYPE_TRANSCODE;
        } else if (ordinal == 2) {
            result = TrackProcessingType.TRACK_PROCESSING_TYPE_TRANSMUX;
        } else if (ordinal == 3) {
            result = TrackProcessingType.TRACK_PROCESSING_TYPE_NOT_ENCODE;
        } else {
            // Ordinals of 4 or more fail here, with the source constant's toString in the message.
            throw new IllegalArgumentException("unknown enum value: ".concat(((SourceTrackProcessingType) obj).toString()));
        }
        return result;
    }

    public TrackProcessingTypeConverter() {
        super(0);
    }
}
