/*
 * Holds the owner config, a session listener and lazily provided upload info, plus one logger
 * shared by all instances.
 */
package unnamed;

import dagger.Lazy;

public final class TrackingContext {
    public static final ClassLogger LOGGER = ClassLogger.forClass(TrackingContext.class);
    public final PlayerConfig4 owner;
    public final Lazy uploadInfo;
    public final SessionListener tracker;

    public TrackingContext(PlayerConfig4 owner, SessionListener tracker, Lazy uploadInfo) {
        this.owner = owner;
        this.uploadInfo = uploadInfo;
        this.tracker = tracker;
    }
}
