/*
 * Hosts a dialog fragment whose content and behavior come from a DialogPeer, created once through
 * Hilt entry points the first time the fragment attaches. Lifecycle callbacks are wrapped in
 * traces from a FragmentCallbacksTraceManager that end on both normal and exceptional exit; a
 * failure while ending is attached to the original error as suppressed. createDialogView inflates
 * the layout, styles the title and body, and binds optional start and end buttons through the
 * peer. The peer's stopped flag follows onStart and onStop, and onDismiss uses it with the
 * listener and the model's dismiss commands. peer() refuses access before attach and after detach.
 */
package unnamed;
import dagger.hilt.EntryPoints;

import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.google.android.libraries.youtube.rendering.ui.spec.typography.YouTubeAppCompatTextView;

import java.util.Locale;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public final class PeeredDialogFragment3 extends PeeredDialogFragmentBase implements ComponentFragment, CustomLocaleProvider, AnimationRefOwner {
    /**
     * Set once in onAttach(Context) and never cleared; peer() throws while it is null.
     */
    private DialogPeer peerRef;
    /**
     * Created on first getContext call from the base context at that moment, then returned on
     * every later call.
     */
    private Context wrappedContext;
    /**
     * Set in onDetach; from then on onAttach and peer() both throw, so an instance is single-use.
     */
    private boolean destroyed;
    /**
     * Returned by getLifecycle in place of the superclass lifecycle; onAttach gives it to a
     * LifecycleTracingObserver registered on the superclass lifecycle.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Supplies the trace scopes around callbacks and holds the animation and back-press refs.
     */
    private final FragmentCallbacksTraceManager animationRefHelper = new FragmentCallbacksTraceManager(this);

    @Deprecated
    public PeeredDialogFragment3() {
        ThreadUtils.ensureMainThread();
    }

    /**
     * Dismisses with the first dismissInternal flag false, inside a trace scope closed on both
     * paths; if closing fails after an error, that failure is added as suppressed so the original
     * error is the one thrown.
     */
    @Override
    public final void dismiss() {
        TraceScope traceScope = Tracing.beginScope();
        try {
            super.dismissInternal(false, false, false);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    /**
     * Set through setAnimationRef or inherited from an AnimationRefOwner parent in onAttach.
     */
    @Override
    public final AnimationRef getAnimationRef() {
        return (AnimationRef) animationRefHelper.animationRef;
    }

    /**
     * Returns null while the superclass has no context; otherwise the one cached
     * PeerContextWrapper, built on the first non-null call.
     */
    @Override
    public final Context getContext() {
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
        return CommonUtils.resolveCustomLocale(this);
    }

    /**
     * Replaces the DEFAULT_ARGS_KEY entry with an empty Bundle, so view models built from these
     * extras get empty default args instead of whatever the superclass extras held under that key.
     */
    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras mutableCreationExtras = new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        mutableCreationExtras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, new Bundle());
        return mutableCreationExtras;
    }

    /**
     * Returns the registry owned here, not the superclass lifecycle.
     */
    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final Class getPeerClass() {
        return DialogPeer.class;
    }

    /**
     * Builds the dialog content from the peer's model: a focusable accessibility-heading title, a
     * linkified body built from the model's body items, and up to two buttons. Bit 4 of bitField
     * gates the start button and bit 8 the end button, and a null renderer falls back to the
     * default instance. Example: bitField 12 binds both buttons, 4 only the start button, 0
     * neither.
     */
    @Override
    protected final View createDialogView() {
        DialogPeer peer = peer();
        PeeredDialogFragment3 peeredDialogFragment3 = peer.fragment;
        // Inflated with no parent, so the returned view is not attached to any container here.
        View inflate = peeredDialogFragment3.getLayoutInflater().inflate(2131624551, (ViewGroup) null);
        YouTubeAppCompatTextView youTubeAppCompatTextView = (YouTubeAppCompatTextView) inflate.findViewById(2131428189);
        youTubeAppCompatTextView.setFocusable(true);
        youTubeAppCompatTextView.setAccessibilityHeading(true);
        DialogModel dialogModel = peer.model;
        Utils.setTextOrHide(youTubeAppCompatTextView, dialogModel.title);
        TypographyStyler typographyStyler = peer.interactionLogger;
        typographyStyler.applyAppCompatTextStyle(YouTubeFontAttributes.createWithRoleAndSize(2, 2), peeredDialogFragment3.getContext(), youTubeAppCompatTextView);
        YouTubeAppCompatTextView youTubeAppCompatTextView2 = (YouTubeAppCompatTextView) inflate.findViewById(2131428187);
        // Body items are rendered into spans through listRenderer, then joined with newlines into
        // one text for the body view.
        Utils.setTextOrHide(youTubeAppCompatTextView2, ElementsUtil2.joinWithNewlines((CharSequence[]) CommandSpans.createSpanList(dialogModel.bodyItems, peer.listRenderer).toArray(new CharSequence[0])));
        YouTubeFontAttributesBuilder newBuilder = YouTubeFontAttributes.newBuilder();
        newBuilder.applyDefaults();
        newBuilder.fontSize = 3;
        newBuilder.fontLineHeight = 2;
        typographyStyler.applyAppCompatTextStyle(newBuilder.build(), peeredDialogFragment3.getContext(), youTubeAppCompatTextView2);
        // Linkify is switched on before updateMovementMethod so the update sees the new flag.
        youTubeAppCompatTextView2.linkifyEnabled = true;
        youTubeAppCompatTextView2.updateMovementMethod();
        int i = dialogModel.bitField;
        if ((i & 4) != 0) {
            TextView textView = (TextView) inflate.findViewById(2131428183);
            LargeRendererRequest largeRendererRequest = dialogModel.startButtonRenderer;
            if (largeRendererRequest == null) {
                largeRendererRequest = LargeRendererRequest.DEFAULT_INSTANCE;
            }
            peer.bindCommandToView(textView, largeRendererRequest, new DialogActionRunnable(peer, 13));
        }
        if ((dialogModel.bitField & 8) != 0) {
            TextView textView2 = (TextView) inflate.findViewById(2131428184);
            LargeRendererRequest largeRendererRequest2 = dialogModel.endButtonRenderer;
            if (largeRendererRequest2 == null) {
                largeRendererRequest2 = LargeRendererRequest.DEFAULT_INSTANCE;
            }
            peer.bindCommandToView(textView2, largeRendererRequest2, new DialogActionRunnable(peer, 14));
        }
        return inflate;
    }

    /**
     * Same as dismiss except the first dismissInternal flag is true, so state loss is allowed.
     */
    @Override
    public final void dismissAllowingStateLoss() {
        TraceScope traceScope = Tracing.beginScope();
        try {
            super.dismissInternal(true, false, false);
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        traceScope.close();
    }

    @Override
    protected final LayersInteractionLogger getElementContext() {
        return peer().elementContext;
    }

    /**
     * Never returns null: an unset primaryCommand becomes the default instance.
     */
    @Override
    protected final CommandProto getCommand() {
        CommandProto commandProto = peer().model.primaryCommand;
        return commandProto != null ? commandProto : CommandProto.DEFAULT_INSTANCE;
    }

    @Override
    protected final boolean isPresentOptionEnabled() {
        return peer().clickHandler.hasPresentOption();
    }

    /**
     * Calls peer() only for its checks, so this returns true or throws IllegalStateException; it
     * never returns false.
     */
    @Override
    protected final boolean isPeerReady() {
        peer();
        return true;
    }

    /**
     * begin() opens a trace that Tracing.end() closes on both the normal and the exception path;
     * the callbacks below that pair begin() with Tracing.end() follow the same shape.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        this.animationRefHelper.begin();
        try {
            super.onActivityCreated(bundle);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    /**
     * Uses a named trace scope that is closed on both paths.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        TraceScope startTrace = this.animationRefHelper.startTrace("Fragment:onActivityResult");
        try {
            super.onActivityResult(i, i2, intent);
        } catch (Throwable th) {
            try {
                startTrace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        startTrace.close();
    }

    /**
     * Refuses to attach after a detach. On the first attach it creates the peer inside a
     * CreatePeer span and registers the tracing observer; both happen only while peerRef is null,
     * so a repeat attach before detach adds no duplicate observer. An animation ref is inherited
     * from an AnimationRefOwner parent only if the trace manager has none yet.
     */
    @Override
    public final void onAttach(Context context) {
        this.animationRefHelper.begin();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            if (this.peerRef == null) {
                DialogPeerFactory dialogPeerFactory = (DialogPeerFactory) EntryPoints.get(this, DialogPeerFactory.class);
                FutureListener createSpan = Tracing.beginSpan(101, PeeredDialogFragment3.class, "CreatePeer");
                try {
                    this.peerRef = dialogPeerFactory.createPeer();
                } catch (Throwable th) {
                    try {
                        createSpan.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                createSpan.close();
                super.getLifecycle().addObserver(new LifecycleTracingObserver(this.animationRefHelper, this.lifecycleRegistry));
            }
            Fragment parentFragment = getParentFragment();
            if ((parentFragment instanceof AnimationRefOwner) && this.animationRefHelper.animationRef == null) {
                this.animationRefHelper.setAnimationRef(((AnimationRefOwner) parentFragment).getAnimationRef(), true);
            }
        } catch (Throwable th3) {
            try {
                Tracing.end();
            } catch (Throwable th4) {
                th3.addSuppressed(th4);
            }
            throw th3;
        }
        Tracing.end();
    }

    /**
     * Only records a named trace; super.onCancel is not called.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.animationRefHelper.startTrace("DialogFragment:onCancel").close();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        this.animationRefHelper.begin();
        try {
            super.onCreate(bundle);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    /**
     * traceAnimation starts a trace that Tracing.end() closes at once; returning null supplies no
     * custom animation.
     */
    @Override
    public final Animation onCreateAnimation(int i, boolean z, int i2) {
        this.animationRefHelper.traceAnimation(i, i2);
        Tracing.end();
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.animationRefHelper.begin();
        View onCreateView;
        try {
            onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
        return onCreateView;
    }

    @Override
    public final void onDestroy() {
        // The scope returned by begin() is closed on both paths here, as in onDestroyView,
        // onDetach and onResume.
        TraceScope startLifecycleTrace = this.animationRefHelper.begin();
        try {
            super.onDestroy();
        } catch (Throwable th) {
            try {
                startLifecycleTrace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        startLifecycleTrace.close();
    }

    /**
     * After super.onDestroyView, drops cachedState and listener so a later onDismiss neither calls
     * an old listener nor routes old state, and click extras fall back to the STATE_MAP_KEY map.
     */
    @Override
    public final void onDestroyView() {
        TraceScope startLifecycleTrace = this.animationRefHelper.begin();
        try {
            super.onDestroyView();
            DialogPeer peer = peer();
            peer.cachedState = null;
            peer.listener = null;
        } catch (Throwable th) {
            try {
                startLifecycleTrace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        startLifecycleTrace.close();
    }

    /**
     * destroyed is set only after super.onDetach returns normally; if super throws, the fragment
     * stays usable.
     */
    @Override
    public final void onDetach() {
        TraceScope startDetachTrace = this.animationRefHelper.begin();
        try {
            super.onDetach();
            this.destroyed = true;
        } catch (Throwable th) {
            try {
                startDetachTrace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        startDetachTrace.close();
    }

    /**
     * While stopped, nothing beyond super runs. Otherwise the listener, if any, is told true
     * unless interaction was disabled, and unless a cancel is pending the model's dismissCommands
     * are routed with cachedState. Example: stopped false, interactionDisabled false,
     * pendingCancel false and two dismiss commands give onDismissed(true) and both commands
     * routed.
     */
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TraceScope startNamedTrace = this.animationRefHelper.startTrace("DialogFragment:onDismiss");
        try {
            super.onDismiss(dialogInterface);
            DialogPeer peer = peer();
            if (!peer.stopped) {
                DialogListener dialogListener = peer.listener;
                if (dialogListener != null) {
                    dialogListener.onDismissed(!peer.interactionDisabled);
                }
                if (!peer.pendingCancel) {
                    DialogModel dialogModel = peer.model;
                    if (dialogModel.dismissCommands.size() > 0) {
                        peer.listRenderer.routeAllWith(dialogModel.dismissCommands, peer.cachedState);
                    }
                }
            }
        } catch (Throwable th) {
            try {
                startNamedTrace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        startNamedTrace.close();
    }

    /**
     * Clones the superclass inflater with a PeerContextWrapper as its context, so views inflated
     * through it get a context wrapped for this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.animationRefHelper.begin();
        LayoutInflater layoutInflater;
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            layoutInflater = onGetLayoutInflater.cloneInContext(new PeerContextWrapper(this, onGetLayoutInflater));
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
        return layoutInflater;
    }

    /**
     * Records a named trace and reports the item unhandled without calling super.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        this.animationRefHelper.startTrace("Fragment:onOptionsItemSelected").close();
        return false;
    }

    @Override
    public final void onPause() {
        this.animationRefHelper.begin();
        try {
            super.onPause();
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public final void onResume() {
        TraceScope startLifecycleTrace = this.animationRefHelper.begin();
        try {
            super.onResume();
        } catch (Throwable th) {
            try {
                startLifecycleTrace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        startLifecycleTrace.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        this.animationRefHelper.begin();
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    /**
     * Clears stopped after super.onStart so onDismiss acts again; the dialog content tag is
     * attached only when attachContentTag is set.
     */
    @Override
    public final void onStart() {
        this.animationRefHelper.begin();
        try {
            super.onStart();
            peer().stopped = false;
            FragmentUtils.checkDialogState(this);
            if (this.attachContentTag) {
                FragmentUtils.attachDialogContentTag(this);
            }
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    /**
     * Set after super.onStop returns, so a dismissal while stopped skips the listener and the
     * dismiss commands.
     */
    @Override
    public final void onStop() {
        this.animationRefHelper.begin();
        try {
            super.onStop();
            peer().stopped = true;
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    /**
     * Only traces; super.onViewCreated is not called.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        this.animationRefHelper.begin();
        Tracing.end();
    }

    @Override
    public final void onViewStateRestored(Bundle bundle) {
        this.animationRefHelper.begin();
        try {
            super.onViewStateRestored(bundle);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    protected final OfflineManager getCommandHandler() {
        return peer().commandHandler;
    }

    @Override
    protected final dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this, true);
    }

    /**
     * onAttach stores an inherited parent ref the same way, through the trace manager's
     * setAnimationRef.
     */
    @Override
    public final void setAnimationRef(AnimationRef animationRef, boolean z) {
        this.animationRefHelper.setAnimationRef(animationRef, z);
    }

    /**
     * Arguments may be set once, or set again with the identical Bundle; any other replacement
     * fails the check.
     */
    @Override
    public final void setArguments(Bundle bundle) {
        CommonUtils.checkArgument(getArguments() == null || getArguments() == bundle,
                "Cannot overwrite fragment arguments. See - http://docs.example/fragmentpeers.md#argument");
        super.setArguments(bundle);
    }

    @Override
    public final void setBackPressRef(AnimationRef animationRef) {
        this.animationRefHelper.backPressRef = animationRef;
    }

    /**
     * The null check is needed because a superclass constructor can call these overridden setters
     * before this class's field initializers run; the same holds for the other transition setters
     * below.
     */
    @Override
    public final void setEnterTransition(Object obj) {
        FragmentCallbacksTraceManager animationRefHelper = this.animationRefHelper;
        if (animationRefHelper != null) {
            animationRefHelper.markTransition(true);
        }
        super.setEnterTransition(obj);
    }

    @Override
    public final void setExitTransition(Object obj) {
        FragmentCallbacksTraceManager animationRefHelper = this.animationRefHelper;
        if (animationRefHelper != null) {
            animationRefHelper.markTransition(true);
        }
        super.setExitTransition(obj);
    }

    @Override
    public final void setReenterTransition(Object obj) {
        FragmentCallbacksTraceManager animationRefHelper = this.animationRefHelper;
        if (animationRefHelper != null) {
            animationRefHelper.markTransition(true);
        }
        super.setReenterTransition(obj);
    }

    /**
     * true always throws; false is accepted but super is not called.
     */
    @Override
    public final void setRetainInstance(boolean z) {
        if (z) {
            throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://docs.example/conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
        }
    }

    @Override
    public final void setReturnTransition(Object obj) {
        FragmentCallbacksTraceManager animationRefHelper = this.animationRefHelper;
        if (animationRefHelper != null) {
            animationRefHelper.markTransition(true);
        }
        super.setReturnTransition(obj);
    }

    @Override
    public final void setSharedElementEnterTransition(Object obj) {
        FragmentCallbacksTraceManager animationRefHelper = this.animationRefHelper;
        if (animationRefHelper != null) {
            animationRefHelper.markTransition(true);
        }
        super.setSharedElementEnterTransition(obj);
    }

    @Override
    public final void setSharedElementReturnTransition(Object obj) {
        FragmentCallbacksTraceManager animationRefHelper = this.animationRefHelper;
        if (animationRefHelper != null) {
            animationRefHelper.markTransition(true);
        }
        super.setSharedElementReturnTransition(obj);
    }

    /**
     * Both startActivity overloads check the intent against this fragment's context before
     * launching.
     */
    @Override
    public final void startActivity(Intent intent) {
        RunnableWrapper.validateIntent(intent, getContext());
        super.startActivity(intent);
    }

    /**
     * Valid only from the first onAttach(Context) until onDetach; outside that window it throws
     * IllegalStateException.
     */
    @Override
    public final DialogPeer peer() {
        DialogPeer dialogPeer = this.peerRef;
        if (dialogPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return dialogPeer;
    }

    @Override
    public final void startActivity(Intent intent, Bundle bundle) {
        RunnableWrapper.validateIntent(intent, getContext());
        super.startActivity(intent, bundle);
    }

    /**
     * Only traces around super; peer creation happens in onAttach(Context).
     */
    @Override
    public final void onAttach(Activity activity) {
        this.animationRefHelper.begin();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }
}
