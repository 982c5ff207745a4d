package unnamed;

/**
 * A media task as NotificationStyleHelper.getTimeoutMicros reads it: its mode, and whether it is
 * extended or deferred.
 */
public interface MediaTask {
    int getMode();

    boolean isExtended();

    boolean isDeferred();
}
