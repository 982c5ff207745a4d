/*
 * Routes each lifecycle event to the behaviour picked by caseId at construction, casting target to
 * the type that case expects. Cases 0 and 2 hand the event to static HostContext helpers. Case 1
 * cancels a fragment view's pending input on stop, and case 5 mirrors start and stop into a flag.
 * Cases 3 and 4 unregister themselves after their first event. Any other id clears an activity
 * host's references on destroy.
 */
package unnamed;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle.Event;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;

import android.view.View;

import java.util.Objects;

// Dispatches lifecycle events to one of several handlers, selected by caseId.
public final class LifecycleCallback2 implements LifecycleEventObserver {
    /**
     * Fixed at construction. If the id's case casts target to a type it does not have, the first
     * event fails with ClassCastException.
     */
    private final int caseId;
    public final Object target;

    public LifecycleCallback2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        int caseId = this.caseId;
        
        switch (caseId) {
            case 0: {
                HostContext._init_$lambda$1((HostContext) this.target, source, event);
                return;
            }
            case 1: {
                // Only ON_STOP acts here; a fragment whose getView returns null is skipped.
                if (event == Event.ON_STOP) {
                    View view = ((Fragment) this.target).getView();
                    if (view != null) view.cancelPendingInputEvents();
                }
                return;
            }
            case 2: {
                HostContext._init_$lambda$2((HostContext) this.target, source, event);
                return;
            }
            // Runs on whichever event arrives first and then unregisters from the host's
            // lifecycle, so ensureViewModelStore runs once per registration.
            case 3:
                Object host = this.target;
                ((HostContext) host).ensureViewModelStore();
                ((ViewModelOwner) host).getLifecycle().removeObserver(this);
                return;
            case 4:
                // The first event must be ON_CREATE, or this throws. The observer is removed
                // before initialize runs, so later events cannot trigger the initializer again.
                if (event != Event.ON_CREATE) {
                    Objects.toString(event);
                    throw new IllegalStateException("Next event must be ON_CREATE, it was ".concat(event.toString()));
                }
                source.getLifecycle().removeObserver(this);
                ((Initializer) ((JobHolder) this.target).initializer).initialize();
                return;
            case 5:
                // ON_START sets started to true and ON_STOP sets it to false; every other event
                // leaves it as it was.
                if (event == Event.ON_START) {
                    StartedState startedState = (StartedState) ((VideoPlaybackController) this.target).videoPlayer;
                    startedState.started = true;
                } else if (event == Event.ON_STOP) {
                    StartedState stoppedState = (StartedState) ((VideoPlaybackController) this.target).videoPlayer;
                    stoppedState.started = false;
                }
                return;
            default: 
                // Every id outside 0 to 5 lands here. On ON_DESTROY the three references are
                // nulled so this observer no longer holds the host's context, view or callback;
                // other events do nothing.
                if (event == Event.ON_DESTROY) {
                    ActivityHostContext hostContext = (ActivityHostContext) this.target;
                    hostContext.context = null;
                    hostContext.view = null;
                    hostContext.callback = null;
                    return;
                }
                break;
        }
    }

    /**
     * Stores the same two fields as the two-argument constructor; nothing from overloadTag is
     * kept.
     */
    public LifecycleCallback2(Object target, int caseId, byte[] overloadTag) {
        this.caseId = caseId;
        this.target = target;
    }
}
