package unnamed;

import java.security.SecureRandom;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * State shared by the creation-event sessions (EventDispatcher6): their tasks run on executor and
 * are stamped with the clock in requestQueue, and each session records its devices in
 * devicesByCreationId under its creation id.
 */
public final class UceEventScheduler {
    // Holds the ContextSnapshotBuilder that the sessions update; readers cast it to BuilderHolder.
    public final Object counter;
    public final TaskHolder2 pendingItems;
    public final Clock5 requestQueue;
    private final SecureRandom random;
    public final Executor executor;
    public final ConcurrentHashMap devicesByCreationId;

    public UceEventScheduler(Object logger, TaskHolder2 taskHolder, Clock5 clock, SecureRandom random, Executor executor) {
        this.counter = logger;
        this.pendingItems = taskHolder;
        this.requestQueue = clock;
        this.random = random;
        this.executor = executor;
        this.devicesByCreationId = new ConcurrentHashMap();
    }
}
