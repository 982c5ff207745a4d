/*
 * Flag and lock for one-time setup; volatile makes the flag visible to other threads without
 * locking.
 */
package unnamed;

public final class InitState {
    public volatile boolean initialized = false;
    public final Object lock = new Object();
}
