/*
 * Turns a kind code into one activity or app callback, so the tracker can fire the same event on
 * any matching listener: 0 resumed, 1 started, 2 foregrounded, any other code created (the tracker
 * passes 3).
 */
package unnamed;

public final class ActivityEventDispatcher implements EventConsumer5 {
    private final int kind;

    public ActivityEventDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(LifecycleListener listener) {
        switch (kind) {
            case 0:
                // The cast throws ClassCastException unless the caller pairs this kind with the
                // matching listener class.
                OnActivityResumedListener resumedListener = (OnActivityResumedListener) listener;
                resumedListener.onActivityResumed();
                return;
            case 1:
                OnActivityStartedListener startedListener = (OnActivityStartedListener) listener;
                startedListener.onActivityStarted();
                return;
            case 2:
                ScreenClientListener foregroundListener = (ScreenClientListener) listener;
                foregroundListener.onAppForegrounded();
                return;
            default:
                OnActivityCreatedListener createdListener = (OnActivityCreatedListener) listener;
                createdListener.onActivityCreated();
                return;
        }
    }
}
