/*
 * Preference screen for recommendation settings that hands its setup work to a
 * RecommendationsSettingsLoader peer. The peer comes from a Hilt entry point the first time the
 * fragment attaches. Almost every lifecycle callback is wrapped in a trace:
 * fragmentCallbacksTraceManager opens a span, the superclass callback runs, and the span is ended
 * even if that callback throws. Mutable state is the peer, the isPeerDestroyed flag, the cached
 * component context and the traced lifecycle registry returned by getLifecycle. Instances are
 * built through create or createWithoutAccount, attached once, and may use peer() only between
 * onAttach and onDetach.
 */
package com.google.android.apps.youtube.music.settings.fragment;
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

import com.google.android.apps.youtube.music.R;

import java.util.Locale;

import unnamed.AccountId;
import unnamed.ComponentFragment;
import unnamed.LifecycleTracingObserver;
import unnamed.CustomLocaleProvider;
import unnamed.PeerContextWrapper;
import unnamed.FragmentComponentManager;
import unnamed.FragmentCallbacksTraceManager;
import unnamed.Tracing;
import unnamed.FutureListener;
import unnamed.AnimationRefOwner;
import unnamed.TraceScope;
import unnamed.AnimationRef;
import unnamed.TraceFactory;
import unnamed.Preconditions;
import unnamed.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.PeerListener;
import unnamed.RecommendationsSettingsLoader;
import unnamed.RecommendationsSettingsHost;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import unnamed.ThreadUtils;

public final class RecommendationsSettingsFragment
        extends TikTok_RecommendationsSettingsFragment
        implements ComponentFragment, CustomLocaleProvider, AnimationRefOwner {

    /**
     * Null until the first onAttach calls createPeer. Read it through peer(), which enforces the
     * attach/detach window.
     */
    private RecommendationsSettingsLoader peer;
    /**
     * Built in the constructor before any callback can run. It holds the animationRef and
     * backPressRef that the AnimationRefOwner methods read and write.
     */
    private final FragmentCallbacksTraceManager fragmentCallbacksTraceManager;
    /**
     * Handed out by getLifecycle in place of the superclass lifecycle. onAttach gives it to a
     * LifecycleTracingObserver registered on the superclass lifecycle.
     */
    private final androidx.lifecycle.LifecycleRegistry tracedLifecycleRegistry;
    /**
     * Built lazily by componentContext() and then reused for the rest of the instance's life.
     */
    private Context componentContext;
    /**
     * Set by onDetach. Once it is true, onAttach throws and peer() throws, so a detached instance
     * is dead.
     */
    private boolean isPeerDestroyed;

    @Deprecated
    public RecommendationsSettingsFragment() {
        this.tracedLifecycleRegistry = new LifecycleRegistry(this);
        this.fragmentCallbacksTraceManager = new FragmentCallbacksTraceManager(this);
        ThreadUtils.ensureMainThread();
    }

    /**
     * Prepares the argument bundle first, then ties the given account id to the fragment. The id
     * is therefore set before the fragment is attached.
     */
    static RecommendationsSettingsFragment create(AccountId accountId) {
        RecommendationsSettingsFragment fragment = new RecommendationsSettingsFragment();
        dagger.hilt.android.internal.managers.FragmentComponentManager.initializeArguments(fragment);
        FragmentComponentManager.setAccountId(fragment, accountId);
        return fragment;
    }

    /**
     * Resolves the host entry point, then fetches the loader inside a "CreatePeer" span. If the
     * fetch throws, the span is closed and any close failure is added as suppressed, so the
     * original exception is the one that propagates. On success the span is closed normally. Only
     * onAttach calls this, and only while peer is null.
     */
    private void createPeer() {
        RecommendationsSettingsHost host = (RecommendationsSettingsHost) EntryPoints.get(this, RecommendationsSettingsHost.class);
        FutureListener trace = Tracing.beginSpan(35, RecommendationsSettingsFragment.class, "CreatePeer");
        try {
            this.peer = host.getRecommendationsSettingsLoader();
        } catch (Throwable th) {
            try {
                trace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        trace.close();
    }

    @Deprecated
    static RecommendationsSettingsFragment createWithoutAccount() {
        RecommendationsSettingsFragment fragment = new RecommendationsSettingsFragment();
        dagger.hilt.android.internal.managers.FragmentComponentManager.initializeArguments(fragment);
        FragmentComponentManager.setInvalidAccountId(fragment);
        return fragment;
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
        // Null until the parent fragment or a caller supplies a ref through setAnimationRef.
        return (AnimationRef) this.fragmentCallbacksTraceManager.animationRef;
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        return componentContext();
    }

    @Override
    public Locale getCustomLocale() {
        return Preconditions.getCustomLocale(this);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.tracedLifecycleRegistry;
    }

    @Override
    public Class getPeerClass() {
        return RecommendationsSettingsLoader.class;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Every traced callback follows this pattern: begin() opens the span, and Tracing.end()
        // closes it on both the normal and the exceptional path. A failure in end() is attached to
        // the callback's exception rather than replacing it.
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onActivityCreated(savedInstanceState);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Uses a named span and closes it through the returned scope rather than through
        // Tracing.end().
        TraceScope trace = this.fragmentCallbacksTraceManager.startTrace("Fragment:onActivityResult");
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable th) {
            try {
                trace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        trace.close();
    }

    @Override
    public void onAttach(Context context) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            // Checked before super.onAttach, so reattaching a detached instance fails before any
            // framework state changes.
            if (this.isPeerDestroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The null check means the peer lookup and observer registration happen once per
            // instance, even if onAttach runs again before detach.
            if (this.peer == null) {
                createPeer();
                super.getLifecycle().addObserver(new LifecycleTracingObserver(this.fragmentCallbacksTraceManager, this.tracedLifecycleRegistry));
            }
            androidx.fragment.app.Fragment parent = getParentFragment();
            // Inherits the parent's animation ref only when this fragment has none yet. A ref that
            // was already set is never overwritten here.
            if (parent instanceof AnimationRefOwner) {
                FragmentCallbacksTraceManager fragmentCallbacksTraceManager = this.fragmentCallbacksTraceManager;
                if (fragmentCallbacksTraceManager.animationRef == null) {
                    fragmentCallbacksTraceManager.setAnimationRef(((AnimationRefOwner) parent).getAnimationRef(), true);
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
    public void onCreate(Bundle savedInstanceState) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onCreate(savedInstanceState);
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
        // Adds nothing to the superclass adapter.
        return super.onCreateAdapter(preferenceScreen);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Records the transition code and animation resource, then ends the span. Returning null
        // supplies no custom Animation, which is the Fragment default.
        this.fragmentCallbacksTraceManager.traceAnimation(transit, nextAnim);
        Tracing.end();
        return null;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // All the work goes through peer.fragment, the fragment the loader holds.
        RecommendationsSettingsLoader peer = peer();
        RecommendationsSettingsFragment recommendationsSettingsFragment = peer.fragment;
        // The preferences file name is set before the XML is inflated. Preferences created from
        // the resource therefore read and write the "youtube" file.
        recommendationsSettingsFragment
                .getPreferenceManager()
                .setSharedPreferencesName("youtube");
        recommendationsSettingsFragment.setPreferencesFromResource(
                R.xml.account_recommendations_settings_preferences, rootKey);

        // Flag-gated: register the peer with the host activity instead of calling it directly.
        if (peer.flags.getBooleanFlagSafe(52, 45868965L, false))  {
            FragmentActivity
                    hostActivity = recommendationsSettingsFragment.getActivity();
            if (hostActivity instanceof PeerListener) {
                ((PeerListener) hostActivity).attachPeer(peer);
            }
        } else {
            peer.populateRecommendations();
        }

        // Gives the action bar a white background. This step is skipped when there is no activity
        // or the activity has no support action bar.
        AppCompatActivity activity = (AppCompatActivity) recommendationsSettingsFragment.getActivity();
        if (activity != null) {
            ActionBar supportActionBar = activity.getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setBackgroundDrawable(new ColorDrawable(recommendationsSettingsFragment.getContext().getColor(R.color.quantum_white_100)));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Traced like the other callbacks. The superclass view is returned unchanged.
        this.fragmentCallbacksTraceManager.begin();
        View onCreateView;
        try {
            onCreateView = super.onCreateView(inflater, container, savedInstanceState);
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
        // begin()'s scope is kept here and closed directly, instead of calling Tracing.end().
        TraceScope trace = this.fragmentCallbacksTraceManager.begin();
        try {
            super.onDestroy();
            // peer() still works at this point because isPeerDestroyed is only set in onDetach.
            // The detachPeer call pairs with the flag-gated attachPeer in onCreatePreferences.
            RecommendationsSettingsLoader peer = peer();
            RecommendationsSettingsFragment recommendationsSettingsFragment = peer.fragment;
            FragmentActivity
            hostActivity = recommendationsSettingsFragment.getActivity();
            if (hostActivity instanceof PeerListener) {
                ((PeerListener) hostActivity).detachPeer(peer);
            }
        } catch (Throwable th) {
            try {
                trace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        trace.close();
    }

    @Override
    public void onDestroyView() {
        TraceScope trace = this.fragmentCallbacksTraceManager.begin();
        try {
            super.onDestroyView();
        } catch (Throwable th) {
            try {
                trace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        trace.close();
    }

    @Override
    public void onDetach() {
        TraceScope trace = this.fragmentCallbacksTraceManager.begin();
        try {
            super.onDetach();
            // Set only after super.onDetach returns. If super throws, the flag stays false.
            this.isPeerDestroyed = true;
        } catch (Throwable th) {
            try {
                trace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        trace.close();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the framework inflater with a PeerContextWrapper. Views inflated through this
        // fragment therefore see the wrapped context rather than the plain one.
        this.fragmentCallbacksTraceManager.begin();
        LayoutInflater cloneInContext;
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            cloneInContext = inflater.cloneInContext(new PeerContextWrapper(this, inflater));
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
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only marks the selection with a span that opens and closes at once. Returning false
        // leaves the item unhandled, so other handlers may consume it.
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
    public void onResume() {
        // Closed through the returned scope, like onDestroy.
        TraceScope trace = this.fragmentCallbacksTraceManager.begin();
        try {
            super.onResume();
        } catch (Throwable th) {
            try {
                trace.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        trace.close();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onSaveInstanceState(outState);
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
            // On every start, colours the status bar white using the peer's fragment. This is
            // skipped when there is no activity or no window.
            androidx.fragment.app.Fragment fragment = peer().fragment;
            Activity activity = fragment.getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null) {
                    window.setStatusBarColor(fragment.getContext().getColor(R.color.quantum_white_100));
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onViewCreated(view, savedInstanceState);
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
    public void onViewStateRestored(Bundle savedInstanceState) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            super.onViewStateRestored(savedInstanceState);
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
    public RecommendationsSettingsLoader peer() {
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!this.isPeerDestroyed) {
            return this.peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public void setAnimationRef(AnimationRef backPressAnimRef, boolean overrideExisting) {
        // Passes straight to the manager, including the overrideExisting choice that onAttach sets
        // to true for inherited refs.
        this.fragmentCallbacksTraceManager.setAnimationRef(backPressAnimRef, overrideExisting);
    }

    @Override
    public void setArguments(Bundle args) {
        // Allows the first assignment, or re-setting the same bundle instance. Any other bundle
        // fails checkArgument with IllegalArgumentException, so arguments prepared by the
        // factories cannot be swapped out.
        com.google.common.base.Preconditions.checkArgument(getArguments() == null || getArguments() == args, "Cannot overwrite fragment arguments. See - http://docs.example/fragment-peers#argument");
        super.setArguments(args);
    }

    @Override
    public void setBackPressRef(AnimationRef backPressRef) {
        // Written straight into the manager's field, with no override check.
        this.fragmentCallbacksTraceManager.backPressRef = backPressRef;
    }

    @Override
    public void setEnterTransition(Object transition) {
        FragmentCallbacksTraceManager traceManager = this.fragmentCallbacksTraceManager;
        // The field is final, so it can be null only while a superclass constructor is still
        // running. This check lets the setter be called that early without failing. The other
        // transition setters below repeat the same guard.
        if (traceManager != null) {
            traceManager.markTransition(true);
        }
        super.setEnterTransition(transition);
    }

    @Override
    public void setExitTransition(Object transition) {
        FragmentCallbacksTraceManager traceManager = this.fragmentCallbacksTraceManager;
        if (traceManager != null) {
            traceManager.markTransition(true);
        }
        super.setExitTransition(transition);
    }

    @Override
    public void setReenterTransition(Object transition) {
        FragmentCallbacksTraceManager traceManager = this.fragmentCallbacksTraceManager;
        if (traceManager != null) {
            traceManager.markTransition(true);
        }
        super.setReenterTransition(transition);
    }

    @Override
    public void setRetainInstance(boolean retain) {
        // Passing true always throws. Passing false returns without reaching
        // super.setRetainInstance.
        if (retain) {
            throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://docs.example/conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
        }
    }

    @Override
    public void setReturnTransition(Object transition) {
        FragmentCallbacksTraceManager traceManager = this.fragmentCallbacksTraceManager;
        if (traceManager != null) {
            traceManager.markTransition(true);
        }
        super.setReturnTransition(transition);
    }

    @Override
    public void setSharedElementEnterTransition(Object transition) {
        FragmentCallbacksTraceManager traceManager = this.fragmentCallbacksTraceManager;
        if (traceManager != null) {
            traceManager.markTransition(true);
        }
        super.setSharedElementEnterTransition(transition);
    }

    @Override
    public void setSharedElementReturnTransition(Object transition) {
        FragmentCallbacksTraceManager traceManager = this.fragmentCallbacksTraceManager;
        if (traceManager != null) {
            traceManager.markTransition(true);
        }
        super.setSharedElementReturnTransition(transition);
    }

    @Override
    public void startActivity(Intent intent) {
        // The intent is validated against the current context before the superclass launches it.
        // While detached, that context is null.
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
