/*
 * Fragment base that wraps each lifecycle callback in a trace section and returns its own
 * LifecycleRegistry from getLifecycle. On the first attach it adds a LifecycleTracingObserver to
 * the framework lifecycle, and that observer feeds the registry the same events under tracing;
 * before then the registry receives no events. It also takes an animation reference from a parent
 * fragment through the trace manager and records whether each transition setter got a value.
 * Before starting an activity it validates intents aimed at this package, and it rejects being
 * retained. Subclasses reach the plain Fragment callbacks through the superOnX methods, which skip
 * tracing.
 */
package unnamed;

import kotlin.ExceptionsKt;

import kotlin.jdk7.AutoCloseableKt;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import java.io.Closeable;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.lifecycle.LifecycleRegistry;
import androidx.fragment.app.FragmentManager;

public class PeeredFragment extends androidx.fragment.app.Fragment implements AnimationRefOwner, CustomLocaleProvider {

    /**
     * Shared with the LifecycleTracingObserver added in onAttach; it also stores the animation and
     * back-press references.
     */
    protected final FragmentCallbacksTraceManager traceDelegate;
    /**
     * Returned from getLifecycle, so anything observing this fragment is driven by the observer
     * registered in onAttach, not directly by Fragment.
     */
    public final LifecycleRegistry lifecycleRegistry;
    /**
     * Becomes true on the first attach and never resets, so the observer is registered once per
     * instance.
     */
    private final AtomicBoolean attached;
    
    public PeeredFragment() {
        ThreadUtils.ensureMainThread();

        traceDelegate = new FragmentCallbacksTraceManager(this);
        lifecycleRegistry = new LifecycleRegistry(this);
        attached = new AtomicBoolean(false);
    }

    /**
     * True only when the intent names a package explicitly and that package equals the context's;
     * a missing package or a null context gives false.
     */
    private static final boolean isSamePackage(Intent intent, Context context) {
        String packageName = intent.getPackage();
        if (packageName != null) {
            String ourPackageName = context != null ? context.getPackageName() : null;
            if (packageName.equals(ourPackageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The superOnX methods call Fragment's implementation directly and bypass the traced overrides
     * below.
     */
    protected final void superOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected final void superOnDestroy() {
        super.onDestroy();
    }

    @Override
    public final AnimationRef getAnimationRef() {
        // Casts whatever reference the trace manager holds at the moment, which is null until one
        // is set.
        return (AnimationRef) traceDelegate.animationRef;
    }

    @Override
    public final Locale getCustomLocale() {
        return Preconditions.resolveLocale(this);
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        // Fragment's own lifecycle is still reachable through super.getLifecycle(), which is what
        // onAttach observes.
        return lifecycleRegistry;
    }

    protected final void superOnDestroyView() {
        super.onDestroyView();
    }

    protected final void superOnDetach() {
        super.onDetach();
    }

    protected final void superOnPause() {
        super.onPause();
    }

    protected final void superOnResume() {
        super.onResume();
    }

    protected final void superOnStart() {
        super.onStart();
    }

    protected final void superOnStop() {
        super.onStop();
    }

    protected final void superOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // The scope from begin is discarded, and the section is ended by the static Tracing.end in
        // finally instead.
        traceDelegate.begin();
        Throwable error = null;
        try {
            super.onActivityCreated(savedInstanceState);
        } catch (Throwable e) {
            error = e;
            throw e;
        } finally {
            if (error != null) {
                try {
                    Tracing.end();
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(error, closeError);
                }
            } else {
                Tracing.end();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // closeFinally closes the scope and, when error is set, attaches any close failure to it
        // as suppressed.
        TraceScope trace = traceDelegate.startTrace("Fragment:onActivityResult");
        Throwable error = null;
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable throwable) {
            error = throwable;
            throw throwable;
        } finally {
            AutoCloseableKt.closeFinally(trace, error);
        }
    }

    @Override
    public void onAttach(Context context) {
        context.getClass();
        super.onAttach(context);

        // The parent's animation reference is adopted only when this fragment has none yet,
        // passing true as the hold flag.
        androidx.fragment.app.Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof AnimationRefOwner) {
            FragmentCallbacksTraceManager delegate = this.traceDelegate;
            if (delegate.animationRef == null) {
                delegate.setAnimationRef(((AnimationRefOwner) parentFragment).getAnimationRef(), true);
            }
        }

        FragmentCallbacksTraceManager delegate = this.traceDelegate;
        androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) delegate.host;
        // The host's child fragment manager receives the back-stack listener below.
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();

        Context fragmentContext = fragment.getContext();
        // The fragment's context must implement TracerEntryPoint, because the tracer provider is
        // obtained through it.
        TracerEntryPoint entryPoint = (TracerEntryPoint) Preconditions.checkedCast(fragmentContext, TracerEntryPoint.class);
        TracerProvider tracerProvider = entryPoint.tracerProvider();

        // A new listener is added each time onAttach runs.
        childFragmentManager.addOnBackStackChangedListener(new FragmentTracerCallback(tracerProvider));

        // compareAndSet stops a second attach from registering a second observer, which would
        // otherwise feed the registry every event twice.
        if (attached.compareAndSet(false, true)) {
            androidx.lifecycle.Lifecycle lifecycle = super.getLifecycle();
            LifecycleRegistry registry = this.lifecycleRegistry;
            lifecycle.addObserver(new LifecycleTracingObserver(delegate, registry));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Like onActivityCreated, this ignores the returned scope and relies on Tracing.end.
        traceDelegate.begin();
        Throwable error = null;
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable e) {
            error = e;
            throw e;
        } finally {
            if (error != null) {
                try {
                    Tracing.end();
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(error, closeError);
                }
            } else {
                Tracing.end();
            }
        }
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Opens and immediately closes an animation trace, then returns null as Fragment's default
        // does, leaving the framework to load the animation itself.
        AutoCloseableKt.closeFinally(traceDelegate.traceAnimation(transit, nextAnim), null);
        return null;
    }

    @Override
    public final Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // Same tracing as onCreateAnimation, and it also returns no animator.
        AutoCloseableKt.closeFinally(traceDelegate.traceAnimation(transit, nextAnim), null);
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        traceDelegate.begin();
        Throwable error = null;

        try {
            // The view is returned from inside try, and finally still ends the trace section after
            // it has been produced.
            return super.onCreateView(inflater, container, savedInstanceState);
        } catch (Throwable e) {
            error = e;
            throw e;
        } finally {
            if (error != null) {
                try {
                    Tracing.end();
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(error, closeError);
                }
            } else {
                Tracing.end();
            }
        }
    }

    @Override
    public void onDestroy() {
        // These callbacks keep the scope and close it through closeFinally, unlike onCreate and
        // onStart, which end sections with the static call.
        TraceScope trace = traceDelegate.begin();
        Throwable error = null;
        try {
            super.onDestroy();
        } catch (Throwable e) {
            error = e;
            throw e;
        } finally {
            AutoCloseableKt.closeFinally(trace, error);
        }
    }

    @Override
    public void onDestroyView() {
        TraceScope trace = traceDelegate.begin();
        Throwable error = null;
        try {
            super.onDestroyView();
        } catch (Throwable t) {
            error = t;
            throw t;
        } finally {
            AutoCloseableKt.closeFinally(trace, error);
        }
    }

    @Override
    public void onDetach() {
        TraceScope trace = traceDelegate.begin();
        Throwable error = null;
        try {
            super.onDetach();
        } catch (Throwable t) {
            error = t;
            throw t;
        } finally {
            AutoCloseableKt.closeFinally(trace, error);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getClass();
        // Only traces the selection; Fragment's handler is not called and the item is reported
        // unhandled, and since the method is final, subclasses cannot change that.
        AutoCloseableKt.closeFinally(traceDelegate.startTrace("Fragment:onOptionsItemSelected"), null);
        return false;
    }

    @Override
    public void onPause() {
        TraceScope trace = traceDelegate.begin();
        Throwable error = null;
        try {
            super.onPause();
        } catch (Throwable e) {
            error = e;
            throw e;
        } finally {
            AutoCloseableKt.closeFinally(trace, error);
        }
    }

    @Override
    public void onResume() {
        try {
            // Held as Closeable, whose close declares IOException; the outer catch passes such
            // checked errors on through sneakyThrow.
            Closeable trace = traceDelegate.begin();
            Throwable error = null;
            try {
                super.onResume();
            } catch (Throwable e) {
                error = e;
                throw e;
            } finally {
                if (error != null) {
                    try {
                        trace.close();
                    } catch (Throwable closeError) {
                        ExceptionsKt.addSuppressed(error, closeError);
                    }
                } else {
                    trace.close();
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows anything unchanged, checked exceptions included, so callers see the
            // original error type.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        // Final and does not call super, so subclasses cannot add saved state here; it only opens
        // and closes a trace section.
        AutoCloseableKt.closeFinally(traceDelegate.begin(), null);
    }

    @Override
    public void onStart() {
        traceDelegate.begin();
        Throwable error = null;

        try {
            super.onStart();
        } catch (Throwable e) {
            error = e;
            throw e;
        } finally {
            if (error != null) {
                try {
                    Tracing.end();
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(error, closeError);
                }
            } else {
                Tracing.end();
            }
        }
    }

    @Override
    public void onStop() {
        TraceScope trace = traceDelegate.begin();
        Throwable error = null;
        try {
            super.onStop();
        } catch (Throwable e) {
            error = e;
            throw e;
        } finally {
            AutoCloseableKt.closeFinally(trace, error);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        // Does not call super; subclasses that override this replace the trace section rather than
        // add to it.
        AutoCloseableKt.closeFinally(traceDelegate.begin(), null);
    }

    @Override
    public final void setAnimationRef(AnimationRef ref, boolean hold) {
        // Writes to the same trace-manager field that onAttach fills from the parent, so a later
        // attach keeps this value.
        this.traceDelegate.setAnimationRef(ref, hold);
    }

    @Override
    public final void setBackPressRef(AnimationRef ref) {
        // Stored on the trace manager alongside the animation reference.
        this.traceDelegate.backPressRef = ref;
    }

    @Override
    public final void setEnterTransition(Object transition) {
        // Each transition setter records whether a non-null transition is being set before passing
        // it on to Fragment unchanged.
        boolean hasTransition = transition != null;
        this.traceDelegate.markTransition(hasTransition);
        super.setEnterTransition(transition);
    }

    @Override
    public final void setExitTransition(Object transition) {
        boolean hasTransition = transition != null;
        this.traceDelegate.markTransition(hasTransition);
        super.setExitTransition(transition);
    }

    @Override
    public final void setReenterTransition(Object transition) {
        boolean hasTransition = transition != null;
        this.traceDelegate.markTransition(hasTransition);
        super.setReenterTransition(transition);
    }

    @Override
    public final void setRetainInstance(boolean retain) {
        // Any true value throws; false is accepted and has no effect, since super is never called.
        if (retain) {
            throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://docs.example/conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
        }
    }

    @Override
    public final void setReturnTransition(Object transition) {
        boolean hasTransition = transition != null;
        this.traceDelegate.markTransition(hasTransition);
        super.setReturnTransition(transition);
    }

    @Override
    public final void setSharedElementEnterTransition(Object transition) {
        boolean hasTransition = transition != null;
        this.traceDelegate.markTransition(hasTransition);
        super.setSharedElementEnterTransition(transition);
    }

    @Override
    public final void setSharedElementReturnTransition(Object transition) {
        boolean hasTransition = transition != null;
        this.traceDelegate.markTransition(hasTransition);
        super.setSharedElementReturnTransition(transition);
    }

    @Override
    public final void startActivity(Intent intent) {
        intent.getClass();
        Context context = getContext();
        Context appContext = context != null ? context.getApplicationContext() : null;
        // The application context supplies the package name; only intents whose explicit package
        // matches it go through validateIntent, and all others start without that step.
        if (isSamePackage(intent, appContext)) {
            RunnableWrapper.validateIntent(intent);
        }
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        intent.getClass();
        Context context = getContext();
        Context appContext = context != null ? context.getApplicationContext() : null;
        // Same package check as the single-argument overload, and the options are passed through
        // unchanged.
        if (isSamePackage(intent, appContext)) {
            RunnableWrapper.validateIntent(intent);
        }
        super.startActivity(intent, options);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
