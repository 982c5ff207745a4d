/*
 * MessageQueue.IdleHandler whose behaviour depends on caseId. In case 0, target is an
 * IdleHandler2; the first time the queue idles, it marks that handler handled and calls onIdle on
 * each DeferredAction6 in its listener set, skipping a null or empty set. In any other case,
 * target is a SchedulerHolder, and a MultiTask is scheduled on its executor 7000 ms later.
 * queueIdle always returns false, so the queue removes this handler after a single call.
 */
package unnamed;

import android.os.MessageQueue;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class IdleCallbackHandler implements MessageQueue.IdleHandler {
    private final int caseId;
    public final Object target;

    public IdleCallbackHandler(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.os.MessageQueue.IdleHandler
    public final boolean queueIdle() {
        if (this.caseId != 0) {
            ((SchedulerHolder) this.target).executor.schedule(new MultiTask(this.target, 3), 7000, TimeUnit.MILLISECONDS);
        } else {
            IdleHandler2 idleHandler2 = (IdleHandler2) this.target;
            // The handled flag keeps listeners from firing twice if a second handler for the same
            // target goes idle.
            if (!idleHandler2.handled) {
                idleHandler2.handled = true;
                Object obj = idleHandler2.listeners;
                if (obj != null && !((Set) obj).isEmpty()) {
                    Iterator it = ((Set) idleHandler2.listeners).iterator();
                    while (it.hasNext()) {
                        ((DeferredAction6) it.next()).onIdle();
                    }
                }
            }
        }
        return false;
    }
}
