/*
 * Packs several unrelated one-argument actions into one Consumer class, and caseId picks which one
 * accept runs. Each case casts target and the accepted object to the types it needs and uses value
 * as its int argument: an error code, a state, a bottom padding, a request id, a trigger value or
 * a sleep timeout. If target or the object has the wrong type for the chosen case, the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import com.google.common.flogger.GoogleLogger;

import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.youtube.rendering.ui.stickyheaders.StickyHeaderContainer;


import java.util.function.Consumer;

public final class SwitchConsumer10 implements Consumer {
    private final int caseId;
    public final Object target;
    public final int value;

    public SwitchConsumer10(Object target, int value, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void accept(Object object) {
        // Any caseId other than 0 to 4 takes the default branch.
        switch (caseId) {
            case 0: {
                UtteranceCallback callback = (UtteranceCallback) object;
                GoogleLogger logger = TextToSpeechController.logger;
                int errorCode = value;
                // The callback receives target as its string and value as the error code.
                callback.onError((String) target, errorCode);
                break;
            }
            case 1: {
                PlaybackListener3 listener = (PlaybackListener3) object;
                int state = value;
                listener.onStateChanged((String) target, state);
                break;
            }
            case 2: {
                final RecyclerView recyclerView = (RecyclerView) object;
                int leftPadding = recyclerView.getPaddingLeft();
                int topPadding = recyclerView.getPaddingTop();
                int rightPadding = recyclerView.getPaddingRight();
                // Only the bottom padding is replaced. setClipToPadding(false) lets the list's
                // content draw into that padding area.
                int bottomPadding = value;
                recyclerView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
                recyclerView.setClipToPadding(false);
                final ElementsController parentController = (ElementsController) target;
                final StickyHeaderContainer stickyHeaderContainer = parentController.stickyHeaderContainer;
                // If a sticky header container exists, its padding is set to zero on all sides.
                if (stickyHeaderContainer != null) {
                    stickyHeaderContainer.setPadding(0, 0, 0, 0);
                    return;
                }
                break;
            }
            case 3: {
                Throwable error = (Throwable) object;
                int requestId = value;
                final Watchdog2 watchdog = (Watchdog2) target;
                BindRequest bindRequest;
                // The lookup and the removal happen together under the watchdog's monitor, so only
                // one caller can take a given request. Completing it then happens outside the
                // lock.
                synchronized (watchdog) {
                    MutableIntObjectMap bindRequests = watchdog.cache;
                    bindRequest = (BindRequest) bindRequests.get(requestId);
                    if (bindRequest == null)
                        bindRequest = null;
                    else
                        bindRequests.remove(requestId);
                }
                // A request already removed is skipped. The error is logged whether or not a
                // request was found.
                if (bindRequest != null) {
                    bindRequest.complete(null);
                }
                if (error != null) {
                    watchdog.logError(error, "Client returned an error when closing the stream.");
                    return;
                }
                break;
            }
            case 4: {
                TriggerSetLoader listener = (TriggerSetLoader) object;
                String triggerType = (String) target;
                int triggerValue = value;
                listener.fireForEvent(triggerType, triggerValue);
                break;
            }
            default: {
                SleepTimerListener listener = (SleepTimerListener) object;
                int sleepTimeout = value;
                ((SleepTimerModel) target).setSleepTimeout(sleepTimeout);
                listener.onSleepTimerUpdated();
                break;
            }
        }
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        // Every case returns the interface's default composition: this consumer's accept runs
        // first, then the given consumer's.
        switch (caseId) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
