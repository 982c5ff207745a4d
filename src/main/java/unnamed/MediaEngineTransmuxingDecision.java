/*
 * Lists the protobuf enum numbers 0 to 3 for how a track is to be handled, with forNumber and
 * getNumber converting between a constant and its wire number.
 */
package unnamed;
import com.google.protobuf.Internal;

public enum MediaEngineTransmuxingDecision implements Internal.EnumLite {
    MEDIA_ENGINE_TRANSMUXING_DECISION_UNSPECIFIED(0),
    MEDIA_ENGINE_TRANSMUXING_DECISION_NOT_ENCODE(1),
    MEDIA_ENGINE_TRANSMUXING_DECISION_TRANSCODE(2),
    MEDIA_ENGINE_TRANSMUXING_DECISION_TRANSMUX(3),
    ;

    /**
     * The same words carry other numbers in TrackProcessingType: TRANSCODE is 2 here but 1 there.
     * A number must therefore not be passed between the two types unchanged. Unknown numbers give
     * null.
     */
    public static MediaEngineTransmuxingDecision forNumber(int i) {
        switch (i) {
            case 0:
                return MEDIA_ENGINE_TRANSMUXING_DECISION_UNSPECIFIED;
            case 1:
                return MEDIA_ENGINE_TRANSMUXING_DECISION_NOT_ENCODE;
            case 2:
                return MEDIA_ENGINE_TRANSMUXING_DECISION_TRANSCODE;
            case 3:
                return MEDIA_ENGINE_TRANSMUXING_DECISION_TRANSMUX;
            default:
                return null;
        }
    }
    private final int number;
    MediaEngineTransmuxingDecision(int i) {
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
