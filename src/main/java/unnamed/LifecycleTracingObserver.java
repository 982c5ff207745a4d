/*
 * Copies each event of an observed lifecycle into a separate LifecycleRegistry, wrapping every
 * copy in a trace section. PeeredFragment adds it to its framework lifecycle and returns the
 * registry as its own lifecycle, so observers of that fragment receive events only after they pass
 * through here. ON_DESTROY and ON_RESUME open a section through the shared trace manager and close
 * the returned scope. The other four callbacks use the static Tracing begin and end pair. On every
 * path the section is ended even when the registry throws, and a failure while ending is attached
 * as suppressed to the original error.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleTracingObserver implements DefaultLifecycleObserver {
    /**
     * Target registry; each callback passes it exactly the event that callback is named for.
     */
    private final LifecycleRegistry lifecycleRegistry;
    /**
     * The same trace manager instance the fragment holds, so sections opened here share its state.
     */
    private final FragmentCallbacksTraceManager traceDelegate;

    public LifecycleTracingObserver(FragmentCallbacksTraceManager traceDelegate, LifecycleRegistry lifecycleRegistry) {
        this.lifecycleRegistry = lifecycleRegistry;
        this.traceDelegate = traceDelegate;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // The scope returned by begin is the thing that must be closed; the static Tracing.end is
        // not used on this path.
        TraceScope traceSection = this.traceDelegate.begin();
        Throwable throwable = null;
        try {
            this.lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY);
        } catch (Throwable e) {
            throwable = e;
            throw e;
        } finally {
            // On failure, a close error is suppressed so the registry's exception is the one that
            // propagates; on success, a close error propagates by itself.
            if (throwable != null) {
                try {
                    traceSection.close();
                } catch (Throwable closeError) {
                    throwable.addSuppressed(closeError);
                }
            } else {
                traceSection.close();
            }
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        // This static begin is balanced by Tracing.end in finally on both the success and the
        // failure path.
        Tracing.beginScope();
        Throwable throwable = null;
        try {
            this.lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
        } catch (Throwable e) {
            throwable = e;
            throw e;
        } finally {
            if (throwable != null) {
                try {
                    Tracing.end();
                } catch (Throwable closeError) {
                    throwable.addSuppressed(closeError);
                }
            } else {
                Tracing.end();
            }
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Tracing.beginScope();
        Throwable throwable = null;
        try {
            this.lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START);
        } catch (Throwable e) {
            throwable = e;
            throw e;
        } finally {
            if (throwable != null) {
                try {
                    Tracing.end();
                } catch (Throwable closeError) {
                    throwable.addSuppressed(closeError);
                }
            } else {
                Tracing.end();
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Tracing.beginScope();
        Throwable throwable = null;
        try {
            this.lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
        } catch (Throwable e) {
            throwable = e;
            throw e;
        } finally {
            if (throwable != null) {
                try {
                    Tracing.end();
                } catch (Throwable closeError) {
                    throwable.addSuppressed(closeError);
                }
            } else {
                Tracing.end();
            }
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Tracing.beginScope();
        Throwable throwable = null;
        try {
            this.lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_CREATE);
        } catch (Throwable e) {
            throwable = e;
            throw e;
        } finally {
            if (throwable != null) {
                try {
                    Tracing.end();
                } catch (Throwable closeError) {
                    throwable.addSuppressed(closeError);
                }
            } else {
                Tracing.end();
            }
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        FragmentCallbacksTraceManager traceDelegate = this.traceDelegate;
        TraceScope traceSection = traceDelegate.begin();
        TraceScope trace = traceSection;
        // try-with-resources gives the same close-and-suppress behaviour that the other callbacks
        // spell out by hand.
        try (trace) {
            this.lifecycleRegistry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME);
        }
    }
}
