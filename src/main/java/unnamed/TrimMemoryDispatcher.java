/*
 * Passes the platform trim level captured at construction to each trim-memory listener.
 */
package unnamed;

public final class TrimMemoryDispatcher implements EventConsumer5 {
    public final int trimLevel;

    public TrimMemoryDispatcher(int trimLevel) {
        this.trimLevel = trimLevel;
    }

    @Override
    public final void accept(LifecycleListener listener) {
        ((OnTrimMemoryListener) listener).onTrimMemory(trimLevel);
    }
}
