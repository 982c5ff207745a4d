/*
 * A preference settings screen that hands its work to a peer object obtained from a
 * dependency-injection component, and opens a trace span around most lifecycle callbacks. On the
 * first onAttach it builds the peer through an entry point. It also registers an observer that
 * feeds the fragment's own traced registry, and getLifecycle returns that registry.
 * onCreatePreferences and onDestroyView tell a DrillDownHost activity when the peer arrives and
 * leaves, while onCreatePreferences and onStart apply one color resource to the action bar and
 * status bar. After onDetach the instance rejects reattachment and peer() throws, so each attach
 * needs a new instance from create or createWithoutAccount.
 */
package com.google.android.apps.youtube.music.settings.fragment;
import unnamed.Tracing;
import unnamed.RunnableWrapper;

import dagger.hilt.EntryPoints;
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

import androidx.preference.PreferenceScreen;

import java.util.Locale;

import unnamed.AccountId;
import unnamed.ComponentFragment;
import unnamed.LifecycleTracingObserver;
import unnamed.CustomLocaleProvider;
import unnamed.PeerContextWrapper;
import unnamed.FragmentComponentManager;
import unnamed.AnimationRef;
import unnamed.AnimationRefOwner;
import unnamed.Tracer;
import unnamed.Preconditions;
import unnamed.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import unnamed.SupportActionBar;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.DrillDownHost;
import unnamed.DrillDownSettingsPeer;
import unnamed.DrillDownPeerProvider;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import unnamed.ThreadUtils;
import unnamed.FragmentCallbacksTraceManager;
import unnamed.TraceScope;
import unnamed.TraceScope;

public final class DrillDownSettingsFragment extends TikTok_DrillDownSettingsFragment implements
        ComponentFragment, CustomLocaleProvider, AnimationRefOwner {
    /**
     * Built lazily by componentContext() and kept for the life of the instance, so later
     * getContext calls return the same wrapper.
     */
    private Context componentContext;
    /**
     * Assigned only in createPeer, which runs during the first onAttach; peer() is the guarded way
     * to read it.
     */
    private DrillDownSettingsPeer peer;
    /**
     * Set in onDetach and never cleared; onAttach and peer() both check it, which makes each
     * instance usable for a single attach.
     */
    private boolean isPeerDestroyed;
    /**
     * Handed out by getLifecycle in place of the fragment's own lifecycle, and advanced by the
     * LifecycleTracingObserver that onAttach adds to super.getLifecycle().
     */
    private final androidx.lifecycle.LifecycleRegistry tracedLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * The transition setters null-check this final field because an overridable setter called
     * during superclass construction would still see it unassigned.
     */
    private final FragmentCallbacksTraceManager fragmentCallbacksTraceManager;

    @Deprecated
    public DrillDownSettingsFragment() {
        this.fragmentCallbacksTraceManager = new FragmentCallbacksTraceManager(this);
        ThreadUtils.ensureMainThread();
    }

    /**
     * Arguments are initialized here before the account id is set, and setArguments later accepts
     * only that same bundle; create with an account, or createWithoutAccount for an invalid one.
     */
    static DrillDownSettingsFragment create(final AccountId accountId) {
        final DrillDownSettingsFragment drillDownSettingsFragment = new DrillDownSettingsFragment();
        dagger.hilt.android.internal.managers.FragmentComponentManager.initializeArguments(drillDownSettingsFragment);
        FragmentComponentManager.setAccountId(drillDownSettingsFragment, accountId);
        return drillDownSettingsFragment;
    }

    // Obtains the peer from the component while a trace section is open.
    private void createPeer() {
        final DrillDownPeerProvider drillDownPeerProvider =
                (DrillDownPeerProvider) EntryPoints.get(this, DrillDownPeerProvider.class);
        // Try-with-resources closes the span even if getDrillDownPeer throws, leaving peer null so
        // peer() reports it as uninitialized.
        try (TraceScope traceSection = Tracing.beginSpan(29, DrillDownSettingsFragment.class, "CreatePeer")) {
            this.peer = drillDownPeerProvider.getDrillDownPeer();
        }
    }

    @Deprecated
    static DrillDownSettingsFragment createWithoutAccount() {
        final DrillDownSettingsFragment drillDownSettingsFragment = new DrillDownSettingsFragment();
        dagger.hilt.android.internal.managers.FragmentComponentManager.initializeArguments(drillDownSettingsFragment);
        FragmentComponentManager.setInvalidAccountId(drillDownSettingsFragment);
        return drillDownSettingsFragment;
    }

    @Deprecated
    public Context componentContext() {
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
        final Context context = super.getContext();
        // Returns null while unattached, just like the base fragment; once attached, callers get
        // the peer context wrapper and not the raw host context.
        if (context == null) {
            return null;
        }
        return this.componentContext();
    }

    @Override
    public Locale getCustomLocale() {
        return Preconditions.locale(this);
    }

    @Override
    public final Lifecycle getLifecycle() {
        // Observers registered through this fragment attach to the traced registry, not the base
        // lifecycle.
        return this.tracedLifecycleRegistry;
    }

    @Override
    public Class getPeerClass() {
        return DrillDownSettingsPeer.class;
    }

    @Override
    public void onActivityCreated(final Bundle bundle) {
        // Every begin() here is paired with exactly one Tracing.end(), also when
        // super throws. An exception raised while ending the trace is attached as suppressed, so
        // the original error is what propagates.
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onActivityCreated(bundle);
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t1) {
                t.addSuppressed(t1);
            }
            throw t;
        }
        Tracing.end();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Unlike the lifecycle callbacks, this one uses a named span from startTrace, and closing
        // the scope ends it.
        try (TraceScope traceScope = this.fragmentCallbacksTraceManager.startTrace("Fragment:onActivityResult")) {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onAttach(final Context context) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            // Checked inside the traced block, so the rejection still ends the span through the
            // catch path below.
            if (this.isPeerDestroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and the lifecycle observer are set up once, after super.onAttach, so the
            // component lookup in createPeer runs while the fragment is attached.
            if (this.peer == null) {
                this.createPeer();
                super.getLifecycle().addObserver(new LifecycleTracingObserver(this.fragmentCallbacksTraceManager, this.tracedLifecycleRegistry));
            }
            final androidx.fragment.app.Fragment parentFragment = this.getParentFragment();
            // A parent's AnimationRef is inherited only when none has been set yet, so an earlier
            // setAnimationRef call takes priority.
            if (parentFragment instanceof AnimationRefOwner && this.fragmentCallbacksTraceManager.animationRef == null) {
                this.fragmentCallbacksTraceManager.setAnimationRef(((AnimationRefOwner)parentFragment).getAnimationRef(), true);
            }
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t1) {
                t.addSuppressed(t1);
            }
            throw t;
        }
        Tracing.end();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onCreate(bundle);
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t1) {
                t.addSuppressed(t1);
            }
            throw t;
        }
        Tracing.end();
    }

    @Override
    protected androidx.recyclerview.widget.RecyclerView.Adapter onCreateAdapter(final PreferenceScreen preferenceScreen) {
        final Adapter onCreateAdapter = super.onCreateAdapter(preferenceScreen);
        return onCreateAdapter;
    }

    @Override
    public Animation onCreateAnimation(final int n, final boolean b, final int n2) {
        // The trace manager records the transit and animation ids before the span ends; returning
        // null means the fragment supplies no custom animation.
        this.fragmentCallbacksTraceManager.traceAnimation(n, n2);
        Tracing.end();
        return null;
    }

    @Override
    public void onCreatePreferences(final Bundle bundle, final String s) {
        // Safe here because onAttach has already created the peer; peer() throws if that failed.
        final DrillDownSettingsPeer peer = this.peer();
        final DrillDownSettingsFragment fragment = peer.fragment;
        // The file name has to be set before any preference is inflated or read, or values would
        // go to the default shared preferences file.
        fragment.getPreferenceManager().setSharedPreferencesName("youtube");
        final FragmentActivity activity = fragment.getActivity();
        // This activity callback is paired with onPeerDetached in onDestroyView.
        if (activity instanceof DrillDownHost) {
            ((DrillDownHost)activity).onPeerAttached(peer);
        }
        AppCompatActivity activityHost;
        // Activities that are not AppCompat have no support action bar, so the coloring below is
        // skipped for them.
        if (activity instanceof AppCompatActivity) {
            activityHost = (AppCompatActivity)activity;
        }
        else {
            activityHost = null;
        }
        if (activityHost != null) {
            final SupportActionBar supportActionBar = activityHost.getSupportActionBar();
            if (supportActionBar != null) {
                // Uses the same color resource that onStart applies to the status bar, so both
                // bars match.
                supportActionBar.setBackgroundDrawable(new ColorDrawable(fragment.requireContext().getColor(2131099738)));
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup group, final Bundle bundle) {
        this.fragmentCallbacksTraceManager.begin();
        View onCreateView;
        try {
            onCreateView = super.onCreateView(layoutInflater, group, bundle);
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t1) {
                t.addSuppressed(t1);
            }
            throw t;
        }
        Tracing.end();
        return onCreateView;
    }

    @Override
    public void onDestroy() {
        // Here the scope that begin() returns is closed by try-with-resources, where other
        // callbacks call Tracing.end explicitly.
        try (final TraceScope traceScope = this.fragmentCallbacksTraceManager.begin()) {
            super.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        try (final TraceScope traceScope = this.fragmentCallbacksTraceManager.begin()) {
            super.onDestroyView();
            // peer() still works here because isPeerDestroyed is only set in onDetach, which comes
            // after onDestroyView.
            final DrillDownSettingsPeer peer = this.peer();
            final FragmentActivity activity = peer.fragment.getActivity();
            if (activity instanceof DrillDownHost) {
                ((DrillDownHost)activity).onPeerDetached(peer);
            }
        }
    }

    @Override
    public void onDetach() {
        try (final TraceScope traceScope = this.fragmentCallbacksTraceManager.begin()) {
            super.onDetach();
            // Set after super.onDetach returns; from then on peer() throws and a second onAttach
            // is rejected.
            this.isPeerDestroyed = true;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        this.fragmentCallbacksTraceManager.begin();
        LayoutInflater cloneInContext;
        try {
            // Wrap the inflater so views see the component context.
            final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
            // cloneInContext leaves the parent's inflater as it was, and gives this fragment's
            // views a wrapper built over that parent inflater.
            cloneInContext = layoutInflater.cloneInContext(new PeerContextWrapper(this, layoutInflater));
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t1) {
                t.addSuppressed(t1);
            }
            throw t;
        }
        Tracing.end();
        return cloneInContext;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // The span is opened and closed at once; returning false reports the item as not handled
        // by this fragment.
        this.fragmentCallbacksTraceManager.startTrace("Fragment:onOptionsItemSelected").close();
        return false;
    }

    @Override
    public void onPause() {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onPause();
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t1) {
                t.addSuppressed(t1);
            }
            throw t;
        }
        Tracing.end();
    }

    @Override
    public void onResume() {
        try (final TraceScope traceScope = this.fragmentCallbacksTraceManager.begin()) {
            super.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onSaveInstanceState(bundle);
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t1) {
                t.addSuppressed(t1);
            }
            throw t;
        }
        Tracing.end();
    }

    @Override
    public void onStart() {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onStart();
            // Tint the status bar to match the action bar.
            final androidx.fragment.app.Fragment fragment = this.peer().fragment;
            final FragmentActivity activity = fragment.getActivity();
            // Both the activity and its window are null-checked, and the status bar color is left
            // unchanged when either is missing.
            if (activity != null) {
                final Window window = activity.getWindow();
                if (window != null) {
                    window.setStatusBarColor(fragment.requireContext().getColor(2131099738));
                }
            }
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t1) {
                t.addSuppressed(t1);
            }
            throw t;
        }
        Tracing.end();
    }

    @Override
    public void onStop() {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onStop();
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t1) {
                t.addSuppressed(t1);
            }
            throw t;
        }
        Tracing.end();
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onViewCreated(view, bundle);
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t1) {
                t.addSuppressed(t1);
            }
            throw t;
        }
        Tracing.end();
    }

    @Override
    public void onViewStateRestored(final Bundle bundle) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onViewStateRestored(bundle);
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t1) {
                t.addSuppressed(t1);
            }
            throw t;
        }
        Tracing.end();
    }

    @Override
    public DrillDownSettingsPeer peer() {
        // Three states: null peer means onAttach has not built it yet, a set destroyed flag means
        // onDetach has run, and only a peer between those two points is returned.
        final DrillDownSettingsPeer peer = this.peer;
        if (peer != null) {
            if (!this.isPeerDestroyed) {
                return peer;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        else {
            throw new IllegalStateException("peer() called before initialized.");
        }
    }

    @Override
    public void setAnimationRef(final AnimationRef animationRef, final boolean b) {
        this.fragmentCallbacksTraceManager.setAnimationRef(animationRef, b);
    }

    @Override
    public void setArguments(final Bundle arguments) {
        // A first call, or a repeat with the very same Bundle instance, passes; a different bundle
        // after one is set throws IllegalArgumentException, so arguments must be filled in place.
        com.google.common.base.Preconditions.checkArgument(this.getArguments() == null || this.getArguments() == arguments, "Cannot overwrite fragment arguments. See - http://docs.example/tiktok/dev/dagger/fragmentpeers.md#argument");
        super.setArguments(arguments);
    }

    @Override
    public void setBackPressRef(final AnimationRef backPressRef) {
        // Stored directly on the trace manager, unlike setAnimationRef, which goes through its
        // setter.
        this.fragmentCallbacksTraceManager.backPressRef = backPressRef;
    }

    @Override
    public void setEnterTransition(final Object o) {
        if (this.fragmentCallbacksTraceManager != null) {
            // Each transition setter flags the trace manager before delegating, so animation
            // tracing knows a transition is configured.
            this.fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setEnterTransition(o);
    }

    @Override
    public void setExitTransition(final Object o) {
        if (this.fragmentCallbacksTraceManager != null) {
            this.fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setExitTransition(o);
    }

    @Override
    public void setReenterTransition(final Object o) {
        if (this.fragmentCallbacksTraceManager != null) {
            this.fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setReenterTransition(o);
    }

    @Override
    public void setRetainInstance(final boolean b) {
        // Only true is rejected; false returns without calling super.
        if (b) {
            throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://docs.example/tiktok-conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
        }
    }

    @Override
    public void setReturnTransition(final Object o) {
        if (this.fragmentCallbacksTraceManager != null) {
            this.fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setReturnTransition(o);
    }

    @Override
    public void setSharedElementEnterTransition(final Object o) {
        if (this.fragmentCallbacksTraceManager != null) {
            this.fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setSharedElementEnterTransition(o);
    }

    @Override
    public void setSharedElementReturnTransition(final Object o) {
        if (this.fragmentCallbacksTraceManager != null) {
            this.fragmentCallbacksTraceManager.markTransition(true);
        }
        super.setSharedElementReturnTransition(o);
    }

    @Override
    public void startActivity(final Intent intent) {
        // getContext() is null when unattached, so validateIntent receives null in that case.
        RunnableWrapper.validateIntent(intent, this.getContext());
        super.startActivity(intent);
    }

    @Override
    public void startActivity(final Intent intent, final Bundle bundle) {
        RunnableWrapper.validateIntent(intent, this.getContext());
        super.startActivity(intent, bundle);
    }

    @Override
    public void onAttach(final Activity activity) {
        // This Activity overload of onAttach uses the same begin, end and suppressed-exception
        // pattern as onAttach(Context), but it does not set up the peer.
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onAttach(activity);
        } catch (Throwable t) {
            try {
                Tracing.end();
            } catch (Throwable t1) {
                t.addSuppressed(t1);
            }
            throw t;
        }
        Tracing.end();
    }

}
