/*
 * Shows a preference screen for privacy settings and hands its behavior to a PrivacySettingsLoader
 * peer, which is obtained through a Hilt entry point on the first attach. Most lifecycle callbacks
 * open a span on the shared FragmentCallbacksTraceManager and close it on both normal and
 * exceptional exit, so a failing super call still ends its span. The peer registers itself as a
 * listener on the hosting activity, either in onActivityCreated or in onCreatePreferences
 * depending on a boolean flag, and onDestroy removes it. onActivityCreated also refreshes the
 * settings store and logs a sync-count event through one of two logger paths. peer() is valid only
 * between the first onAttach and onDetach.
 */
package com.google.android.apps.youtube.music.settings.fragment;
import dagger.hilt.EntryPoints;
import unnamed.RunnableWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.preference.PreferenceScreen;

import java.util.Locale;

import unnamed.AccountId;
import unnamed.ComponentFragment;
import unnamed.LifecycleTracingObserver;
import unnamed.CustomLocaleProvider;
import unnamed.PeerContextWrapper;
import unnamed.FragmentCallbacksTraceManager;
import unnamed.Tracing;
import unnamed.TraceScope;
import unnamed.AnimationRefOwner;
import unnamed.TraceScope;
import unnamed.AnimationRef;
import unnamed.TraceFactory;
import unnamed.PeerSupport;
import unnamed.ClientErrorEventBuilder;
import unnamed.EventKind;
import unnamed.ClientErrorEvent;
import unnamed.PlaylistSyncCount;
import unnamed.FragmentComponentManager;
import unnamed.PeerListenerHost;
import unnamed.PrivacySettingsLoader;
import unnamed.PrivacySettingsHost;
import unnamed.ThreadUtils;
import unnamed.AbstractEventLogger;
import unnamed.DelayedEventHandle;
import unnamed.AbstractLazyItem;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.SavedStateHandleSupport;

public final class PrivacyPrefsFragmentCompat extends TikTok_PrivacyPrefsFragmentCompat implements ComponentFragment, CustomLocaleProvider, AnimationRefOwner {

    /**
     * Shared by every callback: begin() opens a span, which is ended by Tracing.end() or by
     * closing the returned TraceScope. It also holds the animation and back-press refs.
     */
    private final FragmentCallbacksTraceManager fragmentCallbacksTraceManager;
    /**
     * Becomes true in onDetach and is never reset; from then on peer() throws and onAttach refuses
     * to run again.
     */
    private boolean isPeerDestroyed;
    /**
     * Built lazily by componentContext() and cached, so later calls return the same wrapper.
     */
    private Context componentContext;
    /**
     * Exposed by getLifecycle instead of the fragment's own lifecycle; onAttach feeds it from
     * super.getLifecycle() through a LifecycleTracingObserver.
     */
    private final LifecycleRegistry tracedLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Stays null until the first onAttach runs createPeer.
     */
    private PrivacySettingsLoader peer;

    /**
     * Sets up the arguments before the fragment is attached and binds the given account into them.
     * Any later setArguments call with a different bundle fails the check in setArguments.
     */
    static PrivacyPrefsFragmentCompat create(AccountId accountId) {
        PrivacyPrefsFragmentCompat privacyPrefsFragmentCompat = new PrivacyPrefsFragmentCompat();
        FragmentComponentManager.initializeArguments(privacyPrefsFragmentCompat);
        FragmentComponentManager.setAccountId(privacyPrefsFragmentCompat, accountId);
        return privacyPrefsFragmentCompat;
    }

    @Deprecated
    static PrivacyPrefsFragmentCompat createWithoutAccount() {
        PrivacyPrefsFragmentCompat privacyPrefsFragmentCompat = new PrivacyPrefsFragmentCompat();
        FragmentComponentManager.initializeArguments(privacyPrefsFragmentCompat);
        FragmentComponentManager.setInvalidAccountId(privacyPrefsFragmentCompat);
        return privacyPrefsFragmentCompat;
    }

    @Deprecated
    public PrivacyPrefsFragmentCompat() {
        // Instance fields are still null while the superclass constructor runs, which is why the
        // transition setters below check this field for null.
        this.fragmentCallbacksTraceManager = new FragmentCallbacksTraceManager(this);
        ThreadUtils.ensureMainThread();
    }

    @Deprecated
    public Context componentContext() {
        // The wrapper is created only on the first call and then reused.
        if (this.componentContext == null) {
            this.componentContext = new PeerContextWrapper(this, super.getContext());
        }
        return this.componentContext;
    }

    @Override
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this, true);
    }

    @Override
    public AnimationRef getAnimationRef() {
        return (AnimationRef) this.fragmentCallbacksTraceManager.animationRef;
    }

    @Override
    public Context getContext() {
        // Returns null while unattached rather than building a wrapper; otherwise it returns the
        // cached wrapper, so callers never see the raw base context.
        if (super.getContext() == null) {
            return null;
        }
        return componentContext();
    }

    @Override
    public Locale getCustomLocale() {
        return PeerSupport.getCustomLocale(this);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Copies the default extras and puts an empty Bundle under DEFAULT_ARGS_KEY, so
        // SavedStateHandle-based view models do not get this fragment's arguments as their
        // defaults.
        MutableCreationExtras creationExtras = new MutableCreationExtras(super.getDefaultViewModelCreationExtras());
        creationExtras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, new Bundle());
        return creationExtras;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return tracedLifecycleRegistry;
    }

    @Override
    public Class getPeerClass() {
        return PrivacySettingsLoader.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs super first, then the flag decides where the listener is registered: with the flag
        // off it happens here, and with it on onCreatePreferences handles it. Either way the
        // settings store is refreshed and one event is logged.
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onActivityCreated(savedInstanceState);
            PrivacySettingsLoader peer = peer();
            if (!peer.flags.getBooleanFlagSafe(52, 45868965L, false)) {
                PrivacyPrefsFragmentCompat privacyPrefsFragmentCompat = peer.fragment;
                // Registration happens only while an activity is attached.
                if (privacyPrefsFragmentCompat.getActivity() != null) {
                    ((PeerListenerHost) privacyPrefsFragmentCompat.getActivity()).addPeerListener(peer);
                }
            }
            peer.settingsStore.refresh();
            // Record that the persistent cache was cleared.
            GeneratedMessageLite.Builder builder = PlaylistSyncCount.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite comes before instance() so the field writes below change the builder's
            // own message, not the shared DEFAULT_INSTANCE.
            BuilderAccess.copyOnWrite(builder);
            PlaylistSyncCount playlistSyncCount = (PlaylistSyncCount) BuilderAccess.instance(builder);
            playlistSyncCount.count = 2;
            // Sets bit 0 of bitField0, which marks count as present in the message.
            playlistSyncCount.bitField0 |= 1;
            AbstractEventLogger accountStore = peer.accountStore;
            // The legacy path builds a lazy event, stamps its start time from the dispatcher's
            // creation time and registers it as a listener for later delivery. The other path
            // wraps the built count in a ClientErrorEvent and logs it at once.
            if (accountStore.legacyEnabled) {
                AbstractLazyItem createEvent = accountStore.createEvent(builder, EventKind.MUSIC_PERSISTENT_CACHE_CLEARED);
                DelayedEventHandle delayedEventHandle = createEvent.policy.dispatcher;
                createEvent.startTime = delayedEventHandle.getCreatedTime();
                delayedEventHandle.addListener(createEvent);
            } else {
                ClientErrorEventBuilder createBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                PlaylistSyncCount syncCount = (PlaylistSyncCount) builder.build();
                BuilderAccess.copyOnWrite(createBuilder);
                ClientErrorEvent clientErrorEvent = (ClientErrorEvent) BuilderAccess.instance(createBuilder);
                // The getClass() call serves only as a null check and throws NullPointerException
                // if the built message is null.
                syncCount.getClass();
                clientErrorEvent.d = syncCount;
                clientErrorEvent.c = 155;
                accountStore.logEvent((ClientErrorEvent) createBuilder.build());
            }
        } catch (Throwable error) {
            // The span is ended before rethrowing; a failure while ending it is attached as
            // suppressed, so the original error is what propagates.
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.end();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This callback uses a named span and closes the scope instead of calling Tracing.end().
        TraceScope traceSection = this.fragmentCallbacksTraceManager.startTrace("Fragment:onActivityResult");
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable error) {
            try {
                traceSection.close();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        traceSection.close();
    }

    @Override
    public void onAttach(Context context) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            // Guards against reuse after onDetach, because peer() would throw for a detached
            // instance anyway.
            if (this.isPeerDestroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and the lifecycle observer are created together, only on the first attach,
            // so the registry is never fed by two observers.
            if (this.peer == null) {
                createPeer();
                super.getLifecycle().addObserver(new LifecycleTracingObserver(this.fragmentCallbacksTraceManager, this.tracedLifecycleRegistry));
            }
            androidx.fragment.app.Fragment parentFragment = getParentFragment();
            // A parent's animation ref is inherited only when none is set yet, so a ref supplied
            // earlier through setAnimationRef is kept.
            if ((parentFragment instanceof AnimationRefOwner) && this.fragmentCallbacksTraceManager.animationRef == null) {
                this.fragmentCallbacksTraceManager.setAnimationRef(((AnimationRefOwner) parentFragment).getAnimationRef(), true);
            }
        } catch (Throwable error) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.end();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable error) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.end();
    }

    @Override
    protected Adapter onCreateAdapter(PreferenceScreen preferenceScreen) {
        return super.onCreateAdapter(preferenceScreen);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only records the transition and ends the span. Returning null leaves the animation to
        // the framework's default handling.
        this.fragmentCallbacksTraceManager.traceAnimation(transit, nextAnim);
        Tracing.end();
        return null;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String str) {
        PrivacySettingsLoader peer = peer();
        PrivacyPrefsFragmentCompat privacyPrefsFragmentCompat = peer.fragment;
        // Runs before any preference is inflated, so every preference on this screen reads and
        // writes that named SharedPreferences file.
        privacyPrefsFragmentCompat.getPreferenceManager().setSharedPreferencesName("youtube");
        // This is the flag-on counterpart of the registration in onActivityCreated. Here it is
        // guarded by an instanceof check on the activity.
        if (peer.flags.getBooleanFlagSafe(52, 45868965L, false)) {
            FragmentActivity activity = privacyPrefsFragmentCompat.getActivity();
            if (activity instanceof PeerListenerHost) {
                ((PeerListenerHost) activity).addPeerListener(peer);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onCreateView;
        this.fragmentCallbacksTraceManager.begin();
        try {
            onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        } catch (Throwable error) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.end();
        return onCreateView;
    }

    @Override
    public void onDestroy() {
        // The listener is removed after super.onDestroy. peer() still works at this point because
        // isPeerDestroyed is only set in onDetach, which comes after onDestroy.
        TraceScope traceSection = this.fragmentCallbacksTraceManager.begin();
        try {
            super.onDestroy();
            PrivacySettingsLoader peer = peer();
            FragmentActivity activity = peer.fragment.getActivity();
            if (activity instanceof PeerListenerHost) {
                ((PeerListenerHost) activity).removePeerListener(peer);
            }
        } catch (Throwable error) {
            try {
                traceSection.close();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        traceSection.close();
    }

    @Override
    public void onDestroyView() {
        TraceScope traceSection = this.fragmentCallbacksTraceManager.begin();
        try {
            super.onDestroyView();
        } catch (Throwable error) {
            try {
                traceSection.close();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        traceSection.close();
    }

    @Override
    public void onDetach() {
        TraceScope traceSection = this.fragmentCallbacksTraceManager.begin();
        try {
            super.onDetach();
            // Set only after super.onDetach succeeds; from here on peer() throws and a second
            // onAttach is rejected.
            this.isPeerDestroyed = true;
        } catch (Throwable error) {
            try {
                traceSection.close();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        traceSection.close();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext;
        this.fragmentCallbacksTraceManager.begin();
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
            // The clone's context is a PeerContextWrapper, so views inflated for this fragment
            // resolve their context through the wrapper rather than the plain activity context.
            cloneInContext = onGetLayoutInflater.cloneInContext(new PeerContextWrapper(this, onGetLayoutInflater));
        } catch (Throwable error) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.end();
        return cloneInContext;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only records an empty span. Returning false means the item is never handled here and the
        // framework keeps dispatching it.
        this.fragmentCallbacksTraceManager.startTrace("Fragment:onOptionsItemSelected").close();
        return false;
    }

    @Override
    public void onPause() {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onPause();
        } catch (Throwable error) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.end();
    }

    @Override
    public void onResume() {
        TraceScope traceSection = this.fragmentCallbacksTraceManager.begin();
        try {
            super.onResume();
        } catch (Throwable error) {
            try {
                traceSection.close();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        traceSection.close();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable error) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.end();
    }

    @Override
    public void onStart() {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onStart();
        } catch (Throwable error) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.end();
    }

    @Override
    public void onStop() {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onStop();
        } catch (Throwable error) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.end();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onViewCreated(view, savedInstanceState);
        } catch (Throwable error) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.end();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onViewStateRestored(savedInstanceState);
        } catch (Throwable error) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.end();
    }

    @Override
    public PrivacySettingsLoader peer() {
        // Throws one message before the first attach and a different one after detach, so a stack
        // trace shows which side of the lifecycle made the call.
        PrivacySettingsLoader privacySettingsLoader = this.peer;
        if (privacySettingsLoader == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.isPeerDestroyed) {
            return privacySettingsLoader;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public void setAnimationRef(AnimationRef animationRef, boolean shouldUseFullyQualifiedName) {
        this.fragmentCallbacksTraceManager.setAnimationRef(animationRef, shouldUseFullyQualifiedName);
    }

    @Override
    public void setArguments(Bundle args) {
        // Passes when no arguments exist yet or when the same bundle is set again. For example,
        // after create() has set arguments, setArguments(new Bundle()) makes argumentsUnchanged
        // false and the check fails.
        boolean argumentsUnchanged = true;
        if (!(getArguments() == null || getArguments() == args)) {
            argumentsUnchanged = false;
        }

        PeerSupport.checkCondition(argumentsUnchanged, "Cannot " + "overwrite fragment arguments. See - http://docs.example/fragment-peers#argument");
        super.setArguments(args);
    }

    @Override
    public void setBackPressRef(AnimationRef animationRef) {
        // Stored directly on the trace manager, next to the animation ref.
        this.fragmentCallbacksTraceManager.backPressRef = animationRef;
    }

    @Override
    public void setEnterTransition(Object transition) {
        FragmentCallbacksTraceManager fragmentCallbacksTraceManager = this.fragmentCallbacksTraceManager;
        if (fragmentCallbacksTraceManager != null) {
            fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setEnterTransition(transition);
    }

    @Override
    public void setExitTransition(Object transition) {
        FragmentCallbacksTraceManager fragmentCallbacksTraceManager = this.fragmentCallbacksTraceManager;
        if (fragmentCallbacksTraceManager != null) {
            fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setExitTransition(transition);
    }

    @Override
    public void setReenterTransition(Object transition) {
        FragmentCallbacksTraceManager fragmentCallbacksTraceManager = this.fragmentCallbacksTraceManager;
        if (fragmentCallbacksTraceManager != null) {
            fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setReenterTransition(transition);
    }

    @Override
    public void setRetainInstance(boolean retain) {
        // Any true value throws. A false value is accepted, but super is not called, so the retain
        // state is left unchanged.
        if (retain) {
            throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://docs.example/conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
        }
    }

    @Override
    public void setReturnTransition(Object transition) {
        FragmentCallbacksTraceManager fragmentCallbacksTraceManager = this.fragmentCallbacksTraceManager;
        if (fragmentCallbacksTraceManager != null) {
            fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setReturnTransition(transition);
    }

    @Override
    public void setSharedElementEnterTransition(Object transition) {
        FragmentCallbacksTraceManager fragmentCallbacksTraceManager = this.fragmentCallbacksTraceManager;
        if (fragmentCallbacksTraceManager != null) {
            fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setSharedElementEnterTransition(transition);
    }

    @Override
    public void setSharedElementReturnTransition(Object transition) {
        FragmentCallbacksTraceManager fragmentCallbacksTraceManager = this.fragmentCallbacksTraceManager;
        if (fragmentCallbacksTraceManager != null) {
            fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setSharedElementReturnTransition(transition);
    }

    @Override
    public void startActivity(Intent intent) {
        // The intent is validated against the wrapped context from getContext() before it is
        // launched; the overload with options does the same.
        RunnableWrapper.validateIntent(intent, getContext());
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        RunnableWrapper.validateIntent(intent, getContext());
        super.startActivity(intent, options);
    }

    @Override
    public void onAttach(Activity activity) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onAttach(activity);
        } catch (Throwable error) {
            try {
                Tracing.end();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        Tracing.end();
    }

    private void createPeer() {
        // The entry point is looked up from this fragment's component before the span opens. The
        // loader is then fetched inside a "CreatePeer" span, which is closed on failure as well.
        PrivacySettingsHost privacySettingsHost = (PrivacySettingsHost) EntryPoints.get(this, PrivacySettingsHost.class);
        TraceScope createTraceSection = Tracing.beginSpan(34, PrivacyPrefsFragmentCompat.class, "CreatePeer");
        try {
            this.peer = privacySettingsHost.getPrivacySettingsLoader();
        } catch (Throwable error) {
            try {
                createTraceSection.close();
            } catch (Throwable suppressed) {
                error.addSuppressed(suppressed);
            }
            throw error;
        }
        createTraceSection.close();
    }
}
