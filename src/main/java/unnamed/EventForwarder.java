/*
 * Turns RxJava Consumer callbacks into actions on one stored target, with the integer given to the
 * constructor choosing the action. Most kinds cast the emitted item to one event type and post it
 * on an EventBus target, either plainly or sticky. Kind 8 posts two events, kind 1 hands a removed
 * video to a handler and kind 19 updates a navigator. Any other kind completes a
 * CallbackToFutureAdapter completer from an error. Each branch casts the target without a check,
 * so a target that doesn't fit its kind makes accept() throw ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import java.util.concurrent.CancellationException;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class EventForwarder implements Consumer {
    // Selects which of the handlers in accept() this instance runs.
    private final int kind;
    /**
     * Receiver of every item; its required runtime type (EventBus, removal handler, navigator or
     * completer) is fixed by kind, and the field never changes after construction.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong kind and target pairing only fails when the first item
     * arrives.
     */
    public EventForwarder(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                ((EventBus) this.target).post((PlaybackUpdateEvent) obj);
                return;
            case 1:
                ((VideoRemovalHandler) this.target).onVideoRemoved((SingleVideoRef) obj);
                return;
            case 2:
                ((EventBus) this.target).post((PlayerError) obj);
                return;
            case 3:
                ((EventBus) this.target).post((VideoQualityEvent) obj);
                return;
            case 4:
                ((EventBus) this.target).post((RateChanged) obj);
                return;
            case 5:
                ((EventBus) this.target).post((StartEvent) obj);
                return;
            case 6:
                ((EventBus) this.target).post((PlayerUpdateEvent) obj);
                return;
            case 7:
                ((EventBus) this.target).postSticky((PausedEvent) obj);
                return;
            case 8:
                // Posts the raw event first and then a state event built from it by
                // UnresumedStateEvent.from, so subscribers receive them in that order.
                EventBus bus = (EventBus) this.target;
                UnresumedEvent unResumedEvent = (UnresumedEvent) obj;
                bus.post(unResumedEvent);
                bus.post(UnresumedStateEvent.from(unResumedEvent));
                return;
            case 9:
                ((EventBus) this.target).postSticky((SequenceEvent) obj);
                return;
            case 10:
                ((EventBus) this.target).postSticky((TimeoutConfig) obj);
                return;
            case 11:
                ((EventBus) this.target).postSticky((QueueChangeEvent) obj);
                return;
            case 12:
                ((EventBus) this.target).post((FormatChange) obj);
                return;
            case 13:
                ((EventBus) this.target).post((YouTubePlayerStateEvent) obj);
                return;
            case 14:
                ((EventBus) this.target).postSticky((TrackChangeEvent) obj);
                return;
            case 15:
                ((EventBus) this.target).post((TrackStateEvent) obj);
                return;
            case 16:
                ((EventBus) this.target).postSticky((ControlsEvent) obj);
                return;
            case 17:
                ((EventBus) this.target).post((PlaybackStageEvent) obj);
                return;
            // Takes the same FormatChange type as kind 12 but posts it sticky.
            case 18:
                ((EventBus) this.target).postSticky((FormatChange) obj);
                return;
            case 19:
                // Any SequenceItemEvent enables both next and previous navigation, whatever item
                // it carries.
                SequenceItem sequenceItem = ((SequenceItemEvent) obj).item;
                SequenceNavigator navigator = (SequenceNavigator) this.target;
                navigator.setNextEnabled(true);
                navigator.setPreviousEnabled(true);
                return;
            default:
                // Every kind outside 0 to 19 ends up here and the item must be a Throwable: a
                // CancellationException cancels the future, and any other error fails it with that
                // Throwable.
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
