/*
 * Dialog fragment that shows elements content and keeps its state in a peer object built once per
 * instance through a Hilt entry point on first attach. The content view renders the peer model's
 * bytes in an InlinePlayerView, and the peer's flags choose inline layout, click handling and
 * touch passthrough. Each lifecycle and dialog callback opens a trace before delegating and closes
 * it on normal and exceptional exit; a failure while closing is attached as suppressed so the
 * original exception still propagates. The instance may be attached once: after detach, peer() and
 * onAttach both throw.
 */
package unnamed;
import dagger.hilt.EntryPoints;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import java.util.Locale;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.SavedStateHandleSupport;

public final class ElementsDialogFragment extends ComponentFragmentBase implements ComponentFragment, CustomLocaleOwner, AnimationRefOwner {

    /**
     * Set once the fragment has detached; from then on peer() and onAttach refuse to run.
     */
    private boolean destroyed;

    /**
     * This registry is what getLifecycle returns; LifecycleTracingObserver, added on first attach,
     * drives it from the superclass lifecycle.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Created lazily in the first onAttach and never replaced; peer() throws while it is null.
     */
    private ElementsDialogPeer peerInstance;
    private Context wrappedContext;
    /**
     * Field initializers run after the superclass constructor, so this can still be null in
     * setters called from that constructor.
     */
    private final FragmentCallbacksTraceManager animationHelper = new FragmentCallbacksTraceManager(this);

    @Deprecated
    public ElementsDialogFragment() {
        super();
        // Construction is only allowed on the main thread.
        ThreadUtils.ensureMainThread();
    }

    @Override
    public final void dismiss() {
        TraceScope traceScope = Tracing.beginScope();
        try {
            super.dismiss();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final AnimationRef getAnimationRef() {
        return (AnimationRef) this.animationHelper.animationRef;
    }

    @Override
    public final Context getContext() {
        // Wraps the superclass's context, which is already the component wrapper, in a
        // PeerContextWrapper, built once and reused while attached.
        if (super.getContext() == null) {
            return null;
        }
        if (this.wrappedContext == null) {
            this.wrappedContext = new PeerContextWrapper(this, super.getContext());
        }
        return this.wrappedContext;
    }

    @Override
    public final Locale getCustomLocale() {
        return PeerUtils.resolveLocale(this);
    }

    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras mutableCreationExtras = new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        // ViewModels created for this fragment see an empty default-arguments bundle instead of
        // the fragment's arguments.
        mutableCreationExtras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, new Bundle());
        return mutableCreationExtras;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final Class getPeerClass() {
        return ElementsDialogPeer.class;
    }

    @Override
    protected final Drawable createBackgroundDrawable(Context context) {
        super.createBackgroundDrawable(context);
        // The peer() call throws if this runs before the peer exists or after detach.
        this.peer();
        // Color 0 is fully transparent, so the dialog window shows no background of its own.
        return new ColorDrawable(0);
    }

    @Override
    protected final View createContentView() {
        ElementsDialogPeer peer = this.peer();
        // Renders the peer model's content with animation turned off and a logger adapter built
        // from the peer's interaction logger.
        byte[] src = peer.model.content.G();
        PlayerConfigBuilder2 builder = PlayerConfig3.builder(peer.rendererData);
        builder.setAnimated(false);
        builder.loggerAdapter = peer.elementsFactory.createLoggerAdapter(peer.visualElements);
        PlayerConfig3 config = builder.build();
        Fragment fragment = peer.fragment2;
        InlinePlayerView view = new InlinePlayerView(fragment.getContext(), config);
        view.render(src, null);
        view.setId(R.id.ytb_background);
        ElementsFlags flags = peer.viewFlags;
        if (flags.isInlineEnabled()) {
            // Inline mode fills the width and wraps the height (MATCH_PARENT by WRAP_CONTENT);
            // without passthrough the view is made clickable so it consumes taps.
            view.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
            if (!flags.isPassthroughEnabled()) {
                view.setClickable(true);
            }
        }
        return view;
    }

    @Override
    public final void dismissAllowingStateLoss() {
        TraceScope traceScope = Tracing.beginScope();
        try {
            super.dismissAllowingStateLoss();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    protected final LayersInteractionLogger getInteractionLogger() {
        return this.peer().visualElements;
    }

    @Override
    protected final CommandProto getLoggingCommand() {
        CommandProto command = this.peer().model.command;
        // A missing command is replaced by the default instance so callers get a non-null message.
        return command == null ? CommandProto.DEFAULT_INSTANCE : command;
    }

    @Override
    protected final boolean shouldPassThroughTouches() {
        return this.peer().viewFlags.isPassthroughEnabled();
    }

    @Override
    protected final boolean isInlineMode() {
        return this.peer().viewFlags.isInlineEnabled();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        this.animationHelper.begin();
        try {
            super.onActivityCreated(bundle);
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
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        TraceScope traceScope = this.animationHelper.startTrace("Fragment:onActivityResult");
        try {
            super.onActivityResult(requestCode, resultCode, intent);
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onAttach(Context context) {
        this.animationHelper.begin();
        try {
            // Rejects a second attach of the same instance, because the peer and lifecycle
            // observer are tied to one attach.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built once per instance; the span around createPeer is closed even if
            // creation throws.
            if (this.peerInstance == null) {
                ElementsDialogPeerFactory elementsDialogPeerFactory = (ElementsDialogPeerFactory) EntryPoints.get(this, ElementsDialogPeerFactory.class);
                FutureListener traceSpan = Tracing.beginSpan(104, ElementsDialogFragment.class, "CreatePeer");
                try {
                    this.peerInstance = elementsDialogPeerFactory.createPeer();
                } catch (Throwable e) {
                    try {
                        traceSpan.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                traceSpan.close();
                // Sets the peer's inherited fragment field; fragment2 was already set when the
                // peer was constructed.
                this.peerInstance.fragment = this;
                super.getLifecycle().addObserver(new LifecycleTracingObserver(this.animationHelper, this.lifecycleRegistry));
            }
            Fragment parentFragment = this.getParentFragment();
            // A child fragment takes its parent's animation ref only if it has none yet.
            if (parentFragment instanceof AnimationRefOwner && this.animationHelper.animationRef == null) {
                this.animationHelper.setAnimationRef(((AnimationRefOwner) parentFragment).getAnimationRef(), true);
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
    public final void onCancel(DialogInterface dialogInterface) {
        this.animationHelper.startTrace("DialogFragment:onCancel").close();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.animationHelper.begin();
        try {
            super.onCreate(bundle);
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
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Returning null leaves the framework's default animation in place.
        this.animationHelper.traceAnimation(transit, nextAnim);
        Tracing.end();
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.animationHelper.begin();
        View view;
        try {
            view = super.onCreateView(layoutInflater, viewGroup, bundle);
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracing.end();
        return view;
    }

    @Override
    public final void onDestroy() {
        TraceScope traceScope = this.animationHelper.begin();
        try {
            super.onDestroy();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onDestroyView() {
        TraceScope traceScope = this.animationHelper.begin();
        try {
            super.onDestroyView();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onDetach() {
        TraceScope traceScope = this.animationHelper.begin();
        try {
            super.onDetach();
            // Set only after super.onDetach succeeds, so a failing detach leaves the fragment
            // usable.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TraceScope traceScope = this.animationHelper.startTrace("DialogFragment:onDismiss");
        try {
            super.onDismiss(dialogInterface);
            ElementsDialogPeer peer = this.peer();
            // The listener runs at most once: it is cleared right after running, so a second
            // dismiss skips it.
            SimpleAction dismissListener = peer.dismissListener;
            if (dismissListener != null) {
                dismissListener.run();
                peer.dismissListener = null;
            }
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.animationHelper.begin();
        LayoutInflater layoutInflater;
        try {
            LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
            // Inflated views get a PeerContextWrapper around the base inflater, matching what
            // getContext returns.
            layoutInflater = baseInflater.cloneInContext(new PeerContextWrapper(this, baseInflater));
        } catch (Throwable e) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        Tracing.end();
        return layoutInflater;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        this.animationHelper.startTrace("Fragment:onOptionsItemSelected").close();
        // Only traces the call and reports the item as not handled; the superclass handler is not
        // called.
        return false;
    }

    @Override
    public final void onPause() {
        this.animationHelper.begin();
        try {
            super.onPause();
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
    public final void onResume() {
        TraceScope traceScope = this.animationHelper.begin();
        try {
            super.onResume();
        } catch (Throwable e) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        traceScope.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.animationHelper.begin();
        try {
            super.onSaveInstanceState(bundle);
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
    public final void onStart() {
        this.animationHelper.begin();
        try {
            super.onStart();
            ElementsDialogPeer peer = this.peer();
            ElementsFlags flags = peer.viewFlags;
            // Inline, non-passthrough dialogs log an interaction when they start, using the model
            // command or the default instance; onStop stops the same tracking.
            if (flags.isInlineEnabled() && !flags.isPassthroughEnabled()) {
                LayersInteractionLogger visualElements = peer.visualElements;
                VeType veType = VeTypeRegistry.createDefaultVeType(222112);
                CommandProto command = peer.model.command;
                visualElements.createInteraction(veType, command == null ? CommandProto.DEFAULT_INSTANCE : command, null);
            }
            DialogStateUtils.checkDialogState(this);
            if (this.d) {
                DialogStateUtils.attachDialogContentTag(this);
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
    public final void onStop() {
        this.animationHelper.begin();
        try {
            super.onStop();
            ElementsDialogPeer elementsDialogPeer = this.peer();
            ElementsFlags flags = elementsDialogPeer.viewFlags;
            if (flags.isInlineEnabled() && !flags.isPassthroughEnabled()) {
                // Uses the same inline-and-not-passthrough condition as onStart, so tracking stops
                // only when it was started.
                elementsDialogPeer.visualElements.stopTracking();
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
    public final void onViewCreated(View view, Bundle bundle) {
        this.animationHelper.begin();
        Tracing.end();
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        this.animationHelper.begin();
        try {
            super.onViewStateRestored(bundle);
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
    protected final ElementsFlags getElementsFlags() {
        return this.peer().featureFlags;
    }

    @Override
    public final ElementsDialogPeer peer() {
        // Both checks make misuse fail loudly: before the first attach the peer is null, and after
        // detach it must not be used.
        if (this.peerInstance == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return this.peerInstance;
    }

    @Override
    protected final FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this, true);
    }

    @Override
    public final void setAnimationRef(AnimationRef animationRef, boolean bl) {
        this.animationHelper.setAnimationRef(animationRef, bl);
    }

    @Override
    public final void setArguments(Bundle bundle) {
        // Arguments may be set once; passing the same bundle again is allowed, any other bundle
        // fails the check.
        PeerUtils.checkArgument(this.getArguments() == null || this.getArguments() == bundle,
                "Cannot overwrite fragment arguments. See - http://links.example/tiktok/dev/dagger/fragmentpeers.md#argument");
        super.setArguments(bundle);
    }

    @Override
    public final void setBackPressRef(AnimationRef animationRef) {
        this.animationHelper.backPressRef = animationRef;
    }

    // The tracer may still be null while the superclass constructor runs.
    @Override
    public final void setEnterTransition(Object object) {
        FragmentCallbacksTraceManager animationHelper = this.animationHelper;
        if (animationHelper != null) {
            animationHelper.markTransition(true);
        }
        super.setEnterTransition(object);
    }

    @Override
    public final void setExitTransition(Object object) {
        FragmentCallbacksTraceManager animationHelper = this.animationHelper;
        if (animationHelper != null) {
            animationHelper.markTransition(true);
        }
        super.setExitTransition(object);
    }

    @Override
    public final void setReenterTransition(Object object) {
        FragmentCallbacksTraceManager animationHelper = this.animationHelper;
        if (animationHelper != null) {
            animationHelper.markTransition(true);
        }
        super.setReenterTransition(object);
    }

    @Override
    public final void setRetainInstance(boolean bl) {
        // Only false is accepted, and it is not forwarded to the superclass.
        if (bl) {
            throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://links.example/tiktok-conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
        }
    }

    @Override
    public final void setReturnTransition(Object object) {
        FragmentCallbacksTraceManager animationHelper = this.animationHelper;
        if (animationHelper != null) {
            animationHelper.markTransition(true);
        }
        super.setReturnTransition(object);
    }

    @Override
    public final void setSharedElementEnterTransition(Object object) {
        FragmentCallbacksTraceManager animationHelper = this.animationHelper;
        if (animationHelper != null) {
            animationHelper.markTransition(true);
        }
        super.setSharedElementEnterTransition(object);
    }

    @Override
    public final void setSharedElementReturnTransition(Object object) {
        FragmentCallbacksTraceManager animationHelper = this.animationHelper;
        if (animationHelper != null) {
            animationHelper.markTransition(true);
        }
        super.setSharedElementReturnTransition(object);
    }

    @Override
    public final void startActivity(Intent intent) {
        // Each outgoing intent is validated against this fragment's context before the activity
        // starts.
        RunnableWrapper.validateIntent(intent, this.getContext());
        super.startActivity(intent);
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        RunnableWrapper.validateIntent(intent, this.getContext());
        super.startActivity(intent, bundle);
    }

    @Override
    public final void onAttach(Activity activity) {
        this.animationHelper.begin();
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
