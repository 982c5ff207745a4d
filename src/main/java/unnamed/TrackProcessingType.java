/*
 * Enumerates protobuf numbers 0 to 3 for how a track is processed; forNumber and getNumber convert
 * between a constant and its wire number.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum TrackProcessingType implements Internal.EnumLite {
    TRACK_PROCESSING_TYPE_UNSPECIFIED(0),
    TRACK_PROCESSING_TYPE_TRANSCODE(1),
    TRACK_PROCESSING_TYPE_TRANSMUX(2),
    TRACK_PROCESSING_TYPE_NOT_ENCODE(3),
    ;

    /**
     * Any number outside 0 to 3 gives null; NOT_ENCODE is 3 here, while the same word is 1 in
     * MediaEngineTransmuxingDecision.
     */
    public static TrackProcessingType forNumber(int i) {
        switch (i) {
            case 0:
                return TRACK_PROCESSING_TYPE_UNSPECIFIED;
            case 1:
                return TRACK_PROCESSING_TYPE_TRANSCODE;
            case 2:
                return TRACK_PROCESSING_TYPE_TRANSMUX;
            case 3:
                return TRACK_PROCESSING_TYPE_NOT_ENCODE;
            default:
                return null;
        }
    }
    private final int number;
    TrackProcessingType(int i) {
        this.number = i;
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
