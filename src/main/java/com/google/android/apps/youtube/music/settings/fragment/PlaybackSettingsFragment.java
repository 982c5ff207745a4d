/*
 * Hosts the playback settings screen as a preference fragment whose behaviour lives in a
 * PlaybackSettingsPeer, created once on first attach and reachable only between that attach and
 * detach. Nearly every lifecycle callback opens a trace through fragmentCallbacksTraceManager,
 * delegates to the superclass, then ends the trace on both the normal and the exception path. If
 * ending the trace itself fails, that failure is attached as suppressed to the original one.
 * onCreatePreferences loads the preference XML and adjusts the equalizer and autoplay entries from
 * config and flags, and onPreferenceTreeClick launches the platform audio effect panel for the
 * equalizer entry. The peer is attached to the host activity in onActivityCreated and detached in
 * onDestroy, and attaching again after detach is refused.
 */
package com.google.android.apps.youtube.music.settings.fragment;
import dagger.hilt.EntryPoints;
import unnamed.RunnableWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import java.util.Locale;

import unnamed.AccountId;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import unnamed.AnimationRef;
import unnamed.AnimationRefOwner;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.AppConfig2;
import unnamed.ComponentFragment;
import unnamed.CustomLocaleProvider;
import unnamed.EqualizerLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import unnamed.FragmentCallbacksTraceManager;
import unnamed.FragmentComponentManager;
import unnamed.FragmentPeers;
import unnamed.InteractionLoggingGestureType;
import unnamed.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.LifecycleTracingObserver;
import unnamed.MediaRequest;
import unnamed.PeerContextWrapper;
import unnamed.PeerHostActivity;
import unnamed.PlaybackPeerProvider;
import unnamed.PlaybackSettingsPeer;
import unnamed.PreferenceChangeListener2;
import unnamed.SupportActionBar;
import unnamed.ThreadUtils;
import unnamed.Tracing;
import unnamed.TraceScope;
import unnamed.TraceScope;
import unnamed.TrackContainer;
import unnamed.VeTypeRegistry;
import unnamed.VisualElementWrapper;

public final class PlaybackSettingsFragment extends TikTok_PlaybackSettingsFragment implements ComponentFragment, CustomLocaleProvider, AnimationRefOwner {
    /**
     * Built lazily by componentContext() around the first non-null host context, then reused for
     * every later getContext() call.
     */
    private Context componentContext;
    /**
     * One-way flag set in onDetach; after it is true, peer() throws and onAttach refuses to run
     * again.
     */
    private boolean isPeerDestroyed;
    /**
     * Stays null until the first onAttach calls createPeer; peer() enforces that it is read only
     * after that.
     */
    private PlaybackSettingsPeer peer;
    /**
     * Exposed through getLifecycle() instead of the superclass lifecycle, so observers see events
     * as forwarded by the LifecycleTracingObserver registered in onAttach.
     */
    private final androidx.lifecycle.LifecycleRegistry tracedLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Shared by every callback below to open trace sections, and also holds the animation and
     * back-press references.
     */
    private final FragmentCallbacksTraceManager fragmentCallbacksTraceManager = new FragmentCallbacksTraceManager(this);

    @Deprecated
    public PlaybackSettingsFragment() {
        // Construction must happen on the main thread; the check runs before any other setup.
        ThreadUtils.ensureMainThread();
    }

    /**
     * The argument setup runs before the account id is recorded on the fragment.
     */
    static PlaybackSettingsFragment create(AccountId accountId) {
        PlaybackSettingsFragment fragment = new PlaybackSettingsFragment();
        dagger.hilt.android.internal.managers.FragmentComponentManager.initializeArguments(fragment);
        FragmentComponentManager.setAccountId(fragment, accountId);
        return fragment;
    }

    @Deprecated
    static PlaybackSettingsFragment createWithoutAccount() {
        PlaybackSettingsFragment fragment = new PlaybackSettingsFragment();
        dagger.hilt.android.internal.managers.FragmentComponentManager.initializeArguments(fragment);
        FragmentComponentManager.setInvalidAccountId(fragment);
        return fragment;
    }

    @Deprecated
    public Context componentContext() {
        // The wrapper is built once; a later change of host context does not replace it.
        if (this.componentContext == null) {
            this.componentContext = new PeerContextWrapper(this, super.getContext());
        }
        return this.componentContext;
    }

    @Override
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this, false);
    }

    @Override
    public AnimationRef getAnimationRef() {
        // The trace manager's stored reference is cast to AnimationRef before it is returned.
        return (AnimationRef) this.fragmentCallbacksTraceManager.animationRef;
    }

    @Override
    public Context getContext() {
        // Returns null while detached, so callers never receive a wrapper around a missing
        // context.
        if (super.getContext() == null) {
            return null;
        }
        return componentContext();
    }

    @Override
    public Locale getCustomLocale() {
        return FragmentPeers.getLocale(this);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.tracedLifecycleRegistry;
    }

    @Override
    public Class getPeerClass() {
        return PlaybackSettingsPeer.class;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            // The peer is fetched only after super returns, and peer() throws if onAttach never
            // created it.
            super.onActivityCreated(bundle);
            PlaybackSettingsPeer peer = peer();
            // A host that is not a PeerHostActivity fails this cast with ClassCastException; a
            // null host is cast without error and skipped.
            PeerHostActivity peerHostActivity = (PeerHostActivity) peer.fragment.getActivity();
            if (peerHostActivity != null) {
                peerHostActivity.attachPeer(peer);
            }
        } catch (Throwable th) {
            try {
                // Closes the section opened by begin() even when the body throws; a failure while
                // closing is added as suppressed so the original throwable propagates.
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // A named scope is used here rather than begin(), and it is closed on both paths.
        TraceScope enterNamed = this.fragmentCallbacksTraceManager.startTrace("Fragment:onActivityResult");
        try {
            super.onActivityResult(i, i2, intent);
        } catch (Throwable th) {
            try {
                enterNamed.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        enterNamed.close();
    }

    @Override
    public void onAttach(Context context) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            // A detached instance cannot be reused, because its peer was already released by
            // onDetach.
            if (this.isPeerDestroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // Only the first attach creates the peer and registers the tracing observer, so the
            // observer is never added twice.
            if (this.peer == null) {
                createPeer();
                super.getLifecycle().addObserver(new LifecycleTracingObserver(this.fragmentCallbacksTraceManager, this.tracedLifecycleRegistry));
            }
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof AnimationRefOwner) {
                FragmentCallbacksTraceManager fragmentCallbacksTraceManager = this.fragmentCallbacksTraceManager;
                // Inherits the parent's animation reference only if none was set, so a reference
                // given earlier through setAnimationRef is kept.
                if (fragmentCallbacksTraceManager.animationRef == null) {
                    fragmentCallbacksTraceManager.setAnimationRef(((AnimationRefOwner) parentFragment).getAnimationRef(), true);
                }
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

    @Override
    public void onCreate(Bundle bundle) {
        // Each plain lifecycle override below follows this pattern: begin a trace, call super, and
        // end the trace whether or not super threw.
        this.fragmentCallbacksTraceManager.begin();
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

    @Override
    protected androidx.recyclerview.widget.RecyclerView.Adapter onCreateAdapter(PreferenceScreen preferenceScreen) {
        return super.onCreateAdapter(preferenceScreen);
    }

    @Override
    public Animation onCreateAnimation(int i, boolean z, int i2) {
        // Records the transit and animation resource arguments for tracing; returning null means
        // this fragment supplies no Animation of its own.
        this.fragmentCallbacksTraceManager.traceAnimation(i, i2);
        Tracing.end();
        return null;
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String str) {
        PlaybackSettingsPeer peer = peer();
        PlaybackSettingsFragment playbackSettingsFragment = peer.fragment;
        // The shared-preferences file name must be set before the XML is loaded, so every
        // preference on the screen reads and writes that file.
        playbackSettingsFragment.getPreferenceManager().setSharedPreferencesName("youtube");
        // The numeric value is a generated resource id for the preference layout; str is the
        // optional root key passed in by the framework.
        playbackSettingsFragment.setPreferencesFromResource(2132213791, str);
        // Looked up by key from the loaded XML; the result may be null if the layout has no such
        // category.
        peer.category = (PreferenceCategory) playbackSettingsFragment.findPreference("pref_key_settings_general");
        // The equalizer entry needs both the config bit and an available audio effect panel.
        if ((peer.configStore.getConfig().proto.getExtension(TrackContainer.EXTENSION, MediaRequest.DEFAULT_INSTANCE).bitField0 & 16) == 0 || !peer.equalizerLauncher.hasAudioEffectPanel()) {
            // Reached when either the config bit is clear or no effect panel exists; for example,
            // bitField0 = 16 with a panel present skips this call.
            peer.ensurePreference("equalizer");
        }
        // The switch is found under the scoped key, so the same XML entry can be bound per scope.
        String scopeKey = peer.preferences.scopeKey("autoplay_enabled");
        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) playbackSettingsFragment.findPreference(scopeKey);
        if (switchPreferenceCompat != null) {
            // When the flag is on, the switch state comes from the stored "autoplay_enabled"
            // value, defaulting to true, and changes go to a listener bound to the peer. When the
            // flag is off, the scoped key is handed to ensurePreference.
            if (peer.flags.isEnabled(231, 45799010L, false)) {
                switchPreferenceCompat.setChecked(peer.preferences.getBoolean("autoplay_enabled", true));
                switchPreferenceCompat.mOnChangeListener = new PreferenceChangeListener2(peer, 0);
            } else {
                peer.ensurePreference(scopeKey);
            }
        }
        // Colors the action bar with a color resource once preferences are built; nothing happens
        // when there is no activity, action bar or context.
        AppCompatActivity appCompatActivity = (AppCompatActivity) playbackSettingsFragment.getActivity();
        if (appCompatActivity != null) {
            SupportActionBar supportActionBar = appCompatActivity.getSupportActionBar();
            if (supportActionBar != null && playbackSettingsFragment.getContext() != null) {
                supportActionBar.setBackgroundDrawable(new ColorDrawable(playbackSettingsFragment.getContext().getColor(2131099738)));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.fragmentCallbacksTraceManager.begin();
        View onCreateView;
        try {
            // The superclass builds the preference list view; the trace wraps only that call.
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
    public void onDestroy() {
        TraceScope enterLifecycle = this.fragmentCallbacksTraceManager.begin();
        try {
            super.onDestroy();
            // onDestroy runs before onDetach, so peer() still succeeds here and the peer can be
            // detached from the host.
            PlaybackSettingsPeer peer = peer();
            PeerHostActivity peerHostActivity = (PeerHostActivity) peer.fragment.getActivity();
            if (peerHostActivity != null) {
                peerHostActivity.detachPeer(peer);
            }
        } catch (Throwable th) {
            try {
                enterLifecycle.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        enterLifecycle.close();
    }

    @Override
    public void onDestroyView() {
        TraceScope enterLifecycle = this.fragmentCallbacksTraceManager.begin();
        try {
            super.onDestroyView();
        } catch (Throwable th) {
            try {
                enterLifecycle.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        enterLifecycle.close();
    }

    @Override
    public void onDetach() {
        TraceScope enterDetach = this.fragmentCallbacksTraceManager.begin();
        try {
            super.onDetach();
            // Set only after super.onDetach() returns; if super throws, the flag stays false.
            this.isPeerDestroyed = true;
        } catch (Throwable th) {
            try {
                enterDetach.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        enterDetach.close();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.fragmentCallbacksTraceManager.begin();
        LayoutInflater cloneInContext;
        try {
            LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
            // Clones the inflater so that views inflated by this fragment see the
            // PeerContextWrapper instead of the bare host context.
            cloneInContext = onGetLayoutInflater.cloneInContext(new PeerContextWrapper(this, onGetLayoutInflater));
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        Tracing.end();
        return cloneInContext;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only marks the callback with an empty trace; returning false leaves the menu item for
        // other handlers.
        this.fragmentCallbacksTraceManager.startTrace("Fragment:onOptionsItemSelected").close();
        return false;
    }

    @Override
    public void onPause() {
        this.fragmentCallbacksTraceManager.begin();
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
    public boolean onPreferenceTreeClick(Preference preference) {
        // The superclass result is ignored; this method returns its own decision.
        super.onPreferenceTreeClick(preference);
        PlaybackSettingsPeer peer = peer();
        if (preference != null) {
            String str = preference.mKey;
            // Only the "equalizer" key is consumed (returns true), even when no panel is
            // available; any other key, or a null preference, returns false.
            if (str != null && "equalizer".equals(str)) {
                if (peer.interactionLogger != null) {
                    // The click is logged only when an interaction logger was injected.
                    peer.interactionLogger.logGestureEvent(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(56666)), null);
                }
                EqualizerLauncher equalizerLauncher = peer.equalizerLauncher;
                // Without an effect panel the intent is never built, but the click still counts as
                // handled.
                if (equalizerLauncher.hasAudioEffectPanel()) {
                    Intent intent = new Intent("android.media.action.DISPLAY_AUDIO_EFFECT_CONTROL_PANEL");
                    intent.putExtra("android.media.extra.CONTENT_TYPE", 0);
                    // The audio session id is taken from the launcher's session; an id of 0 or
                    // below is left out of the intent, while for example 12 is added as the
                    // audio-session extra.
                    int i = ((AppConfig2) equalizerLauncher.titleView).session.audioSessionId;
                    if (i > 0) {
                        intent.putExtra("android.media.extra.AUDIO_SESSION", i);
                    }
                    ((Activity) equalizerLauncher.subtitleView).startActivityForResult(intent, 440);
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void onResume() {
        TraceScope enterLifecycle = this.fragmentCallbacksTraceManager.begin();
        try {
            super.onResume();
            PlaybackSettingsPeer peer = peer();
            // The equalizer visual element is registered only when a logger exists and the entry
            // is still on the screen.
            if (peer.interactionLogger != null && peer.fragment.findPreference("equalizer") != null) {
                peer.interactionLogger.addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(56666)));
            }
        } catch (Throwable th) {
            try {
                enterLifecycle.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        enterLifecycle.close();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        this.fragmentCallbacksTraceManager.begin();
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

    @Override
    public void onStart() {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onStart();
            // Runs after super.onStart() so the activity window exists before its status bar is
            // recolored.
            Fragment fragment = peer().fragment;
            FragmentActivity fragmentActivity = fragment.getActivity();
            if (fragmentActivity != null) {
                Window window = fragmentActivity.getWindow();
                if (window != null && fragment.getContext() != null) {
                    // Uses the same color resource as the action bar in onCreatePreferences, so
                    // both bars match.
                    window.setStatusBarColor(fragment.getContext().getColor(2131099738));
                }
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

    @Override
    public void onStop() {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onStop();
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
    public void onViewCreated(View view, Bundle bundle) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onViewCreated(view, bundle);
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
    public void onViewStateRestored(Bundle bundle) {
        this.fragmentCallbacksTraceManager.begin();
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
    public PlaybackSettingsPeer peer() {
        // Valid only between the first onAttach and onDetach; any call outside that window throws
        // IllegalStateException with the matching message.
        PlaybackSettingsPeer playbackSettingsPeer = this.peer;
        if (playbackSettingsPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.isPeerDestroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return playbackSettingsPeer;
    }

    @Override
    public void setAnimationRef(AnimationRef animationRef, boolean z) {
        // Delegates directly; the boolean is passed through unchanged.
        this.fragmentCallbacksTraceManager.setAnimationRef(animationRef, z);
    }

    @Override
    public void setArguments(Bundle bundle) {
        // Accepts the first bundle or the same bundle again; supplying a different bundle once
        // arguments exist fails the check before super is called.
        FragmentPeers.checkArgument(getArguments() == null || getArguments() == bundle, "Cannot overwrite fragment arguments. See - http://links.example/tiktok/dev/dagger/fragmentpeers.md#argument");
        super.setArguments(bundle);
    }

    @Override
    public void setBackPressRef(AnimationRef animationRef) {
        // Stored on the trace manager as a plain field; it is not validated.
        this.fragmentCallbacksTraceManager.backPressRef = animationRef;
    }

    @Override
    public void setEnterTransition(Object obj) {
        FragmentCallbacksTraceManager fragmentCallbacksTraceManager = this.fragmentCallbacksTraceManager;
        // The final field is null only when this runs before this class's field initializers, that
        // is, from the superclass constructor; such calls reach super without being traced.
        if (fragmentCallbacksTraceManager != null) {
            fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setEnterTransition(obj);
    }

    @Override
    public void setExitTransition(Object obj) {
        FragmentCallbacksTraceManager fragmentCallbacksTraceManager = this.fragmentCallbacksTraceManager;
        if (fragmentCallbacksTraceManager != null) {
            fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setExitTransition(obj);
    }

    @Override
    public void setReenterTransition(Object obj) {
        FragmentCallbacksTraceManager fragmentCallbacksTraceManager = this.fragmentCallbacksTraceManager;
        if (fragmentCallbacksTraceManager != null) {
            fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setReenterTransition(obj);
    }

    @Override
    public void setRetainInstance(boolean z) {
        // Passing true always throws; passing false returns without reaching super.
        if (z) {
            throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://links.example/tiktok-conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
        }
    }

    @Override
    public void setReturnTransition(Object obj) {
        FragmentCallbacksTraceManager fragmentCallbacksTraceManager = this.fragmentCallbacksTraceManager;
        if (fragmentCallbacksTraceManager != null) {
            fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setReturnTransition(obj);
    }

    @Override
    public void setSharedElementEnterTransition(Object obj) {
        FragmentCallbacksTraceManager fragmentCallbacksTraceManager = this.fragmentCallbacksTraceManager;
        if (fragmentCallbacksTraceManager != null) {
            fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setSharedElementEnterTransition(obj);
    }

    @Override
    public void setSharedElementReturnTransition(Object obj) {
        FragmentCallbacksTraceManager fragmentCallbacksTraceManager = this.fragmentCallbacksTraceManager;
        if (fragmentCallbacksTraceManager != null) {
            fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setSharedElementReturnTransition(obj);
    }

    @Override
    public void startActivity(Intent intent) {
        // Each launch is checked against this fragment's wrapped context before the superclass
        // starts it.
        RunnableWrapper.validateIntent(intent, getContext());
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, Bundle bundle) {
        // The overload with options runs the same check before it is forwarded.
        RunnableWrapper.validateIntent(intent, getContext());
        super.startActivity(intent, bundle);
    }

    @Override
    public void onAttach(Activity activity) {
        // The legacy Activity overload is only traced; peer creation happens in the Context
        // overload.
        this.fragmentCallbacksTraceManager.begin();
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

    private void createPeer() {
        // The provider is resolved through the Hilt entry point for this fragment, so onAttach
        // calls createPeer only after super.onAttach() has attached the component.
        PlaybackPeerProvider playbackPeerProvider = (PlaybackPeerProvider) EntryPoints.get(this, PlaybackPeerProvider.class);
        // Opens a span labelled "CreatePeer" that covers only the provider call, and closes it on
        // both the success and failure paths.
        TraceScope createSection = Tracing.beginSpan(33, PlaybackSettingsFragment.class, "CreatePeer");
        try {
            // If the provider throws, peer stays null and any later peer() call reports that it is
            // not initialized.
            this.peer = playbackPeerProvider.getPlaybackPeer();
        } catch (Throwable th) {
            try {
                createSection.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        createSection.close();
    }
}
