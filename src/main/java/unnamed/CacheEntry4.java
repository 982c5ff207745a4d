package unnamed;

import java.lang.ref.WeakReference;

/**
 * One registration on the event bus: the handler that receives events of one type for a target.
 * The target is held weakly; once it is gone the bus drops the entry on the next dispatch.
 */
public final class CacheEntry4 {

    /** Receives an event dispatched to this entry. */
    public interface Handler {
        void handle(Object event);
    }

    private final WeakReference targetRef;
    public final Class eventType;
    public final int keyHash;
    public final Handler handler;

    public CacheEntry4(Object target, Class eventType, Object key, Handler handler) {
        this.targetRef = new WeakReference(target);
        this.eventType = eventType;
        this.keyHash = key.hashCode();
        this.handler = handler;
    }

    public final Object getTarget() {
        return targetRef.get();
    }
}
