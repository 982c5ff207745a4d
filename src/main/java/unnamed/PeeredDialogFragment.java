/*
 * Dialog fragment that owns an EndpointPeer and wraps each lifecycle callback in a trace. onAttach
 * creates the peer once, from a Hilt entry point. peer() rejects use before that and after
 * onDetach, and a detached instance cannot be attached again. The peer's endpoint command travels
 * as bytes under "endpoint": onCreate reads it from saved state or the arguments, and
 * onSaveInstanceState writes it back. onCancel resolves a command found in the endpoint's
 * experiment-config extension, and onDismiss stops the peer's job scheduler from notifying its
 * listener.
 */
package unnamed;
import dagger.hilt.EntryPoints;

import kotlin.jvm.internal.Intrinsics;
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

import java.util.Optional;

import java.util.Locale;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ExtensionAccess;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.SavedStateHandleSupport;

public final class PeeredDialogFragment extends ComponentDialogFragment implements ComponentFragment, CustomLocaleProvider, AnimationRefOwner {
    private EndpointPeer peerInstance;
    private Context wrappedContext;
    private boolean detached;
    /**
     * Returned by getLifecycle in place of the fragment's own lifecycle; onAttach gives this
     * registry to an observer registered on the real lifecycle.
     */
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final FragmentCallbacksTraceManager tracer = new FragmentCallbacksTraceManager(this);

    @Deprecated
    public PeeredDialogFragment() {
        // Instances must be created on the main thread.
        ThreadUtils.ensureMainThread();
    }

    /**
     * Each trace-wrapped callback follows this pattern: it runs the work and closes the scope. If
     * the work throws, the scope is still closed, any failure while closing is added as
     * suppressed, and the original exception is rethrown.
     */
    @Override
    public final void dismiss() { TraceScope s = Tracing.beginScope(); try { super.dismiss(); } catch (Throwable t) { try { s.close(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; } s.close(); }

    @Override
    public final AnimationRef getAnimationRef() { return (AnimationRef) tracer.animationRef; }

    /**
     * Unlike the superclass, returns null whenever the base context is null. The
     * PeerContextWrapper is built from the first non-null base context and then reused.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() != null) {
            if (wrappedContext == null) {
                wrappedContext = new PeerContextWrapper(this, super.getContext());
            }
            return wrappedContext;
        }
        return null;
    }

    @Override
    public final Locale getCustomLocale() { return FragmentPeers.resolveLocale(this); }

    /**
     * Sets the default SavedStateHandle arguments to an empty Bundle, so view models do not get
     * the fragment's arguments as defaults.
     */
    @Override
    public final CreationExtras getDefaultViewModelCreationExtras() {
        CreationExtras extras = super.getDefaultViewModelCreationExtras();
        MutableCreationExtras builder = new MutableCreationExtras(extras);
        builder.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, new Bundle());
        return builder;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() { return lifecycleRegistry; }

    @Override
    public final Class getPeerClass() { return EndpointPeer.class; }

    @Override
    protected final FragmentComponentManager createComponentManager() { return new FragmentComponentManager(this); }

    @Override
    public final void dismissAllowingStateLoss() { TraceScope s = Tracing.beginScope(); try { super.dismissAllowingStateLoss(); } catch (Throwable t) { try { s.close(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; } s.close(); }

    @Override protected final int getThemeOverride() { return 0; }

    @Override protected final Context getHostContext(Activity ctx) { return ctx; }

    /**
     * Throws IllegalStateException before onAttach has created the peer and after onDetach has
     * run.
     */
    @Override
    public final EndpointPeer peer() {
        EndpointPeer p = peerInstance;
        if (p == null) throw new IllegalStateException("peer() called before initialized.");
        if (detached) throw new IllegalStateException("peer() called after destroyed.");
        return p;
    }

    /**
     * Builds a single expandable item with text from a string resource, the resolver's
     * incognito-circle icon (or a fixed drawable when the resolver returns 0), and a click task
     * bound to the peer. requireContext throws if the fragment is not attached.
     */
    @Override
    protected final Optional getContentView() {
        EndpointPeer p = peer();
        Fragment fragment = p.fragment;
        ExpandableItem item = new ExpandableItem(fragment.requireContext().getString(2132019880));
        int icon = p.iconResolver.getIconResource(IconType.INCOGNITO_CIRCLE);
        if (icon == 0) icon = 2131233417;
        item.icon = fragment.requireContext().getDrawable(icon);
        item.clickListener = new SwitchTask2(p, 0);
        ItemRenderer renderer = p.itemRenderer;
        new ViewGroupAdapter();
        renderer.addItem(item);
        return Optional.of(renderer.content);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) { tracer.begin(); try { super.onActivityCreated(savedInstanceState); } catch (Throwable t) { try { Tracing.end(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; } Tracing.end(); }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) { TraceScope s = tracer.startTrace("Fragment:onActivityResult"); try { super.onActivityResult(requestCode, resultCode, data); } catch (Throwable t) { try { s.close(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; } s.close(); }

    @Override
    public final void onAttach(Context context) {
        tracer.begin();
        try {
            // detached is set only by onDetach, so this refuses to reuse an instance that was
            // already detached.
            if (detached) throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            super.onAttach(context);
            // The peer and the lifecycle observer are created only on the first attach; later
            // attaches keep them.
            if (peerInstance == null) {
                RequestSource peerSpec = (RequestSource) EntryPoints.get(this, RequestSource.class);
                FutureListener span = Tracing.beginSpan(57, PeeredDialogFragment.class, "CreatePeer");
                // The CreatePeer span is closed whether or not creating the peer throws.
                try { peerInstance = peerSpec.getRequest(); } catch (Throwable t) { try { span.close(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; }
                span.close();
                super.getLifecycle().addObserver(new LifecycleTracingObserver(tracer, lifecycleRegistry));
            }
            Fragment parent = getParentFragment();
            // Takes the parent's animation ref only when none is set yet, so a ref that was set
            // earlier is kept.
            if (parent instanceof AnimationRefOwner && tracer.animationRef == null) {
                AnimationRefOwner holder = (AnimationRefOwner) parent;
                tracer.setAnimationRef(holder.getAnimationRef(), true);
            }
        } catch (Throwable t) { try { Tracing.end(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; }
        Tracing.end();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        TraceScope s = tracer.startTrace("DialogFragment:onCancel");
        try {
            super.onCancel(dialog);
            EndpointPeer peer = peer();
            // Calling getClass forces a NullPointerException for a null dialog before any peer
            // state is read.
            dialog.getClass();
            GeneratedMessageLite.ExtendableMessage holder = peer.endpoint;
            CommandProto cmd = null;
            ExperimentConfig2 ec = null;
            // With no endpoint, no command is resolved. An unset extension yields its default
            // value.
            if (holder != null) {
                GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(ExperimentConfigExtensions.experimentConfigExtension);
                ExtensionAccess.verifyExtensionContainingType(holder, ext);
                Object val = ExtensionAccess.getField(holder, ext);
                ec = (ExperimentConfig2) (val == null ? ext.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext, val));
            }
            // A command is resolved only when bit 0x80 of presenceBits is set. If extraRef is
            // null, CommandProto's default instance is used instead, and it is still resolved.
            if (ec != null && (ec.presenceBits & 0x80) != 0) {
                CommandProto c = ec.extraRef;
                cmd = c == null ? CommandProto.DEFAULT_INSTANCE : c;
            }
            if (cmd != null) {
                peer.commandResolver.resolve(cmd);
            }
        } catch (Throwable t) { try { s.close(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; }
        s.close();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        tracer.begin();
        try {
            super.onCreate(savedInstanceState);
            EndpointPeer peer = peer();
            // Saved state wins over the arguments: if saved state exists but has no "endpoint"
            // entry, the arguments are not read.
            Bundle args = savedInstanceState != null ? savedInstanceState : peer.fragment.getArguments();
            CommandProto cmd = CommandUtil.parseCommand(args != null ? args.getByteArray("endpoint") : null);
            boolean isDefault = Intrinsics.areEqual(cmd, CommandProto.DEFAULT_INSTANCE);
            // A command equal to the default instance is stored as null, so onSaveInstanceState
            // writes nothing for it and onCancel skips it.
            peer.endpoint = isDefault ? null : cmd;
        } catch (Throwable t) { try { Tracing.end(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; }
        Tracing.end();
    }

    @Override
    public final Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        tracer.traceAnimation(transit, nextAnim);
        Tracing.end();
        // Returning null supplies no custom Animation.
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tracer.begin();
        View v;
        try {
            v = super.onCreateView(inflater, container, savedInstanceState);
        } catch (Throwable t) { try { Tracing.end(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; }
        Tracing.end();
        return v;
    }

    @Override
    public final void onDestroy() { TraceScope s = tracer.begin(); try { super.onDestroy(); } catch (Throwable t) { try { s.close(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; } s.close(); }

    @Override
    public final void onDestroyView() { TraceScope s = tracer.begin(); try { super.onDestroyView(); } catch (Throwable t) { try { s.close(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; } s.close(); }

    /**
     * detached is set only after super.onDetach returns; if that call throws, the flag stays
     * false.
     */
    @Override
    public final void onDetach() { TraceScope s = tracer.begin(); try { super.onDetach(); detached = true; } catch (Throwable t) { try { s.close(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; } s.close(); }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        TraceScope s = tracer.startTrace("DialogFragment:onDismiss");
        try {
            super.onDismiss(dialog);
            EndpointPeer peer = peer();
            dialog.getClass();
            // After this, JobScheduler2.dispatchNext still drains keys but sends no notifications
            // or requests.
            peer.jobScheduler.clearListener();
        } catch (Throwable t) { try { s.close(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; }
        s.close();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        tracer.begin();
        LayoutInflater result;
        try {
            LayoutInflater inf = super.onGetLayoutInflater(savedInstanceState);
            // The superclass inflater already carries the component wrapper; this wraps it again
            // in a PeerContextWrapper.
            result = inf.cloneInContext(new PeerContextWrapper(this, inf));
        } catch (Throwable t) { try { Tracing.end(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; }
        Tracing.end();
        return result;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        TraceScope s = tracer.startTrace("Fragment:onOptionsItemSelected");
        // Never handles a menu item and does not call the superclass; it only records the trace.
        try { return false; } finally { s.close(); }
    }

    @Override
    public final void onPause() { tracer.begin(); try { super.onPause(); } catch (Throwable t) { try { Tracing.end(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; } Tracing.end(); }

    @Override
    public final void onResume() { TraceScope s = tracer.begin(); try { super.onResume(); } catch (Throwable t) { try { s.close(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; } s.close(); }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        tracer.begin();
        try {
            super.onSaveInstanceState(outState);
            EndpointPeer peer = peer();
            outState.getClass();
            AbstractMessageLite endpoint = peer.endpoint;
            // Written under the same key that onCreate reads, so the endpoint survives recreation;
            // a null endpoint writes nothing.
            if (endpoint != null) {
                byte[] bytes = endpoint.toByteArray();
                outState.putByteArray("endpoint", bytes);
            }
        } catch (Throwable t) { try { Tracing.end(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; }
        Tracing.end();
    }

    @Override
    public final void onStart() {
        tracer.begin();
        try {
            super.onStart();
            DialogUtils.checkDialogState(this);
            if (d) {
                DialogUtils.attachDialogContentTag(this);
            }
        } catch (Throwable t) { try { Tracing.end(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; }
        Tracing.end();
    }

    @Override
    public final void onStop() { tracer.begin(); try { super.onStop(); } catch (Throwable t) { try { Tracing.end(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; } Tracing.end(); }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.begin();
        Tracing.end();
    }

    @Override
    public final void onViewStateRestored(Bundle savedInstanceState) { tracer.begin(); try { super.onViewStateRestored(savedInstanceState); } catch (Throwable t) { try { Tracing.end(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; } Tracing.end(); }

    /**
     * peer() is called only for its state check; no title, header or footer view is supplied.
     */
    @Override protected final Optional getTitleView() { peer(); return Optional.empty(); }

    @Override protected final Optional getHeaderView() { peer(); return Optional.empty(); }

    @Override protected final Optional getFooterView() { peer(); return Optional.empty(); }

    @Override
    public final void setAnimationRef(AnimationRef animationRef, boolean fromParent) { tracer.setAnimationRef(animationRef, fromParent); }

    @Override
    public final void setBackPressRef(AnimationRef backPressRef) { tracer.backPressRef = backPressRef; }

    /**
     * tracer can be null only if a setter runs from a superclass constructor, before field
     * initializers have run, and the check covers that case. Each transition setter marks a
     * transition before delegating.
     */
    @Override
    public final void setEnterTransition(Object transition) { FragmentCallbacksTraceManager t = tracer; if (t != null) t.markTransition(true); super.setEnterTransition(transition); }

    @Override
    public final void setExitTransition(Object transition) { FragmentCallbacksTraceManager t = tracer; if (t != null) t.markTransition(true); super.setExitTransition(transition); }

    @Override
    public final void setReenterTransition(Object transition) { FragmentCallbacksTraceManager t = tracer; if (t != null) t.markTransition(true); super.setReenterTransition(transition); }

    @Override
    public final void setRetainInstance(boolean retain) {
        // Retaining is refused with IllegalArgumentException; false is accepted but not passed on
        // to the superclass.
        if (retain) throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://links.example/tiktok-conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
    }

    @Override
    public final void setReturnTransition(Object transition) { FragmentCallbacksTraceManager t = tracer; if (t != null) t.markTransition(true); super.setReturnTransition(transition); }

    @Override
    public final void setSharedElementEnterTransition(Object transition) { FragmentCallbacksTraceManager t = tracer; if (t != null) t.markTransition(true); super.setSharedElementEnterTransition(transition); }

    @Override
    public final void setSharedElementReturnTransition(Object transition) { FragmentCallbacksTraceManager t = tracer; if (t != null) t.markTransition(true); super.setSharedElementReturnTransition(transition); }

    /**
     * The intent is validated against this fragment's wrapped context before the activity is
     * started.
     */
    @Override
    public final void startActivity(Intent intent) { RunnableWrapper.validateIntent(intent, getContext()); super.startActivity(intent); }

    @Override
    public final void startActivity(Intent intent, Bundle options) { RunnableWrapper.validateIntent(intent, getContext()); super.startActivity(intent, options); }

    @Override
    public final void onAttach(Activity activity) {
        tracer.begin();
        try { super.onAttach(activity); } catch (Throwable t) { try { Tracing.end(); } catch (Throwable t2) { t.addSuppressed(t2);} throw t; }
        Tracing.end();
    }
}
