/*
 * Hosts the notification settings screen as a preference fragment whose behavior lives in a
 * separate peer object, created from the fragment's dependency component on first attach. Nearly
 * every lifecycle callback runs inside a trace opened by the trace manager and ended on both
 * normal and exceptional exit. The peer is usable only between the first onAttach and onDetach,
 * which peer() enforces, and a detached instance refuses to attach again. onCreatePreferences
 * inflates the preference screen and either registers the peer with a hosting activity or
 * populates it directly, and onDestroy removes that registration. The context and layout inflater
 * are wrapped so that code using them is tied to this fragment.
 */
package com.google.android.apps.youtube.music.settings.fragment;
import unnamed.Tracing;
import unnamed.RunnableWrapper;

import dagger.hilt.EntryPoints;
import java.util.Locale;

import unnamed.AccountId;
import unnamed.ComponentFragment;
import unnamed.LifecycleTracingObserver;
import unnamed.CustomLocaleProvider;
import unnamed.PeerContextWrapper;
import unnamed.FragmentComponentManager;
import unnamed.FragmentCallbacksTraceManager;
import unnamed.TraceSession;
import unnamed.TraceScope;
import unnamed.AnimationRefOwner;
import unnamed.TraceScope;
import unnamed.TraceFactory;
import unnamed.AnimationRef;
import unnamed.Preconditions;
import androidx.appcompat.app.ActionBar;
import unnamed.NotificationsSettingsHost;
import unnamed.NotificationsSettingsPeer;
import unnamed.NotificationsPeerProvider;
import unnamed.ThreadUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView.Adapter;

/**
 * Shows settings relating to notifications.
 */
public final class NotificationsSettingsFragment extends TikTok_NotificationsSettingsFragment
        implements ComponentFragment, CustomLocaleProvider, AnimationRefOwner {

    /** Creates a NotificationsSettingsFragment for the provided account. */
    static NotificationsSettingsFragment create(AccountId accountId) {
        // Arguments are initialized first, then the account id is attached, and the instance is
        // returned without being added to any fragment manager.
        NotificationsSettingsFragment fragment = new NotificationsSettingsFragment();
        dagger.hilt.android.internal.managers.FragmentComponentManager.initializeArguments(fragment);
        FragmentComponentManager.setAccountId(fragment, accountId);
        return fragment;
    }

    @Deprecated
    static NotificationsSettingsFragment createWithoutAccount() {
        NotificationsSettingsFragment fragment = new NotificationsSettingsFragment();
        dagger.hilt.android.internal.managers.FragmentComponentManager.initializeArguments(fragment);
        // Same setup as create, but the fragment is marked with an invalid account id instead of a
        // real one, for callers that have no account.
        FragmentComponentManager.setInvalidAccountId(fragment);
        return fragment;
    }

    @Deprecated
    public NotificationsSettingsFragment() {
        // Construction is checked to happen on the main thread.
        ThreadUtils.ensureMainThread();
    }

    /**
     * Set once in onDetach and never cleared; after that, peer() throws and onAttach rejects this
     * instance.
     */
    private boolean isPeerDestroyed;
    /**
     * Lazily built wrapper around the base fragment context, cached after the first call to
     * componentContext().
     */
    private android.content.Context componentContext;

    /**
     * Shared by every traced callback below; it also holds the animation and back-press refs
     * exposed through AnimationRefOwner.
     */
    private final FragmentCallbacksTraceManager traceManager = new FragmentCallbacksTraceManager(this);

    /**
     * Separate registry returned by getLifecycle(); the fragment's own lifecycle from
     * super.getLifecycle() is observed in onAttach by a tracing observer that is handed this
     * registry.
     */
    private final LifecycleRegistry tracedLifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public final Lifecycle getLifecycle() {
      return tracedLifecycleRegistry;
    }

    @Override
    public android.content.Context getContext() {
      // Returns null while the fragment has no base context, for example before onAttach, so
      // callers never receive a wrapper in that state.
      if (super.getContext() == null) {
        return null;
      }
      return componentContext();
    }

    @Override
    protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this, true);
    }

    @Override
    public AnimationRef getAnimationRef() {
      return (AnimationRef) traceManager.animationRef;
    }

    /** Returns the fragment context wrapped for the peer component. */
    @Deprecated
    public android.content.Context componentContext() {
      // The wrapper is built once from whatever base context exists at the first call and reused
      // for all later calls.
      if (componentContext == null) {
        componentContext = new PeerContextWrapper(this, super.getContext());
      }
      return componentContext;
    }

    @Override
    public void setAnimationRef(AnimationRef value, boolean enabled) {
      traceManager.setAnimationRef(value, enabled);
    }

    @Override
    public void setBackPressRef(AnimationRef value) {
      traceManager.backPressRef = value;
    }

    // The trace manager may still be null when a transition is set during construction.
    @Override
    @SuppressWarnings("deprecation")
    public void setEnterTransition(Object transition) {
      if (traceManager != null) {
        // Records that a transition was set before passing it to the base class; the same pattern
        // repeats for each transition setter below.
        traceManager.markTransition(true);
      }
      super.setEnterTransition(transition);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setExitTransition(Object transition) {
      if (traceManager != null) {
        traceManager.markTransition(true);
      }
      super.setExitTransition(transition);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setReenterTransition(Object transition) {
      if (traceManager != null) {
        traceManager.markTransition(true);
      }
      super.setReenterTransition(transition);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setReturnTransition(Object transition) {
      if (traceManager != null) {
        traceManager.markTransition(true);
      }
      super.setReturnTransition(transition);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setSharedElementEnterTransition(Object transition) {
      if (traceManager != null) {
        traceManager.markTransition(true);
      }
      super.setSharedElementEnterTransition(transition);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setSharedElementReturnTransition(Object transition) {
      if (traceManager != null) {
        traceManager.markTransition(true);
      }
      super.setSharedElementReturnTransition(transition);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void setRetainInstance(boolean retain) {
      // Only true is rejected, with an IllegalArgumentException; false returns without calling the
      // base implementation.
      if (retain) {
        throw new IllegalArgumentException(
            "Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://docs.example/tiktok-conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
      }
    }

    @Override
    public void setArguments(android.os.Bundle bundle) {
      // Allows the first assignment or re-passing the identical bundle; for example, with
      // arguments already set, a different bundle fails checkArgument and throws
      // IllegalArgumentException.
      com.google.common.base.Preconditions.checkArgument(
          getArguments() == null || getArguments() == bundle,
          "Cannot overwrite fragment arguments. See - http://docs.example/tiktok/dev/dagger/fragmentpeers.md#argument");
      super.setArguments(bundle);
    }

    @Override
    public void startActivity(android.content.Intent intent) {
      // The intent is checked against the wrapped context before the base class launches it.
      RunnableWrapper.validateIntent(intent, getContext());
      super.startActivity(intent);
    }

    @Override
    public void startActivity(android.content.Intent intent, android.os.Bundle options) {
      RunnableWrapper.validateIntent(intent, getContext());
      super.startActivity(intent, options);
    }

    /** Traces the fragment lifecycle method. */
    @SuppressWarnings("deprecation")
    @Override
    public void onActivityCreated(android.os.Bundle savedInstanceState) {
      // Begin the trace, run the base callback, and end the trace on both paths; the catch block
      // ends it before rethrowing so a failing callback does not leave a trace open.
      traceManager.begin();
      try {
        super.onActivityCreated(savedInstanceState);
      } catch (Throwable e) {
        try {
          // If ending the trace also fails, that failure is attached as suppressed so the original
          // lifecycle exception is the one rethrown.
          Tracing.end();
        } catch (Throwable suppressed) {
          e.addSuppressed(suppressed);
        }
        throw e;
      }
      Tracing.end();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
      // try-with-resources closes the trace scope even if the base handler throws.
      try (TraceScope scope = traceManager.startTrace("Fragment:onActivityResult")) {
        super.onActivityResult(requestCode, resultCode, data);
      }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(android.app.Activity activity) {
      traceManager.begin();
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

    /** Traces and sync peer lifecycle with the fragment lifecycle. */
    @Override
    public void onAttach(android.content.Context context) {
      traceManager.begin();
      try {
        // A detached instance cannot be reused, since its peer is already marked destroyed.
        if (isPeerDestroyed) {
          throw new IllegalStateException(
              "A Fragment cannot be attached more than once. Instead, create a"
                  + " new Fragment instance.");
        }

        super.onAttach(context);
        // The peer and the tracing observer are created only on the first attach, so the observer
        // is registered a single time.
        if (peer == null) {
          createPeer();
          super.getLifecycle().addObserver(new LifecycleTracingObserver(traceManager, tracedLifecycleRegistry));
        }

        androidx.fragment.app.Fragment parentFragment = getParentFragment();
        // Inherits the parent's animation ref only when this fragment has none yet, so a ref set
        // earlier is never replaced.
        if (parentFragment instanceof AnimationRefOwner && traceManager.animationRef == null) {
          traceManager.setAnimationRef(
              ((AnimationRefOwner) parentFragment).getAnimationRef(), true);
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

    /** Traces the fragment lifecycle method. */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
      traceManager.begin();
      try {
        super.onCreate(savedInstanceState);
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
    protected Adapter onCreateAdapter(androidx.preference.PreferenceScreen preferenceScreen) {
      return super.onCreateAdapter(preferenceScreen);
    }

    /** Traces the animation request; no animation is supplied. */
    @Override
    public android.view.animation.Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
      // Records transit and nextAnim, then ends the trace at once because no further work follows.
      traceManager.traceAnimation(transit, nextAnim);
      Tracing.end();
      return null;
    }

    @Override
    public void onCreatePreferences(android.os.Bundle savedInstanceState, String rootKey) {
      final NotificationsSettingsPeer peer = peer();
      // The file name is set before inflating so the inflated preferences read and write that
      // shared preferences file instead of the default one.
      peer.fragment.getPreferenceManager().setSharedPreferencesName("youtube");
      peer.fragment.setPreferencesFromResource(
          com.google.android.apps.youtube.music.R.xml.notifications_settings, rootKey);
      // When the flag is on, population is left to a host activity that implements
      // NotificationsSettingsHost; when it is off, the peer fills the notification preferences
      // immediately. If the flag is on and the activity is not such a host, neither step happens
      // here.
      if (peer.flags.getBooleanFlagSafe(
          52, 45868965L, false)) {
        FragmentActivity activity = peer.fragment.getActivity();
        if (activity instanceof NotificationsSettingsHost) {
          NotificationsSettingsHost host = (NotificationsSettingsHost) activity;
          host.registerPeer(peer);
        }
      } else {
            peer.populateNotifications();
      }
      // Independent of the branch above, an AppCompat host gets its action bar background set to
      // the white color resource.
      FragmentActivity activity = peer.fragment.getActivity();
      if (activity instanceof AppCompatActivity) {
        AppCompatActivity host = (AppCompatActivity) activity;

        ActionBar actionBar = host.getSupportActionBar();
        if (actionBar != null) {
          android.content.Context context = peer.fragment.getContext();
          // getContext() is null when detached, in which case the background is left unchanged.
          if (context != null) {
            final int ytWhite2 = context.getColor(com.google.android.apps.youtube.music.R.color.yt_white2);
            android.graphics.drawable.ColorDrawable ytWhite2Drawable =
                    new android.graphics.drawable.ColorDrawable(ytWhite2);
            actionBar.setBackgroundDrawable(ytWhite2Drawable);
          }
        }

      }
    }

    /** Traces the fragment lifecycle method. */
    @SuppressWarnings("deprecation")
    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater,
                          android.view.ViewGroup container,
                          android.os.Bundle savedInstanceState) {
      traceManager.begin();
      android.view.View view;
      try {
        // The view comes unchanged from the preference base class; only tracing is added.
        view = super.onCreateView(inflater, container, savedInstanceState);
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

    /** Traces the fragment lifecycle method. */
    @Override
    public void onDestroy() {
      // super.onDestroy() runs before the peer is read; peer() still succeeds here because
      // isPeerDestroyed is only set later, in onDetach. Unregistering is attempted whichever flag
      // branch ran in onCreatePreferences.
      try (TraceScope scope = traceManager.begin()) {
        super.onDestroy();
        final NotificationsSettingsPeer peer = peer();
        FragmentActivity activity = peer.fragment.getActivity();
        if (activity instanceof NotificationsSettingsHost) {
          NotificationsSettingsHost host = (NotificationsSettingsHost) activity;
          host.unregisterPeer(peer);
        }
      }
    }

    /** Traces the fragment lifecycle method. */
    @Override
    public void onDestroyView() {
      try (TraceScope scope = traceManager.begin()) {
        super.onDestroyView();
      }
    }

    /** Traces and sync peer lifecycle with the fragment lifecycle. */
    @Override
    public void onDetach() {
      try (TraceScope scope = traceManager.begin()) {
        super.onDetach();
        // Set after super.onDetach() so the peer stays reachable during detach; from here on
        // peer() throws and onAttach rejects the instance.
        isPeerDestroyed = true;
      }
    }

    /** Traces the fragment lifecycle method. */
    @SuppressWarnings("deprecation")
    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
      traceManager.begin();
      android.view.LayoutInflater wrappedInflater;
      try {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a PeerContextWrapper so views inflated through it see the
        // wrapped context rather than the plain host context.
        wrappedInflater = inflater.cloneInContext(new PeerContextWrapper(this, inflater));
      } catch (Throwable e) {
        try {
          Tracing.end();
        } catch (Throwable suppressed) {
          e.addSuppressed(suppressed);
        }
        throw e;
      }
      Tracing.end();
      return wrappedInflater;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
      // Opens and immediately closes a trace, then returns false so the item is reported as not
      // handled here.
      traceManager.startTrace("Fragment:onOptionsItemSelected").close();
      return false;
    }

    /** Traces the fragment lifecycle method. */
    @Override
    public void onPause() {
      traceManager.begin();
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

    /** Traces the fragment lifecycle method. */
    @Override
    public void onResume() {
      // Same tracing as the other callbacks, written with try-with-resources so the scope closes
      // on both paths.
      try (TraceScope scope = traceManager.begin()) {
        super.onResume();
      }
    }

    /** Traces the fragment lifecycle method. */
    @Override
    public void onSaveInstanceState(android.os.Bundle bundle) {
      traceManager.begin();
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

    /** Traces the fragment lifecycle method. */
    @Override
    public void onStart() {
      traceManager.begin();
      try {
        super.onStart();
        // Each start sets the status bar to the same white color used for the action bar;
        // requireActivity() throws if the fragment has no activity.
        androidx.fragment.app.Fragment fragment = peer().fragment;
        android.view.Window window = fragment.requireActivity().getWindow();
        if (window != null) {
          android.content.Context context = fragment.getContext();
          // A null window or context skips the color change instead of failing.
          if (context != null) {
            int statusBarColor = context.getColor(com.google.android.apps.youtube.music.R.color.yt_white2);
            window.setStatusBarColor(statusBarColor);
          }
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

    /** Traces the fragment lifecycle method. */
    @Override
    public void onStop() {
      traceManager.begin();
      try {
        super.onStop();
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

    /** Traces the fragment lifecycle method. */
    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
      traceManager.begin();
      try {
        super.onViewCreated(view, savedInstanceState);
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

    /** Traces the fragment lifecycle method. */
    @Override
    public void onViewStateRestored(android.os.Bundle savedInstanceState) {
      traceManager.begin();
      try {
        super.onViewStateRestored(savedInstanceState);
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
    public Class getPeerClass() {
      return NotificationsSettingsPeer.class;
    }

    @Override
    public Locale getCustomLocale() {
      return Preconditions.customLocale(this);
    }

    /** Creates the peer from the fragment's component. */
    @SuppressWarnings("unchecked")
    private void createPeer() {
      // The entry point is looked up on this fragment's component, which must exist by the time
      // onAttach calls this.
      NotificationsPeerProvider provider =
          (NotificationsPeerProvider) EntryPoints.get(this, NotificationsPeerProvider.class);
      // The trace session is closed even if the provider throws, and the field is assigned only
      // when creation succeeds.
      try (TraceSession trace = TraceFactory.create(31, NotificationsSettingsFragment.class, "CreatePeer")) {
        this.peer = provider.getNotificationsPeer();
      }
    }

    /** Returns the corresponding {@link NotificationsSettingsPeer} instance. */
    @Override
    public NotificationsSettingsPeer peer() {
      // Valid only in the window between the first onAttach (peer set) and onDetach
      // (isPeerDestroyed set); outside it, an IllegalStateException names which side was violated.
      if (peer == null) {
        throw new IllegalStateException("peer() called before initialized.");
      }
      if (isPeerDestroyed) {
        throw new IllegalStateException("peer() called after destroyed.");
      }

      return peer;
    }

  /**
   * Assigned once by createPeer during the first onAttach and never reset, so it stays non-null
   * after detach even though peer() refuses to return it.
   */
  private NotificationsSettingsPeer peer;
}
