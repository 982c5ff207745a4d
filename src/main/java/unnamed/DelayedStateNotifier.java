/*
 * Debounces a playback event for one watched state. When that state is reported, it schedules a
 * task that forwards the event to the listener's handler after the settings' delay. pendingTask
 * prevents scheduling twice, and cancelPending removes the task from the handler. pauseIfState
 * suspends notification and cancels the task; resumeIfPaused, while suspended, goes through that
 * same pause path again.
 */
package unnamed;

import android.os.Handler;
import com.google.common.base.Preconditions;

final class DelayedStateNotifier {
    public final int state;
    private final Handler handler;
    private final CodecReuseFactory listener;
    Runnable pendingTask;
    private final CrossfadeSession session;
    private boolean suspended;

    public DelayedStateNotifier(CrossfadeSession session, Handler handler, CodecReuseFactory listener) {
        this.session = session;
        this.handler = handler;
        this.listener = listener;
        // Fixed for the notifier's lifetime; only reports of this state schedule a delayed
        // notification.
        this.state = session.settings.getInitialState();
        LogCategory androidDefaultMode = LogCategory.ABR;
    }

    private final void cancelPending() {
        Runnable runnable = pendingTask;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
            pendingTask = null;
        }
    }

    /**
     * Does nothing without a listener; otherwise the event is posted to the handler that the
     * listener's supplier returns.
     */
    public final void notifyListener(PlaybackEvent event) {
        CodecReuseFactory codecReuseFactory = this.listener;
        if (codecReuseFactory != null) {
            Handler handler = (Handler) codecReuseFactory.handlerSupplier.get();
            handler.post(new DispatchRunnable10(codecReuseFactory, event, 5));
        }
    }

    public final void resumeIfPaused() {
        if (suspended) {
            pauseIfState(state);
        }
    }

    public final void onStateChanged(int current, PlaybackEvent event) {
        // State 6 skips the delay unless the watched state is 2: any pending task is cancelled and
        // the event is sent at once. When the watched state is 2, current stays 6, fails the match
        // below and returns.
        if (current == 6) {
            if (this.state != 2) {
                LogCategory androidDefaultMode = LogCategory.ABR;
                cancelPending();
                notifyListener(event);
                return;
            }
            current = 6;
        }
        if (this.state != current) {
            return;
        }
        suspended = false;
        // A task that is already scheduled is kept, so repeated reports do not restart the delay.
        if (pendingTask != null) {
            return;
        }
        pendingTask = new EventDispatchTask(this, event, 0);
        // A delay of zero or less runs the task at once on the calling thread.
        if (session.settings.getDelayMs() <= 0) {
            pendingTask.run();
        } else {
            handler.postDelayed(pendingTask, session.settings.getDelayMs());
        }
    }

    public final void pauseIfState(int state) {
        if (this.state == state) {
            LogCategory androidDefaultMode = LogCategory.ABR;
            suspended = true;
            cancelPending();
            CodecReuseFactory listener = this.listener;
            // Unlike notifyListener, this path requires a listener and throws if it is null.
            Preconditions.checkNotNull(listener);
            Handler handler = (Handler) listener.handlerSupplier.get();
            handler.post(new MultiTaskRunnable3(listener, 12));
        }
    }
}
