package unnamed;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.base.Preconditions;
import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Each callback is bracketed by a Tracer begin and a Tracer.end. End runs whether the delegate
 * returns or throws. Create, start and resume use setup; pause, stop and destroy use teardown.
 */
public final class TracedLifecycleCallbacks implements DefaultLifecycleObserver {
    private final DefaultLifecycleObserver delegate;

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Tracing.beginScope();
        try {
            this.delegate.onDestroy(owner);
        } catch (Throwable e) {
            // If end also fails, its error is attached as suppressed, so the delegate's exception
            // is the one that propagates.
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }

        // On the success path end runs outside the try, so an exception it throws propagates
        // directly.
        Tracing.end();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Tracing.beginScope();
        try {
            this.delegate.onPause(owner);
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracing.end();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Tracing.beginScope();
        try {
            this.delegate.onStart(owner);
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracing.end();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Tracing.beginScope();
        try {
            this.delegate.onStop(owner);
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }

        Tracing.end();
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Tracing.beginScope();
        try {
            this.delegate.onCreate(owner);
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }

        Tracing.end();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Tracing.beginScope();
        try {
            this.delegate.onResume(owner);
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }

        Tracing.end();
    }

    public TracedLifecycleCallbacks(DefaultLifecycleObserver delegate) {
        // The condition is that delegate is not already a TracedLifecycleCallbacks; nesting would
        // open and close two trace sections per callback.
        Preconditions.checkState(!(delegate instanceof TracedLifecycleCallbacks), "Yo dawg.");
        this.delegate = delegate;
    }
}
