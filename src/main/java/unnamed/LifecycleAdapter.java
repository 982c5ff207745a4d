/*
 * Translates each lifecycle event into the matching DefaultLifecycleObserver callback. Then, if a
 * next observer was given, it passes the same event on to that LifecycleEventObserver. For the six
 * regular events, the wrapped observer is always called before the next one.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A decorator for a {@link LifecycleObserver} that sends each new
 * lifecycle event to a {@link LifecycleCallbacks2} implementation as well.
 */
public final class LifecycleAdapter implements LifecycleEventObserver {
    private final DefaultLifecycleObserver lifecycle;
    /**
     * May be null, in which case only the wrapped observer is notified.
     */
    private final LifecycleEventObserver nextObserver;

    public LifecycleAdapter(DefaultLifecycleObserver lifecycle, LifecycleEventObserver nextObserver) {
        this.lifecycle = lifecycle;
        this.nextObserver = nextObserver;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event state) {
        // Switches on the ordinal, so it relies on Lifecycle.Event's declaration order: ON_CREATE,
        // ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY.
        switch (state.ordinal()) {
            case 0:
                this.lifecycle.onCreate(owner);
                break;
            case 1:
                this.lifecycle.onStart(owner);
                break;
            case 2:
                this.lifecycle.onResume(owner);
                break;
            case 3:
                this.lifecycle.onPause(owner);
                break;
            case 4:
                this.lifecycle.onStop(owner);
                break;
            case 5:
                this.lifecycle.onDestroy(owner);
                break;
            case 6:
                // ON_ANY throws here before any forwarding, so the next observer never receives
                // it.
                throw new IllegalArgumentException("ON_ANY must not be sent by anybody");
            default:
                throw new NoWhenBranchMatchedException();
        }
        // A null next observer ends the dispatch after the wrapped callback.
        LifecycleEventObserver lifecycleObserver = this.nextObserver;
        if (lifecycleObserver != null) {
            lifecycleObserver.onStateChanged(owner, state);
        }
    }
}
