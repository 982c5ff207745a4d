package unnamed;

import com.google.common.flogger.GoogleLogger;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The app's event bus. Targets register their {@link EventSubscriber} methods (or subscribe a
 * {@link Consumer6} for one event type); {@link #post} hands an event to the handlers registered
 * for its exact class. Sticky events are kept, one per class, and handed to later registrations.
 */
public final class EventBus {

    public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

    /** The key of registrations that receive every post of their event type. */
    public static final Object anyKey = new Object();

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    /** Event class to the set of {@link CacheEntry4} run on the posting thread. */
    public final Map handlers = new HashMap();

    /** Event class to the set of {@link CacheEntry4} run on {@link #backgroundExecutor}. */
    public final Map backgroundHandlers = new HashMap();

    public final boolean asyncEventsEnabled;
    public final DeferringExecutor backgroundExecutor;

    /** The last sticky event posted, per event class. */
    private final Map stickyEvents = new ConcurrentHashMap();

    public EventBus() {
        this(null, false);
    }

    public EventBus(DeferringExecutor backgroundExecutor, boolean asyncEventsEnabled) {
        this.backgroundExecutor = backgroundExecutor;
        this.asyncEventsEnabled = asyncEventsEnabled;
    }

    /** Hands {@code event} to the handlers registered for its class. */
    public final void post(Object event) {
        event.getClass();
        new EventDispatcher5(this, anyKey, event).run();
    }

    /** Posts {@code event} and keeps it, so targets that register later receive it too. */
    public final void postSticky(Object event) {
        stickyEvents.put(event.getClass(), event);
        post(event);
    }

    /** Registers the {@link EventSubscriber} methods of {@code target} and its superclasses. */
    public final void register(Object target) {
        register(target, target.getClass());
    }

    /**
     * Registers the {@link EventSubscriber} methods that {@code type} and its superclasses declare,
     * to be called on {@code target}.
     */
    public final void register(Object target, Class type) {
        List added = new ArrayList();
        for (Class cls = type; cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                if (!method.isAnnotationPresent(EventSubscriber.class)
                        || method.getParameterTypes().length != 1) {
                    continue;
                }
                method.setAccessible(true);
                Class eventType = method.getParameterTypes()[0];
                added.add(new CacheEntry4(target, eventType, anyKey, new MethodHandler(target, method)));
            }
        }
        lock.writeLock().lock();
        try {
            for (Object entry : added) {
                addEntry(handlers, (CacheEntry4) entry);
            }
        } finally {
            lock.writeLock().unlock();
        }
        for (Object entry : added) {
            Object sticky = stickyEvents.get(((CacheEntry4) entry).eventType);
            if (sticky != null) {
                ((CacheEntry4) entry).handler.handle(sticky);
            }
        }
    }

    /** Removes every registration of {@code target}. */
    public final void unregister(Object target) {
        lock.writeLock().lock();
        try {
            removeTarget(handlers, target);
            removeTarget(backgroundHandlers, target);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /** Has {@code consumer} receive the events of class {@code eventType} for {@code target}. */
    public final CacheEntry4 subscribe(Object target, Class eventType, Consumer6 consumer) {
        CacheEntry4 entry = new CacheEntry4(target, eventType, anyKey, consumer::accept);
        lock.writeLock().lock();
        try {
            addEntry(handlers, entry);
        } finally {
            lock.writeLock().unlock();
        }
        return entry;
    }

    /** Removes one registration that {@link #subscribe} returned. */
    public final void unsubscribe(CacheEntry4 entry) {
        List entries = new ArrayList();
        entries.add(entry);
        removeHandlers(entries);
    }

    /** Removes the given entries, such as those whose targets are gone. */
    public final void removeHandlers(List entries) {
        lock.writeLock().lock();
        try {
            for (Object item : entries) {
                CacheEntry4 entry = (CacheEntry4) item;
                removeEntry(handlers, entry);
                removeEntry(backgroundHandlers, entry);
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    private static void addEntry(Map map, CacheEntry4 entry) {
        Set set = (Set) map.get(entry.eventType);
        if (set == null) {
            set = new LinkedHashSet();
            map.put(entry.eventType, set);
        }
        set.add(entry);
    }

    private static void removeEntry(Map map, CacheEntry4 entry) {
        Set set = (Set) map.get(entry.eventType);
        if (set != null) {
            set.remove(entry);
            if (set.isEmpty()) {
                map.remove(entry.eventType);
            }
        }
    }

    private static void removeTarget(Map map, Object target) {
        Iterator sets = map.values().iterator();
        while (sets.hasNext()) {
            Set set = (Set) sets.next();
            Iterator entries = set.iterator();
            while (entries.hasNext()) {
                Object entryTarget = ((CacheEntry4) entries.next()).getTarget();
                if (entryTarget == null || entryTarget == target) {
                    entries.remove();
                }
            }
            if (set.isEmpty()) {
                sets.remove();
            }
        }
    }

    /**
     * Calls one {@link EventSubscriber} method of a target, held weakly like the entry's target so
     * that registration alone keeps no target alive.
     */
    private static final class MethodHandler implements CacheEntry4.Handler {
        private final WeakReference targetRef;
        private final Method method;

        MethodHandler(Object target, Method method) {
            this.targetRef = new WeakReference(target);
            this.method = method;
        }

        @Override
        public void handle(Object event) {
            Object target = targetRef.get();
            if (target == null) {
                return;
            }
            try {
                method.invoke(target, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new IllegalStateException(cause);
            }
        }
    }
}
