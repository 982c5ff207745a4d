package unnamed;

import io.reactivex.functions.Consumer;
import java.util.concurrent.CancellationException;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Routes each event to target by kind; target must be of the type that kind's case casts to, or
 * accept throws ClassCastException.
 */
public final class EventForwarder implements Consumer {
    // Selects which of the handlers in accept() this instance runs.
    private final int kind;
    public final Object target;

    public EventForwarder(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ((Clock3) this.target).publish((PlaybackUpdateEvent) obj);
                return;
            case 1:
                ((VideoRemovalHandler) this.target).onVideoRemoved((SingleVideoRef) obj);
                return;
            case 2:
                ((Clock3) this.target).publish((PlayerError) obj);
                return;
            case 3:
                ((Clock3) this.target).publish((VideoQualityEvent) obj);
                return;
            case 4:
                ((Clock3) this.target).publish((RateChanged) obj);
                return;
            case 5:
                ((Clock3) this.target).publish((StartEvent) obj);
                return;
            case 6:
                ((Clock3) this.target).publish((PlayerUpdateEvent) obj);
                return;
            // Kinds 7, 9, 10, 11, 14, 16 and 18 use publishSticky and the rest use publish, so
            // FormatChange goes out plain under kind 12 and sticky under kind 18.
            case 7:
                ((Clock3) this.target).publishSticky((PausedEvent) obj);
                return;
            case 8:
                Clock3 bus = (Clock3) this.target;
                UnresumedEvent unResumedEvent = (UnresumedEvent) obj;
                // The raw event is published before the state event derived from it, so
                // subscribers see them in that order.
                bus.publish(unResumedEvent);
                bus.publish(UnresumedStateEvent.from(unResumedEvent));
                return;
            case 9:
                ((Clock3) this.target).publishSticky((SequenceEvent) obj);
                return;
            case 10:
                ((Clock3) this.target).publishSticky((TimeoutConfig) obj);
                return;
            case 11:
                ((Clock3) this.target).publishSticky((QueueChangeEvent) obj);
                return;
            case 12:
                ((Clock3) this.target).publish((FormatChange) obj);
                return;
            case 13:
                ((Clock3) this.target).publish((YouTubePlayerStateEvent) obj);
                return;
            case 14:
                ((Clock3) this.target).publishSticky((TrackChangeEvent) obj);
                return;
            case 15:
                ((Clock3) this.target).publish((TrackStateEvent) obj);
                return;
            case 16:
                ((Clock3) this.target).publishSticky((ControlsEvent) obj);
                return;
            case 17:
                ((Clock3) this.target).publish((PlaybackStageEvent) obj);
                return;
            case 18:
                ((Clock3) this.target).publishSticky((FormatChange) obj);
                return;
            case 19:
                SequenceItem sequenceItem = ((SequenceItemEvent) obj).item;
                SequenceNavigator navigator = (SequenceNavigator) this.target;
                navigator.setNextEnabled(true);
                navigator.setPreviousEnabled(true);
                return;
            // Any kind outside 0 to 19 treats obj as a Throwable; a CancellationException cancels
            // the handle instead of being set as its exception.
            default:
                Throwable th = (Throwable) obj;
                if (th instanceof CancellationException) {
                    ((CallbackToFutureAdapter.Completer) this.target).setCancelled();
                    return;
                } else {
                    ((CallbackToFutureAdapter.Completer) this.target).setException(th);
                    return;
                }
        }
    }
}
