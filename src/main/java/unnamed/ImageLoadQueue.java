/*
 * Holds one current request and at most one pending request for mealbar hosts, and posts to
 * MealbarController's handler with the host's key: message 0 when a pending host is promoted,
 * message 1 when dispatchTo re-notifies the current host, and message 2 to a pending host that a
 * newer request displaces. request is the entry point. It defers while a snackbar is visible,
 * restarts the timer of a host that is already current, fills or updates the pending slot, then
 * promotes pending if the current host is gone. Hosts are held weakly, so a collected host counts
 * as absent. request, cancel and reschedule hold lock; promotePending and scheduleTimeout take no
 * lock of their own.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class ImageLoadQueue {

    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static ImageLoadQueue instance;

    public final Object lock = new Object();
    private final Handler handler;
    /**
     * Only promotePending sets this to a non-null request. It is null when there is no current
     * request or when its host was found collected.
     */
    public LoadRequest current;
    /**
     * At most one waiting request. A newer request from a different host replaces it.
     */
    public LoadRequest pending;

    private ImageLoadQueue() {
        this.handler = new Handler(Looper.getMainLooper(), new MessageCallback(2));
    }

    public static ImageLoadQueue getInstance() {
        ImageLoadQueue instance = ImageLoadQueue.instance;
        if (instance == null) {
            instance = new ImageLoadQueue();
            ImageLoadQueue.instance = instance;
        }
        return instance;
    }

    /**
     * Returns false for a null request or a collected host, and request treats false as a free
     * current slot.
     */
    public static boolean dispatchTo(LoadRequest request) {
        if (request != null) {
            MealbarQueueCallback host = (MealbarQueueCallback) ((WeakReference) request.ref).get();
            if (host != null) {
                Object key = host.key;
                Handler handler = MealbarController.handler;
                handler.sendMessage(handler.obtainMessage(1, key));
                return true;
            }
        }
        return false;
    }

    /**
     * Moves pending into current and sends message 0 to its host. If that host has been collected,
     * both slots end up empty instead.
     */
    public final void promotePending() {
        LoadRequest pending = this.pending;
        if (pending != null) {
            this.current = pending;
            this.pending = null;
            MealbarQueueCallback host = (MealbarQueueCallback) ((WeakReference) pending.ref).get();
            if (host != null) {
                Object key = host.key;
                Handler handler = MealbarController.handler;
                handler.sendMessage(handler.obtainMessage(0, key));
                return;
            }
            // No live host can receive the request, so the current slot is cleared rather than
            // left holding it.
            this.current = null;
        }
    }

    public final void scheduleTimeout(LoadRequest request) {
        if (request != null) {
            int timeoutType = request.timeoutType;
            if (timeoutType == 0) {
                throw null;
            }
            // Type 1 never times out; type 2 uses the shorter delay.
            if (timeoutType != 1) {
                // Every type other than 1 and 2, for example 3, waits 2750 ms; type 2 waits 1500
                // ms.
                int delay = (timeoutType != 2) ? 2750 : 1500;
                Handler handler = this.handler;
                // Removing earlier messages tagged with this request keeps one timeout per
                // request. Message.obtain tags the new message with the request, so later removals
                // by cancel or request find it.
                handler.removeCallbacksAndMessages(request);
                Message msg = Message.obtain(handler, 0, request);
                handler.sendMessageDelayed(msg, delay);
            }
        }
    }

    /**
     * Cancels the timeout only when host owns the current request; calls for any other host change
     * nothing.
     */
    public final void cancel(MealbarQueueCallback host) {
        synchronized (this.lock) {
            if (isCurrent(host)) {
                this.handler.removeCallbacksAndMessages(this.current);
            }
        }
    }

    public final void reschedule(MealbarQueueCallback host) {
        synchronized (this.lock) {
            if (isCurrent(host)) {
                this.scheduleTimeout(this.current);
            }
        }
    }

    public final boolean isCurrent(MealbarQueueCallback host) {
        LoadRequest loadRequest = this.current;
        // refersTo compares by identity and rejects null, so a null host is never current.
        return loadRequest != null && loadRequest.refersTo(host);
    }

    public final boolean isPending(MealbarQueueCallback host) {
        LoadRequest loadRequest = this.pending;
        return loadRequest != null && loadRequest.refersTo(host);
    }

    public final void request(int timeoutType, MealbarQueueCallback host, SnackbarPresenter presenter) {
        synchronized (this.lock) {
            // While another snackbar is visible, the request is parked as pending and retried
            // through PendingRequestCallback when that snackbar reports a result. This overwrites
            // any earlier pending entry without sending it message 2.
            ResultSource snackbar = presenter != null ? presenter.currentSnackbar : null;
            if (snackbar != null && snackbar.isVisible()) {
                this.pending = new LoadRequest(timeoutType, host);
                snackbar.addListener(new PendingRequestCallback(this, timeoutType, host, presenter));
                return;
            }
            if (this.isCurrent(host)) {
                // The same host asked again: it adopts the new timeout type and its timer
                // restarts, and the method returns before the current slot is checked.
                LoadRequest currentRequest = this.current;
                if (currentRequest != null) {
                    currentRequest.timeoutType = timeoutType;
                }
                this.handler.removeCallbacksAndMessages(this.current);
                this.scheduleTimeout(this.current);
                return;
            } else if (this.isPending(host)) {
                LoadRequest pending = this.pending;
                if (pending != null) {
                    // A host that is already pending only gets its type updated; it keeps its
                    // place and is not notified.
                    pending.timeoutType = timeoutType;
                }
            } else {
                LoadRequest pending = this.pending;
                if (pending != null) {
                    MealbarQueueCallback oldHost = (MealbarQueueCallback) ((WeakReference) pending.ref).get();
                    if (oldHost != null) {
                        Handler handler = MealbarController.handler;
                        // The displaced pending host receives message 2 with its key before the
                        // new request takes the slot.
                        handler.sendMessage(handler.obtainMessage(2, oldHost.key));
                    }
                }
                this.pending = new LoadRequest(timeoutType, host);
            }
            LoadRequest current = this.current;
            // A live current request is re-notified with message 1 and stays in place; otherwise
            // the slot is cleared and pending is promoted. For example, if the current host was
            // collected and B is pending, dispatchTo returns false, B becomes current and B's host
            // gets message 0.
            if (current == null || !dispatchTo(current)) {
                this.current = null;
                this.promotePending();
            }
        }
    }

    /**
     * A queued request: its host, held weakly so a queued mealbar does not keep its view alive,
     * and the timeout type scheduleTimeout reads (the type changes when the same host asks again).
     */
    public static final class LoadRequest {
        public final WeakReference ref;
        public int timeoutType;

        LoadRequest(int timeoutType, MealbarQueueCallback host) {
            this.ref = new WeakReference(host);
            this.timeoutType = timeoutType;
        }

        public final boolean refersTo(MealbarQueueCallback host) {
            // The host is compared by identity through the weak reference. After the host is
            // collected, get returns null and no non-null host matches.
            return host != null && this.ref.get() == host;
        }
    }
}
