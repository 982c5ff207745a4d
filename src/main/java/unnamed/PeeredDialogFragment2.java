/*
 * A dialog fragment that owns one injected AdSlotScheduler peer and wraps most framework callbacks
 * in trace sections. The peer is created on the first onAttach(Context) through Hilt EntryPoints,
 * and peer() hands it out only until onDetach marks the fragment destroyed. One
 * FragmentCallbacksTraceManager is shared by every callback and stores the animation and
 * back-press references. The context and the layout inflater are both wrapped in
 * PeerContextWrapper. onCreateDialog builds its dialog from the peer's store, so it depends on
 * onAttach having run first.
 */
package unnamed;
import dagger.hilt.EntryPoints;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;

import java.util.Locale;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.fragment.app.DialogFragment;

public final class PeeredDialogFragment2 extends DialogComponentHost implements ComponentFragment, CustomLocaleProvider, AnimationRefOwner {
    /**
     * Assigned once, on the first onAttach(Context), and read only through peer().
     */
    private AdSlotScheduler peerInstance;
    /**
     * Built lazily in getContext and cached, so repeated calls return the same wrapper while a
     * base context exists.
     */
    private Context wrappedContext;
    /**
     * Set in onDetach after the superclass runs; from then on peer() throws and onAttach(Context)
     * refuses to attach again.
     */
    private boolean destroyed;
    /**
     * getLifecycle returns this registry instead of the superclass lifecycle; the observer added
     * on first attach feeds it from the superclass lifecycle.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Field initializers run after the superclass constructor, so a setter called during that
     * constructor would see this as null; the transition setters check for that case.
     */
    private final FragmentCallbacksTraceManager tracer = new FragmentCallbacksTraceManager(this);

    @Deprecated
    public PeeredDialogFragment2() {
        // Construction must happen on the main thread, which ThreadUtils.ensureMainThread checks.
        ThreadUtils.ensureMainThread();
    }

    @Override
    public final AnimationRef getAnimationRef() {
        return (AnimationRef) this.tracer.animationRef;
    }

    @Override
    public final Context getContext() {
        Context context;
        // Returns null while the fragment has no base context; otherwise it creates the wrapper on
        // first use and reuses it.
        if (super.getContext() == null) {
            context = null;
        } else {
            if (this.wrappedContext == null) {
                this.wrappedContext = new PeerContextWrapper(this, super.getContext());
            }
            context = this.wrappedContext;
        }
        return context;
    }

    @Override
    public final Locale getCustomLocale() {
        return PeerSupport.resolveLocale(this);
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        // Copies the superclass extras, then replaces DEFAULT_ARGS_KEY with an empty Bundle, so
        // SavedStateHandles created for view models get no default arguments.
        MutableCreationExtras factoryCreationExtrasBuilder = new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        factoryCreationExtrasBuilder.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, new Bundle());
        return factoryCreationExtrasBuilder;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final Class getPeerClass() {
        return AdSlotScheduler.class;
    }

    @Override
    public final AdSlotScheduler peer() {
        // Throws before the first attach has created the peer and again after onDetach has set
        // destroyed.
        AdSlotScheduler instance = this.peerInstance;
        if (instance == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.destroyed) {
            return instance;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The trace section is opened and closed at once, which only marks the cancel event.
        this.tracer.startTrace("DialogFragment:onCancel").close();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The section opened by begin is ended by Tracing.end in finally, so it closes even when
        // the superclass call throws.
        this.tracer.begin();
        try {
            super.onCreate(bundle);
        } finally {
            Tracing.end();
        }
    }

    @Override
    public final Animation onCreateAnimation(int i, boolean z, int i2) {
        // Passes the transit and animation ids to the tracer; returning null asks for no custom
        // animation.
        this.tracer.traceAnimation(i, i2);
        Tracing.end();
        return null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The superclass result is discarded; a new Dialog is built around the peer's store, which
        // is cast to Fragment and DialogFragment, so peer() must already be initialized.
        super.onCreateDialog(bundle);
        Object host = peer().store;
        Fragment fragment = (Fragment) host;
        // Inflated with a null root, so the layout's root parameters are not applied; the window
        // layout is set directly below.
        View inflate = LayoutInflater.from(fragment.requireContext()).inflate(2131624458, null);
        Dialog dialog = new Dialog(fragment.requireContext());
        Window window = dialog.getWindow();
        // getWindow can return null, and then the window feature, background and size steps are
        // skipped.
        if (window != null) {
            window.requestFeature(1);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -1);
        }
        dialog.setContentView(inflate);
        ((DialogFragment) host).setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.tracer.begin();
        try {
            return super.onCreateView(layoutInflater, viewGroup, bundle);
        } finally {
            Tracing.end();
        }
    }

    @Override
    public final void onDestroy() {
        TraceScope scope = this.tracer.begin();
        try {
            super.onDestroy();
        } finally {
            scope.close();
        }
    }

    @Override
    public final void onDestroyView() {
        TraceScope scope = this.tracer.begin();
        try {
            super.onDestroyView();
        } finally {
            scope.close();
        }
    }

    @Override
    public final void onDetach() {
        TraceScope detachScope = this.tracer.begin();
        try {
            super.onDetach();
            // destroyed is set only if super.onDetach returns normally; the trace scope closes
            // either way.
            this.destroyed = true;
        } finally {
            detachScope.close();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TraceScope section = this.tracer.startTrace("DialogFragment:onDismiss");
        try {
            super.onDismiss(dialogInterface);
        } finally {
            section.close();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.tracer.begin();
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // Cloning the inflater with PeerContextWrapper gives every view inflated for this
            // fragment the wrapped context.
            return onGetLayoutInflater.cloneInContext(new PeerContextWrapper(this, onGetLayoutInflater));
        } finally {
            Tracing.end();
        }
    }

    @Override
    public final void onPause() {
        this.tracer.begin();
        try {
            super.onPause();
        } finally {
            Tracing.end();
        }
    }

    @Override
    public final void onResume() {
        TraceScope scope = this.tracer.begin();
        try {
            super.onResume();
        } finally {
            scope.close();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.tracer.begin();
        try {
            super.onSaveInstanceState(bundle);
        } finally {
            Tracing.end();
        }
    }

    @Override
    public final void onStart() {
        this.tracer.begin();
        try {
            super.onStart();
            // The dialog state is checked first, and the content tag is attached only when
            // contentAttached is set.
            DialogUtils.checkDialogState(this);
            if (this.contentAttached) {
                DialogUtils.attachDialogContentTag(this);
            }
        } finally {
            Tracing.end();
        }
    }

    @Override
    public final void onStop() {
        this.tracer.begin();
        try {
            super.onStop();
        } finally {
            Tracing.end();
        }
    }

    @Override
    public final void setAnimationRef(AnimationRef animationRef, boolean z) {
        // The flag is passed through unchanged; onAttach passes true when it takes the parent's
        // reference.
        this.tracer.setAnimationRef(animationRef, z);
    }

    @Override
    public final void setBackPressRef(AnimationRef animationRef) {
        this.tracer.backPressRef = animationRef;
    }

    @Override
    public final void setEnterTransition(Object obj) {
        FragmentCallbacksTraceManager traceManager = this.tracer;
        if (traceManager != null) {
            // The tracer records that a transition was set before the superclass stores it; the
            // other transition setters follow the same pattern.
            traceManager.markTransition(true);
        }
        super.setEnterTransition(obj);
    }

    @Override
    public final void setExitTransition(Object obj) {
        FragmentCallbacksTraceManager traceManager = this.tracer;
        if (traceManager != null) {
            traceManager.markTransition(true);
        }
        super.setExitTransition(obj);
    }

    @Override
    public final void setReenterTransition(Object obj) {
        FragmentCallbacksTraceManager traceManager = this.tracer;
        if (traceManager != null) {
            traceManager.markTransition(true);
        }
        super.setReenterTransition(obj);
    }

    @Override
    public final void setRetainInstance(boolean z) {
        // Only true is rejected; false is accepted and is not forwarded to the superclass.
        if (z) {
            throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://docs.example/conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
        }
    }

    @Override
    public final void setReturnTransition(Object obj) {
        FragmentCallbacksTraceManager traceManager = this.tracer;
        if (traceManager != null) {
            traceManager.markTransition(true);
        }
        super.setReturnTransition(obj);
    }

    @Override
    public final void setSharedElementEnterTransition(Object obj) {
        FragmentCallbacksTraceManager traceManager = this.tracer;
        if (traceManager != null) {
            traceManager.markTransition(true);
        }
        super.setSharedElementEnterTransition(obj);
    }

    @Override
    public final void setSharedElementReturnTransition(Object obj) {
        FragmentCallbacksTraceManager traceManager = this.tracer;
        if (traceManager != null) {
            traceManager.markTransition(true);
        }
        super.setSharedElementReturnTransition(obj);
    }

    @Override
    public final void startActivity(Intent intent) {
        // The intent is checked against the wrapped context before the superclass starts the
        // activity; the overload with a Bundle does the same.
        RunnableWrapper.validateIntent(intent, getContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        RunnableWrapper.validateIntent(intent, getContext());
        super.startActivity(intent, bundle);
    }

    @Override
    public final void onAttach(Activity activity) {
        this.tracer.begin();
        try {
            super.onAttach(activity);
        } finally {
            Tracing.end();
        }
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.begin();
        try {
            // A fragment that has already detached cannot be attached again. For example, a second
            // onAttach after onDetach reaches the throw below.
            if (!this.destroyed) {
                super.onAttach(context);
                if (this.peerInstance == null) {
                    // The peer is created once, on the first attach.
                    AdSlotSchedulerProvider provider = (AdSlotSchedulerProvider) EntryPoints.get(this, AdSlotSchedulerProvider.class);
                    FutureListener createPeerSpan = Tracing.beginSpan(59, PeeredDialogFragment2.class, "CreatePeer");
                    try {
                        this.peerInstance = provider.getName();
                    } finally {
                        createPeerSpan.close();
                    }
                    // Added only inside the first-attach branch, so a later attach never registers
                    // a second observer.
                    super.getLifecycle().addObserver(new LifecycleTracingObserver(this.tracer, this.lifecycleRegistry));
                }
                Fragment parentFragment = getParentFragment();
                // Takes the parent's animation reference only when the parent is an
                // AnimationRefOwner and none is set yet. A child whose animationRef is null picks
                // up the parent's; a reference that is already set is kept.
                if ((parentFragment instanceof AnimationRefOwner) && this.tracer.animationRef == null) {
                    FragmentCallbacksTraceManager traceManager = this.tracer;
                    traceManager.setAnimationRef(((AnimationRefOwner) parentFragment).getAnimationRef(), true);
                    // Returning from inside try still runs the finally, so Tracing.end closes the
                    // attach section.
                    return;
                }
                return;
            }
            // Throwing here also passes through the finally, which ends the trace.
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
        } finally {
            Tracing.end();
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        this.tracer.begin();
        try {
            super.onActivityCreated(bundle);
        } finally {
            Tracing.end();
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        TraceScope section = this.tracer.startTrace("Fragment:onActivityResult");
        try {
            super.onActivityResult(i, i2, intent);
        } finally {
            section.close();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Returns false, so menu selections are not consumed here and the framework keeps looking
        // for a handler.
        this.tracer.startTrace("Fragment:onOptionsItemSelected").close();
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Opens and ends a trace section without calling the superclass.
        this.tracer.begin();
        Tracing.end();
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        this.tracer.begin();
        try {
            super.onViewStateRestored(bundle);
        } finally {
            Tracing.end();
        }
    }

    @Override
    protected final FragmentComponentManager createComponent() {
        // Supplies the component manager that the host superclass uses for injection.
        return new FragmentComponentManager(this);
    }

    @Override
    public final void dismissAllowingStateLoss() {
        // Dismissal is traced through Tracing.beginScope rather than through the tracer, and the
        // scope closes even if dismissal throws.
        TraceScope section = Tracing.beginScope();
        try {
            super.dismissAllowingStateLoss();
        } finally {
            section.close();
        }
    }

    @Override
    public final void dismiss() {
        TraceScope section = Tracing.beginScope();
        try {
            super.dismiss();
        } finally {
            section.close();
        }
    }
}
