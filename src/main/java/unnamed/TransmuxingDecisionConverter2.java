/*
 * Maps a MediaEngineTransmuxingDecision to a constant of that same enum, chosen by the input's
 * ordinal rather than by returning the input.
 */
package unnamed;

final class TransmuxingDecisionConverter2 extends BaseConverter {
    @Override
    protected final Object convert(Object obj) {
        MediaEngineTransmuxingDecision result;
        // The result depends only on position. Input at ordinal 1 yields NOT_ENCODE, ordinal 2
        // yields TRANSCODE and ordinal 3 yields TRANSMUX, whatever the input's own name.
        int ordinal = ((MediaEngineTransmuxingDecision) obj).ordinal();
        if (ordinal == 0) {
            result = MediaEngineTransmuxingDecision.MEDIA_ENGINE_TRANSMUXING_DECISION_UNSPECIFIED;
        } else if (ordinal == 1) {
            result = MediaEngineTransmuxingDecision.MEDIA_ENGINE_TRANSMUXING_DECISION_NOT_ENCODE;
        } else if (ordinal == 2) {
            result = MediaEngineTransmuxingDecision.MEDIA_ENGINE_TRANSMUXING_DECISION_TRANSCODE;
        } else if (ordinal == 3) {
            result = MediaEngineTransmuxingDecision.MEDIA_ENGINE_TRANSMUXING_DECISION_TRANSMUX;
        } else {
            // Ordinals of 4 or more throw, with the input's toString in the message.
            throw new IllegalArgumentException("unknown enum value: ".concat(((MediaEngineTransmuxingDecision) obj).toString()));
        }
        return result;
    }

    public TransmuxingDecisionConverter2() {
        super(0);
    }
}
