/*
 * Hosts a peer object obtained from a Hilt entry point, links the peer back to this view, and
 * refuses to run unless the context chain leads to a FragmentHost. The single-argument
 * constructors and onFinishInflate create the peer, and attach and detach also create it if it is
 * still missing. On attach it may record the parent activity context and then has the peer bind
 * its fragment. On detach it clears the peer's text and insets listeners, restores any saved soft
 * input mode on the peer's fragment, and then drops the session info and the fragment.
 */
package com.google.android.libraries.youtube.creation.editor.image.mediagen;
import dagger.hilt.EntryPoints;
import androidx.core.view.ViewCompat;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import java.util.Optional;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import unnamed.CaseConsumer2;
import unnamed.CommonUtils;
import unnamed.ComponentFragment;
import unnamed.ComponentFrameLayout;
import unnamed.FragmentHost;
import unnamed.FragmentHostContext;
import unnamed.InjectionHelper;
import unnamed.MediaGenInputPeerHolder;
import unnamed.MediaGenInputViewPeer;
import unnamed.PeerContextWrapper;
import unnamed.UiUtils;
import unnamed.ViewBindingCallback;
import unnamed.WrappedContext;

public final class MediaGenInputView extends ComponentFrameLayout implements ComponentFragment {
    /**
     * Null until initPeer succeeds; peer() throws while it is null instead of creating it.
     */
    public MediaGenInputViewPeer peerInstance;
    /**
     * First parent activity context seen on attach, kept so that a later attach can be checked
     * against it.
     */
    private Context attachedContext;

    @Deprecated
    public MediaGenInputView(Context context) {
        super(context);
        initPeer();
    }

    /**
     * The attribute-set constructors do not create the peer; onFinishInflate or the first attach
     * or detach does it through initPeer.
     */
    public MediaGenInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaGenInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MediaGenInputView(WrappedContext context) {
        super(context);
        initPeer();
    }

    private final MediaGenInputViewPeer initAndGetPeer() {
        initPeer();
        return this.peerInstance;
    }

    /**
     * Idempotent: the null check means repeated calls from inflate, attach and detach fetch the
     * peer only once.
     */
    private final void initPeer() {
        if (this.peerInstance == null) {
            MediaGenInputPeerHolder mediaGenInputPeerHolder = (MediaGenInputPeerHolder)
                    EntryPoints.get(this, MediaGenInputPeerHolder.class);
            // The callback is registered before getPeer; the finally block unregisters it if
            // getPeer throws or yields null, so a failed lookup does not leave it registered.
            ViewBindingCallback viewBindingCallback = new ViewBindingCallback(this, 0);
            InjectionHelper.register(viewBindingCallback);
            MediaGenInputViewPeer peerInstance = null;
            try {
                peerInstance = this.peerInstance = mediaGenInputPeerHolder.getPeer();
            } finally {
                if (peerInstance == null) {
                    InjectionHelper.unregister(viewBindingCallback);
                }
            }
            this.peerInstance.view = this;
            Context context;
            // Unwraps base contexts until it reaches a FragmentHostContext, a
            // Hilt FragmentContextWrapper, a PeerContextWrapper, or a context that is not a
            // ContextWrapper.
            for (context = this.getContext(); context instanceof ContextWrapper
                    && !(context instanceof FragmentHostContext)
                    && !(context instanceof FragmentContextWrapper)
                    && !(context instanceof PeerContextWrapper); context = ((ContextWrapper) context).getBaseContext())
                ;

            // The loop stops at the first FragmentHostContext, Hilt FragmentContextWrapper,
            // PeerContextWrapper or non-wrapper. For a plain Activity, unwrapping reaches its base
            // context, which is not a FragmentHost, so this throws.
            if (!(context instanceof FragmentHost)) {
                throw new IllegalStateException("TikTok View " + getClass().toString() + ", cannot be attached to a non-TikTok Fragment");
            }
        }
    }

    @Override
    public final MediaGenInputViewPeer peer() {
        MediaGenInputViewPeer mediaGenInputViewPeer = this.peerInstance;
        if (mediaGenInputViewPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }

        return mediaGenInputViewPeer;
    }

    @Override
    public final Class getPeerClass() {
        return MediaGenInputViewPeer.class;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (UiUtils.isDisabled(this.getContext())) {
            Context parentActivityContext = UiUtils.getParentActivityContext(this);
            if (this.attachedContext == null) {
                this.attachedContext = parentActivityContext;
            } else {
                // A repeat attach must come under the same parent activity context unless the
                // recorded one's fragment is being removed; otherwise checkArgument fails with
                // this message.
                CommonUtils.checkArgument(this.attachedContext == parentActivityContext || UiUtils.isFragmentRemoving(this.attachedContext), "onAttach called multiple times with different parent Contexts");
            }
        }

        // initAndGetPeer rather than peer(), so a view built with the attribute-set constructors
        // still works if onFinishInflate never ran.
        this.initAndGetPeer().bindFragment();
    }

    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MediaGenInputViewPeer peerInstance = this.initAndGetPeer();
        CaseConsumer2 sessionInfo;
        // With no fragment, the method logs and returns early, leaving the listeners and
        // sessionInfo as they are; a second detach after a full one takes this path.
        if (peerInstance.fragment == null) {
            Log.e("MediaGenInputViewPeer", "Invalid State: fragment is null");
            return;
        }

        EditText editText = peerInstance.editText;
        // Removing the listeners on detach stops the edit text from calling back into a peer whose
        // fragment is about to be cleared.
        editText.setOnEditorActionListener(null);
        editText.setOnFocusChangeListener(null);
        // The insets listener is only cleared on API 31 and above, on the root view of the peer's
        // view2 rather than this view.
        if (Build.VERSION.SDK_INT >= 31) {
            View rootView = peerInstance.view2.getRootView();
            ViewCompat.setOnApplyWindowInsetsListener(rootView, null);
        }

        // The wrapper's target is the peer itself and is used only to reach its fragment.
        sessionInfo = new CaseConsumer2(peerInstance, 0);
        // sessionInfo holds the soft input mode to restore, and it is applied to the fragment
        // before the fragment reference is dropped.
        if (peerInstance.sessionInfo.isPresent()) {
            Object value = peerInstance.sessionInfo.get();
            MediaGenInputViewPeer target = (MediaGenInputViewPeer) sessionInfo.target;
            MediaGenInputViewPeer.setSoftInputMode(target.fragment, (Integer) value);
        }

        // The reset must come after the restore above, because setSoftInputMode needs the fragment
        // that is nulled here.
        peerInstance.sessionInfo = Optional.empty();
        peerInstance.fragment = null;
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.initPeer();
    }
}
