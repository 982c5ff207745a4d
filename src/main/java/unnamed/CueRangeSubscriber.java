/*
 * Forwards cue range details whose b value is 1 to the public listener field. This happens on
 * entry into a range, or on a notified end outside it. The details are wrapped in a MediaLambda
 * and invoked with the listener's current selection value when one is present.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Optional;

public final class CueRangeSubscriber implements CueRangeCallback {
    public WatchNextBuilder listener;

    public CueRangeSubscriber() {
    }

    private final void dispatch(CueRangeDetails cueRangeDetails) {
        int payloadCase = cueRangeDetails.b;
        if (payloadCase == 1) {
            WatchNextBuilder builder = this.listener;
            // With no listener set, the details are dropped without effect.
            if (builder != null) {
                cueRangeDetails.getClass();
                if (payloadCase == 1) {
                    Optional optional = ((SelectionState) builder.accountState).getOptional();
                    MediaLambda mediaLambda = new MediaLambda(cueRangeDetails, 11);
                    SwitchingConsumer6 consumer = new SwitchingConsumer6(mediaLambda, 4);
                    // The consumer's target runs only when the selection state holds a value; an
                    // empty Optional skips the call.
                    if (true == optional.isPresent()) {
                        Object value = optional.get();
                        ((Function1) consumer.target).invoke(value);
                    }
                }
            }
        }
    }

    @Override
    public final void onStart(CueRangeDetails cueRangeDetails, CueRange cueRange, long positionMs) {
        if (cueRange.containsTime(positionMs)) {
            dispatch(cueRangeDetails);
        }
    }

    @Override
    public final void onEnd(CueRangeDetails cueRangeDetails, CueRange cueRange, long positionMs, boolean notify) {
        // Ends without notify, or ends reported while the position is still inside the range, are
        // ignored.
        if (notify && !cueRange.containsTime(positionMs)) {
            dispatch(cueRangeDetails);
        }
    }

    public CueRangeSubscriber(int i) {
    }
}
