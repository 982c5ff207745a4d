/*
 * Forwards two lifecycle callbacks to an event bus and an action logger: onStart posts the
 * backgroundEvent instance and onResume posts the foregroundEvent instance, and each then marks
 * that event's name on the logger. The create, pause and stop callbacks do nothing.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class LifecycleLogger implements LifecycleCallbacks3 {
    private final WnpsLabel foregroundEvent = new WnpsLabel();
    private final WnpeLabel backgroundEvent = new WnpeLabel();
    private final EventBus controller;
    /**
     * Held weakly, so once the logger has been collected the start and resume callbacks still post
     * but skip the mark.
     */
    private final WeakReference listenerRef;

    public LifecycleLogger(EventBus controller, ActionLoggerInstance listener) {
        this.controller = controller;
        this.listenerRef = new WeakReference(listener);
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onStart() {
        this.controller.post(this.backgroundEvent);
        ActionLoggerInstance instance = (ActionLoggerInstance) this.listenerRef.get();
        if (instance != null) {
            instance.mark(this.backgroundEvent.name);
        }
    }

    @Override
    public final void onResume() {
        this.controller.post(this.foregroundEvent);
        ActionLoggerInstance instance = (ActionLoggerInstance) this.listenerRef.get();
        if (instance != null) {
            instance.mark(this.foregroundEvent.name);
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }
}
