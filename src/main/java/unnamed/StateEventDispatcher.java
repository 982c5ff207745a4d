/*
 * Turns a kind code into one callback for the tracker: 0 paused, 1 app backgrounded, 2 destroyed,
 * 3 stopped, and any other code save-instance-state (the tracker passes 4).
 */
package unnamed;

public final class StateEventDispatcher implements EventConsumer5 {
    private final int kind;

    public StateEventDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(LifecycleListener listener) {
        switch (kind) {
            case 0:
                // Each cast throws ClassCastException unless the caller pairs the kind with the
                // matching listener class, as the tracker's dispatch does by filtering on that
                // class.
                OnActivityPausedListener pausedListener = (OnActivityPausedListener) listener;
                pausedListener.onActivityPaused();
                return;
            case 1:
                OnAppBackgroundedListener backgroundListener = (OnAppBackgroundedListener) listener;
                backgroundListener.onAppBackgrounded();
                return;
            case 2:
                OnActivityDestroyedListener destroyedListener = (OnActivityDestroyedListener) listener;
                destroyedListener.onActivityDestroyed();
                return;
            case 3:
                OnActivityStoppedListener stoppedListener = (OnActivityStoppedListener) listener;
                stoppedListener.onActivityStopped();
                return;
            default:
                OnActivitySaveInstanceStateListener saveStateListener = (OnActivitySaveInstanceStateListener) listener;
                saveStateListener.onActivitySaveInstanceState();
                return;
        }
    }
}
