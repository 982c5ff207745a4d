/*
 * Shows an about screen built from a preference resource, and hands its setup to a holder object
 * obtained through a Hilt entry point. Nearly every lifecycle callback wraps its superclass call
 * in a span begun on the shared FragmentCallbacksTraceManager. The span is ended by Tracing.end()
 * or by closing the returned scope, and this happens even when the superclass call throws. The
 * holder is built on the first onAttach, and onDetach sets isPeerDestroyed, after which both
 * peer() and a second attach throw. Contexts and inflaters handed out are wrapped in
 * PeerContextWrapper, and each transition setter tells the trace manager that a transition was
 * set.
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
import androidx.preference.PreferenceScreen;

import java.util.Locale;

import unnamed.AccountId;
import unnamed.ComponentFragment;
import unnamed.LifecycleTracingObserver;
import unnamed.CustomLocaleProvider;
import unnamed.PeerContextWrapper;
import unnamed.FragmentComponentManager;
import unnamed.FragmentCallbacksTraceManager;
import unnamed.FutureListener;
import unnamed.AnimationRefOwner;
import unnamed.AnimationRef;
import unnamed.Tracing;
import unnamed.PeerUtils;
import androidx.appcompat.app.ActionBar;
import unnamed.SettingsActionTask;
import unnamed.AboutFragmentHolder;
import unnamed.AboutHolderProvider;
import unnamed.ThreadUtils;
import unnamed.DeviceChecks;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import unnamed.TraceScope;

public final class AboutSettingsFragment extends TikTok_AboutSettingsFragment implements ComponentFragment, CustomLocaleProvider, AnimationRefOwner {
    /**
     * Built lazily by componentContext() and cached, so each call to getContext() while attached
     * returns the same wrapper.
     */
    private Context componentContext;
    /**
     * Set by onDetach and never cleared, which makes each instance single-use: peer() and onAttach
     * both throw once it is true.
     */
    private boolean isPeerDestroyed;
    /**
     * Null until the first onAttach runs createPeer; peer() refuses to return it while it is null.
     */
    private AboutFragmentHolder peer;
    /**
     * Handed out by getLifecycle() in place of the superclass lifecycle; onAttach registers a
     * LifecycleTracingObserver on the real lifecycle that is given this registry.
     */
    private final LifecycleRegistry tracedLifecycleRegistry = new LifecycleRegistry(this);
    /**
     * Shared by all callbacks to open and end trace spans; it also stores the animation ref and
     * the back-press ref.
     */
    private final FragmentCallbacksTraceManager fragmentCallbacksTraceManager = new FragmentCallbacksTraceManager(this);

    @Deprecated
    public AboutSettingsFragment() {
        // Construction is only allowed on the main thread; the check runs before any other setup.
        ThreadUtils.ensureMainThread();
    }

    /**
     * Prepares the fragment's arguments before storing the account id on it.
     */
    static AboutSettingsFragment create(AccountId accountId) {
        AboutSettingsFragment fragment = new AboutSettingsFragment();
        dagger.hilt.android.internal.managers.FragmentComponentManager.initializeArguments(fragment);
        FragmentComponentManager.setAccountId(fragment, accountId);
        return fragment;
    }

    private void createPeer() {
        // The entry point is looked up before the span opens, so a lookup failure is not recorded
        // in the span.
        AboutHolderProvider aboutHolderProvider = (AboutHolderProvider) EntryPoints.get(this, AboutHolderProvider.class);
        // The span is closed on both paths. If closing fails while the holder lookup is already
        // throwing, the close error is attached as suppressed, so the lookup's own exception is
        // what propagates.
        FutureListener trace = Tracing.beginSpan(27, AboutSettingsFragment.class, "CreatePeer");
        try {
            this.peer = aboutHolderProvider.getAboutHolder();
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
    static AboutSettingsFragment createWithoutAccount() {
        AboutSettingsFragment fragment = new AboutSettingsFragment();
        dagger.hilt.android.internal.managers.FragmentComponentManager.initializeArguments(fragment);
        FragmentComponentManager.setInvalidAccountId(fragment);
        return fragment;
    }

    @Deprecated
    public Context componentContext() {
        // The wrapper is made once and reused. getContext() reaches this method only after
        // confirming that super.getContext() is non-null.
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
        // Returns whatever ref the trace manager holds; onAttach may have inherited it from a
        // parent fragment.
        return (AnimationRef) this.fragmentCallbacksTraceManager.animationRef;
    }

    @Override
    public Context getContext() {
        // Gives null while the fragment has no host context, and the cached wrapper otherwise, so
        // callers never receive the raw host context.
        return super.getContext() == null ? null : componentContext();
    }

    @Override
    public Locale getCustomLocale() {
        // The locale is resolved from this fragment by PeerUtils rather than read from the
        // context.
        return PeerUtils.getLocale(this);
    }

    @Override
    public final Lifecycle getLifecycle() {
        // The framework observes the traced registry; its states are driven through the observer
        // that onAttach adds to the real lifecycle.
        return this.tracedLifecycleRegistry;
    }

    @Override
    public Class getPeerClass() {
        return AboutFragmentHolder.class;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // enter() and Tracing.end() must stay paired. On failure, an error from
        // end() is attached as suppressed so the callback's own exception is rethrown.
        this.fragmentCallbacksTraceManager.begin();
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Uses a named trace scope that is closed directly, instead of begin() followed by
        // Tracing.end().
        TraceScope begin = this.fragmentCallbacksTraceManager.startTrace("Fragment:onActivityResult");
        try {
            super.onActivityResult(requestCode, resultCode, intent);
        } catch (Throwable th) {
            try {
                begin.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        begin.close();
    }

    @Override
    public void onAttach(Context context) {
        this.fragmentCallbacksTraceManager.begin();
        try {
            // Attaching again after onDetach is rejected, because the holder and flag belong to a
            // single attachment.
            if (this.isPeerDestroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            // The superclass attach runs first, so the holder is created only once the fragment is
            // attached to its host.
            super.onAttach(context);
            // Only the first attach builds the holder and registers the lifecycle observer, so
            // neither is duplicated.
            if (this.peer == null) {
                createPeer();
                super.getLifecycle().addObserver(new LifecycleTracingObserver(this.fragmentCallbacksTraceManager, this.tracedLifecycleRegistry));
            }
            androidx.fragment.app.Fragment parentFragment = getParentFragment();
            // A parent that owns an animation ref passes it down, but only while this fragment has
            // none of its own. The true argument is passed to setAnimationRef as its override
            // flag.
            if (parentFragment instanceof AnimationRefOwner) {
                FragmentCallbacksTraceManager fragmentCallbacksTraceManager = this.fragmentCallbacksTraceManager;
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
    protected Adapter onCreateAdapter(PreferenceScreen screen) {
        return super.onCreateAdapter(screen);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Records the transition and animation id with the trace manager, then ends the span.
        // Returning null means no Animation is supplied from here.
        this.fragmentCallbacksTraceManager.traceAnimation(transit, nextAnim);
        Tracing.end();
        return null;
    }

    @Override
    public void onCreatePreferences(Bundle bundle, String str) {
        // All setup goes through the holder's fragment. Each preference lookup can return null,
        // and in that case the step for that item is skipped rather than failing.
        AboutFragmentHolder holder = peer();
        AboutSettingsFragment fragment = holder.fragment;
        // The file name is set before inflation so that the inflated preferences read and write
        // that named shared-preferences file.
        fragment.getPreferenceManager().setSharedPreferencesName("youtube");
        fragment.setPreferencesFromResource(2132213760, str);
        Preference findPreference = fragment.findPreference("terms_of_service");
        if (findPreference != null) {
            // The integer tells the shared action task which action to run: 0 for the terms entry
            // and 2 for the licenses entry.
            findPreference.setOnPreferenceClickListener(new SettingsActionTask(holder, 0));
        }
        Preference findPreference2 = fragment.findPreference("open_source_licenses");
        if (findPreference2 != null) {
            findPreference2.setOnPreferenceClickListener(new SettingsActionTask(holder, 2));
        }
        Preference findPreference3 = fragment.findPreference("version");
        FragmentActivity activity = fragment.getActivity();
        // Version text is built from the activity, so it is set only when both the preference and
        // the activity exist.
        if (findPreference3 != null && activity != null) {
            findPreference3.n(DeviceChecks.getVersionText(activity));
        }
        // The action bar is tinted only for AppCompat hosts that have a support action bar and a
        // context. onStart uses the same colour resource for the status bar.
        if (activity instanceof AppCompatActivity) {
            ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (supportActionBar != null && fragment.getContext() != null) {
                supportActionBar.setBackgroundDrawable(new ColorDrawable(fragment.getContext().getColor(2131099738)));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.fragmentCallbacksTraceManager.begin();
        View view;
        try {
            view = super.onCreateView(layoutInflater, viewGroup, bundle);
        } catch (Throwable th) {
            try {
                Tracing.end();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        // The span is ended before the view is returned, so the return value does not depend on
        // tracing.
        Tracing.end();
        return view;
    }

    @Override
    public void onDestroy() {
        // Closes the scope returned by begin() instead of calling Tracing.end(); both forms keep
        // each begin paired with exactly one end.
        TraceScope startScope = this.fragmentCallbacksTraceManager.begin();
        try {
            super.onDestroy();
        } catch (Throwable th) {
            try {
                startScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        startScope.close();
    }

    @Override
    public void onDestroyView() {
        TraceScope startScope = this.fragmentCallbacksTraceManager.begin();
        try {
            super.onDestroyView();
        } catch (Throwable th) {
            try {
                startScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        startScope.close();
    }

    @Override
    public void onDetach() {
        TraceScope startDetachScope = this.fragmentCallbacksTraceManager.begin();
        try {
            super.onDetach();
            // The flag is set only after super.onDetach returns normally; if the superclass
            // throws, the flag stays false.
            this.isPeerDestroyed = true;
        } catch (Throwable th) {
            try {
                startDetachScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        startDetachScope.close();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.fragmentCallbacksTraceManager.begin();
        LayoutInflater cloneInContext;
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(bundle);
            // The inflater is cloned with a PeerContextWrapper, so views inflated for this
            // fragment see a wrapped context, matching what getContext() returns.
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
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only records a trace; no menu item is handled here.
        this.fragmentCallbacksTraceManager.startTrace("Fragment:onOptionsItemSelected").close();
        // Returning false lets the activity or other fragments go on handling the item.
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
        TraceScope startScope = this.fragmentCallbacksTraceManager.begin();
        try {
            super.onResume();
        } catch (Throwable th) {
            try {
                startScope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        startScope.close();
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
            // The status bar colour is reapplied on each start, after super.onStart. It goes
            // through peer(), which throws if the holder is missing or destroyed, and it is
            // skipped when there is no activity, window or context.
            androidx.fragment.app.Fragment fragment = peer().fragment;
            Activity activity = fragment.getActivity();
            if (activity != null) {
                Window window = activity.getWindow();
                if (window != null && fragment.getContext() != null) {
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
    public AboutFragmentHolder peer() {
        // Valid only between the first attach and detach. Before that the field is null, and after
        // it the flag is set; both cases raise IllegalStateException.
        AboutFragmentHolder peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.isPeerDestroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    public void setAnimationRef(AnimationRef animationRef, boolean overrideExisting) {
        this.fragmentCallbacksTraceManager.setAnimationRef(animationRef, overrideExisting);
    }

    @Override
    public void setArguments(Bundle bundle) {
        // A first assignment passes, and so does reassigning the very same bundle; any different
        // bundle fails the check and is never stored.
        PeerUtils.checkArgument(getArguments() == null || getArguments() == bundle,
                "Cannot overwrite fragment arguments. See - http://docs.example/fragment-peers#argument");
        super.setArguments(bundle);
    }

    @Override
    public void setBackPressRef(AnimationRef animationRef) {
        // Stored directly on the manager, replacing any earlier back-press ref without the
        // override check that setAnimationRef takes.
        this.fragmentCallbacksTraceManager.backPressRef = animationRef;
    }

    @Override
    public void setEnterTransition(Object obj) {
        FragmentCallbacksTraceManager fragmentCallbacksTraceManager = this.fragmentCallbacksTraceManager;
        // The null check matters because field initializers run after the superclass constructor.
        // A transition setter called during super construction would see this field still null.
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
    public void setRetainInstance(boolean retain) {
        // A request to retain throws; a false argument returns without reaching the superclass.
        if (retain) {
            throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://docs.example/conformance/FRAGMENT_SET_RETAIN_INSTANCE");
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
        // The intent is validated against the wrapped context before launch; the overload with
        // options does the same.
        RunnableWrapper.validateIntent(intent, getContext());
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, Bundle bundle) {
        RunnableWrapper.validateIntent(intent, getContext());
        super.startActivity(intent, bundle);
    }

    @Override
    public void onAttach(Activity activity) {
        // The deprecated Activity overload is traced like the other callbacks, but holder creation
        // and ref inheritance happen only in onAttach(Context).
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
