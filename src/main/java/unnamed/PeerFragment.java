/*
 * Hilt fragment that hosts a TypographyStyler peer, fetched once from a component entry point on
 * first attach and handed out by peer() until detach. Each lifecycle callback runs inside a trace
 * section that is ended on both the normal and the failing path, with any error from ending it
 * added as suppressed. onCreate registers the peer's lazily supplied observer on the peer's
 * lifecycle registry, and onDestroy removes it. The start, resume, pause and stop callbacks only
 * record begin/end marks on the peer's startup tracer. Context and layout inflater are both
 * wrapped in PeerContextWrapper.
 */
package unnamed;
import dagger.hilt.EntryPoints;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.LifecycleObserver;
import dagger.Lazy;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.SavedStateHandleSupport;

public final class PeerFragment extends BaseHiltFragment implements ComponentFragment {
    /**
     * Set in onAttach and kept after detach, but peer() refuses to return it once destroyed is
     * true.
     */
    private TypographyStyler peer;
    /**
     * Created on the first getContext call made while attached, then reused.
     */
    private Context wrappedContext;
    /**
     * Set by onDetach; afterwards onAttach throws and peer() throws.
     */
    private boolean destroyed;

    @Override
    public TypographyStyler peer() {
        TypographyStyler p = this.peer;
        if (p == null) {
            // Lifecycle callbacks call peer() only after their super call, so they rely on
            // onAttach having already built the peer.
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return p;
    }

    @Override
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this, true);
    }

    @Override
    public Context getContext() {
        // Returns null while there is no host context, without creating the wrapper.
        if (super.getContext() == null) {
            return null;
        }
        if (this.wrappedContext == null) {
            this.wrappedContext = new PeerContextWrapper(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras builder = new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        // Replaces the default-args entry with an empty Bundle, so a SavedStateHandle created from
        // these extras gets no defaults from the fragment's arguments.
        builder.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, new Bundle());
        return builder;
    }

    @Override
    public Class getPeerClass() {
        return TypographyStyler.class;
    }

    @Override
    public void onAttach(Context context) {
        this.traceDelegate.enterSection();
        try {
            // A detached instance cannot be reused; the check runs before super.onAttach, so
            // nothing is attached when it fails.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // Only the first attach builds the peer.
            if (this.peer == null) {
                TypographyComponentProvider provider = (TypographyComponentProvider) EntryPoints.get(this, TypographyComponentProvider.class);
                // The span is closed on both paths; on failure, a close error is added as
                // suppressed to the provider's error before rethrowing.
                FutureListener traceSpan = Tracer.startSpan(105, PeerFragment.class, "CreatePeer");
                try {
                    this.peer = provider.getTypographyComponent();
                } catch (Throwable e) {
                    try {
                        traceSpan.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                traceSpan.close();
            }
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
    public void onCreate(Bundle savedInstanceState) {
        this.traceDelegate.enterSection();
        try {
            // The super call runs first; begin/end 190 bracket the observer registration and the
            // end mark is recorded even if registration throws.
            superOnCreate(savedInstanceState);
            TypographyStyler p = peer();
            StartupMonitor monitor = (StartupMonitor) p.provider;
            monitor.tracer.begin(190);
            try {
                androidx.lifecycle.Lifecycle lifecycle = ((PeeredFragment) p.cache).lifecycleRegistry;
                Object observer = ((Lazy) p.settings).get();
                // A null observer from the lazy supplier fails here with NullPointerException
                // before it reaches the lifecycle.
                observer.getClass();
                lifecycle.addObserver((LifecycleObserver) observer);
            } finally {
                monitor.tracer.end(190);
            }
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
    public void onDestroy() {
        // Uses a closeable TraceScope instead of Tracing.end; the observer added in onCreate is
        // removed after the super call, inside begin/end 195.
        TraceScope scope = this.traceDelegate.openScope();
        try {
            superOnDestroy();
            TypographyStyler p = peer();
            StartupMonitor monitor = (StartupMonitor) p.provider;
            monitor.tracer.begin(195);
            try {
                androidx.lifecycle.Lifecycle lifecycle = ((PeeredFragment) p.cache).lifecycleRegistry;
                Object observer = ((Lazy) p.settings).get();
                observer.getClass();
                lifecycle.removeObserver((LifecycleObserver) observer);
            } finally {
                monitor.tracer.end(195);
            }
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public void onDetach() {
        TraceScope scope = this.traceDelegate.openDetachScope();
        try {
            superOnDetach();
            // Set only after superOnDetach succeeds, so if that throws, the fragment is not marked
            // destroyed.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.traceDelegate.enterSection();
        LayoutInflater wrapped;
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // Cloning with a PeerContextWrapper makes views inflated through this inflater see the
            // wrapped context.
            wrapped = inflater.cloneInContext(new PeerContextWrapper(this, inflater));
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracing.end();
        return wrapped;
    }

    @Override
    public void onPause() {
        this.traceDelegate.enterSection();
        try {
            superOnPause();
            // Marks 191 to 194 for start, resume, pause and stop are begin/end pairs with no work
            // between them.
            TypographyStyler p = peer();
            ((StartupMonitor) p.provider).tracer.begin(193);
            ((StartupMonitor) p.provider).tracer.end(193);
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
    public void onResume() {
        TraceScope scope = this.traceDelegate.openScope();
        try {
            superOnResume();
            TypographyStyler p = peer();
            ((StartupMonitor) p.provider).tracer.begin(192);
            ((StartupMonitor) p.provider).tracer.end(192);
        } catch (Throwable e) {
            try {
                scope.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        scope.close();
    }

    @Override
    public void onStart() {
        this.traceDelegate.enterSection();
        try {
            superOnStart();
            TypographyStyler p = peer();
            ((StartupMonitor) p.provider).tracer.begin(191);
            ((StartupMonitor) p.provider).tracer.end(191);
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
    public void onStop() {
        this.traceDelegate.enterSection();
        try {
            superOnStop();
            TypographyStyler p = peer();
            ((StartupMonitor) p.provider).tracer.begin(194);
            ((StartupMonitor) p.provider).tracer.end(194);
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
    public void setArguments(Bundle args) {
        // Allows the first assignment, or setting the same Bundle again; passing a different
        // Bundle once arguments exist fails the check before super.setArguments runs.
        FrameworkUtils.check(getArguments() == null || getArguments() == args,
                "Cannot overwrite fragment arguments. See - http://docs.example/fragmentpeers.md#argument");
        super.setArguments(args);
    }

    @Override
    public void onAttach(Activity activity) {
        // This overload only adds a trace section around super.onAttach(Activity); the peer is
        // built in onAttach(Context).
        this.traceDelegate.enterSection();
        try {
            super.onAttach(activity);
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
}
