package unnamed;

/**
 * Receives one callback for each lifecycle event, together with the owner.
 */
public interface LifecycleCallbacks2 extends LifecycleListener {
    /**
     * Each callback receives the owner whose lifecycle produced the event.
     */
    void onCreate(BackgroundExecutor owner);

    void onDestroy(BackgroundExecutor owner);

    void onPause(BackgroundExecutor owner);

    void onResume(BackgroundExecutor owner);

    void onStart(BackgroundExecutor owner);

    void onStop(BackgroundExecutor owner);
}
