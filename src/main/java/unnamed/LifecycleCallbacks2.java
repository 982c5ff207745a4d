package unnamed;
import androidx.lifecycle.LifecycleOwner;

/**
 * Receives one callback for each lifecycle event, together with the owner.
 */
public interface LifecycleCallbacks2 extends LifecycleListener {
    /**
     * Each callback receives the owner whose lifecycle produced the event.
     */
    void onCreate(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);
}
