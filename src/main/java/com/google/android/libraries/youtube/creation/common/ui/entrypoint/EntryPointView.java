/*
 * A frame view that hands its behaviour to an injected peer, an EntryPointDescriptor obtained
 * through Hilt entry points. initPeer creates the peer lazily and is called from the code
 * constructors, from onFinishInflate for XML inflation, and from getPeerState before each use,
 * while peer() throws if nothing has built the peer yet. On attach, the peer's anchor view is
 * shown or removed depending on whether its navigator is available. A click sends the peer's
 * command, or its default, to the controller and then runs the normal click handling. setEnabled
 * recolors the label and the icon from theme attributes.
 */
package com.google.android.libraries.youtube.creation.common.ui.entrypoint;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Optional;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.EntryPoints;
import unnamed.CommandProto;
import unnamed.ComponentFragment;
import unnamed.EntryPointDescriptor;
import unnamed.EntryPointFrameLayout;
import unnamed.EntryPointProvider;
import unnamed.FragmentHost;
import unnamed.FragmentHostContext;
import unnamed.InjectionHelper;
import unnamed.PeerContextWrapper;
import unnamed.ThemeColors;
import unnamed.UiUtils;
import unnamed.ViewBindingCallback;
import unnamed.WrappedContext;
import com.google.common.base.Preconditions;

public final class EntryPointView extends EntryPointFrameLayout implements ComponentFragment {
    /**
     * Null until initPeer assigns it, and that null check is what makes initPeer do its work only
     * once.
     */
    public EntryPointDescriptor peerState;
    /**
     * The activity context recorded at the first attach when UiUtils.isDisabled holds, and checked
     * on each later attach.
     */
    private Context parentContext;

    /**
     * The XML constructors do not build the peer; onFinishInflate does that once the children
     * exist.
     */
    public EntryPointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EntryPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EntryPointView(WrappedContext context) {
        super(context);
        initPeer();
    }

    private final EntryPointDescriptor getPeerState() {
        initPeer();
        return this.peerState;
    }

    @Deprecated
    public EntryPointView(Context context) {
        super(context);
        initPeer();
    }

    /**
     * A binding callback is registered around the provider call and unregistered if the call
     * throws or yields null, so a failed injection leaves no callback behind. The peer is then
     * linked back to this view, and the context chain must end in a fragment host.
     */
    private final void initPeer() {
        if (this.peerState == null) {
            EntryPointProvider provider = (EntryPointProvider) EntryPoints.
                get(this, EntryPointProvider.class);
            ViewBindingCallback callback = new ViewBindingCallback(this, 1);
            InjectionHelper.register(callback);
            try {
                this.peerState = provider.getEntryPoint();
            } catch (Throwable th) {
                if (this.peerState == null) {
                    InjectionHelper.unregister(callback);
                }
                throw th;
            }
            if (this.peerState == null) {
                InjectionHelper.unregister(callback);
            }
            this.peerState.entryPointView = this;
            // Unwrap until a host-aware context is reached.
            Context context = getContext();
            while ((context instanceof ContextWrapper)
                && !(context instanceof FragmentHostContext)
                && !(context instanceof FragmentContextWrapper)
                && !(context instanceof PeerContextWrapper)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // The loop stops at the first wrapper of one of the three host-aware kinds, or at a
            // context that is not a wrapper. Only a FragmentHost is accepted, and any other
            // context makes peer setup throw.
            if (!(context instanceof FragmentHost)) {
                throw new IllegalStateException(
                    "TikTok View " + getClass().toString() + ", cannot be attached to a non-TikTok Fragment");
            }
        }
    }

    @Override
    public final Class getPeerClass() {
        return EntryPointDescriptor.class;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first attach records the activity context. Later attaches must come from that same
        // context unless the old parent fragment is being removed; otherwise checkState throws.
        if (UiUtils.isDisabled(getContext())) {
            Context activityContext = UiUtils.getParentActivityContext(this);
            Context parentContext = this.parentContext;
            if (parentContext == null) {
                this.parentContext = activityContext;
            } else {
                Preconditions.checkState((parentContext == activityContext) || UiUtils.isFragmentRemoving(parentContext), "onAttach called multiple times with different parent Contexts");
            }
        }
        EntryPointDescriptor descriptor = getPeerState();
        boolean isEnabled = descriptor.navigator.isAvailable();
        descriptor.extra.isPresent();
        // 0 is VISIBLE and 8 is GONE, so an unavailable navigator takes the anchor out of layout
        // instead of leaving blank space.
        descriptor.anchorView.setVisibility(isEnabled ? 0 : 8);
    }

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        initPeer();
    }

    @Override
    public final Object peer() {
        if (this.peerState != null) {
            return this.peerState;
        }
        throw new IllegalStateException(
            "peer() called before initialized.");
    }

    @Override
    public final boolean performClick() {
        EntryPointDescriptor descriptor = getPeerState();
        Optional<CommandProto> protoOptional = descriptor.extra;
        protoOptional.isPresent();
        // The peer's optional command is sent when present, otherwise its default value. The click
        // then reaches the normal performClick through the peer's back-reference to this view.
        descriptor.controller.handleCommand(protoOptional.orElse(descriptor.defaultValue));
        return descriptor.entryPointView.superPerformClick();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Both the text color and the icon filter are resolved from theme attributes on each call,
        // using the attribute pair that matches the new state.
        EntryPointView anchorView = getPeerState().anchorView;
        ((TextView) anchorView.findViewById(R.id.entrypoint_label)).setTextColor(ThemeColors.resolveColor(anchorView.getContext(),
            enabled ? R.attr.entryPointMessageTextColor : R.attr.entryPointDisabledMessageTextColor));
        ((ImageView) anchorView.findViewById(R.id.entrypoint_icon)).setColorFilter(ThemeColors.resolveColor(anchorView.getContext(),
            enabled ? R.attr.entryPointPhotosIconTintColor : R.attr.entryPointDisabledPhotosIconTintColor));
    }

    // Lets the peer reach the default click handling of this view.
    private boolean superPerformClick() {
        return super.performClick();
    }
}
