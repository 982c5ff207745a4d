/*
 * Shows the restricted-mode settings screen as a preference fragment and hands most of the real
 * work to a peer RestrictedModeSettingsLoader taken from the fragment's component. Most lifecycle
 * callbacks are wrapped in a trace span from fragmentCallbacksTraceManager. onAttach creates the
 * peer once and mirrors the lifecycle into tracedLifecycleRegistry. onDetach marks the peer
 * destroyed, after which peer() throws and a second attach is rejected. onCreatePreferences loads
 * the preference resource and, depending on a config flag, either registers the loader with the
 * host activity or sets it up directly; onDestroy unregisters it again.
 */
package com.google.android.apps.youtube.music.settings.fragment;
import unnamed.RunnableWrapper;
import com.google.common.base.Preconditions;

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
import unnamed.FragmentCallbacksTraceManager;
import unnamed.Tracing;
import unnamed.TraceScope;
import unnamed.TraceScope;
import unnamed.AnimationRef;
import unnamed.AnimationRefOwner;
import unnamed.FragmentSupport;
import androidx.appcompat.app.ActionBar;
import unnamed.PeerLifecycleListener;
import unnamed.RestrictedModeSettingsLoader;
import unnamed.RestrictedModeSettingsHost;
import unnamed.ThreadUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class RestrictedModeSettingsFragment extends TikTok_RestrictedModeSettingsFragment
    implements ComponentFragment, CustomLocaleProvider, AnimationRefOwner {
  /**
   * Peer that owns the screen's behaviour; stays null until onAttach calls createPeer, and peer()
   * refuses to return it before then.
   */
  private RestrictedModeSettingsLoader peer;
  /**
   * Built lazily by componentContext() and then reused for the rest of the fragment's life.
   */
  private Context componentContext;
  /**
   * Set only in onDetach; once true, peer() throws and onAttach rejects the instance, so each
   * fragment is attached at most once.
   */
  private boolean isPeerDestroyed = false;
  /**
   * Returned by getLifecycle in place of the superclass lifecycle; the LifecycleTracingObserver
   * added in onAttach feeds it.
   */
  private final LifecycleRegistry tracedLifecycleRegistry = new LifecycleRegistry(this);
  /**
   * Shared by the callbacks to open trace spans and to hold the animation and back-press refs.
   */
  private final FragmentCallbacksTraceManager fragmentCallbacksTraceManager = new FragmentCallbacksTraceManager(this);

  @Deprecated
  public RestrictedModeSettingsFragment() {
    ThreadUtils.ensureMainThread();
  }

  /**
   * Factory that binds a new fragment to the given account; the deprecated constructor leaves no
   * account set.
   */
  static RestrictedModeSettingsFragment create(AccountId accountId) {
      RestrictedModeSettingsFragment fragment = new RestrictedModeSettingsFragment();
      dagger.hilt.android.internal.managers.FragmentComponentManager.initializeArguments(fragment);
      FragmentComponentManager.setAccountId(fragment, accountId);
    return fragment;
  }

  /**
   * Looks up the host component for this fragment and takes the loader from it inside a span named
   * CreatePeer; onAttach calls it only while peer is still null.
   */
  private void createPeer() {
    RestrictedModeSettingsHost root = FragmentSupport
        .getComponent(this, RestrictedModeSettingsHost.class);
    try (TraceScope traceSection =
        Tracing.beginSpan(
            36, RestrictedModeSettingsFragment.class, "CreatePeer")) {

      peer = root.getRestrictedModeSettingsLoader();

    }
  }

  /**
   * Same as create, but marks the fragment as having no valid account.
   */
  @Deprecated
  static RestrictedModeSettingsFragment createWithoutAccount() {
      RestrictedModeSettingsFragment fragment = new RestrictedModeSettingsFragment();
      dagger.hilt.android.internal.managers.FragmentComponentManager.initializeArguments(fragment);
    FragmentComponentManager.setInvalidAccountId(fragment);
    return fragment;
  }

  @Deprecated
  public Context componentContext() {
    // The wrapper is made on first use and cached, so repeated getContext calls return the same
    // instance.
    if (componentContext == null) {
        componentContext = new PeerContextWrapper(this, super.getContext());
    }
    return componentContext;
  }

  @Override
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this, true);
  }

  @Override
  public AnimationRef getAnimationRef() {
    return (AnimationRef) fragmentCallbacksTraceManager.animationRef;
  }

  @Override
  public Context getContext() {
    // Before attach and after detach the base context is null, so null is returned instead of a
    // wrapper around nothing.
    if (super.getContext() == null) {
      return null;
    }
    return componentContext();
  }

  @Override
  public Locale getCustomLocale() {
    return FragmentSupport.getLocale(this);
  }

  @Override
  public final Lifecycle getLifecycle() {
    return tracedLifecycleRegistry;
  }

  @Override
  public Class getPeerClass() {
    return RestrictedModeSettingsLoader.class;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    // Each begin() is paired with Tracing.end() in finally, so the trace is closed even when
    // the superclass callback throws.
    fragmentCallbacksTraceManager.begin();
    try {
      super.onActivityCreated(savedInstanceState);
    } finally {
      Tracing.end();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // try-with-resources closes the span even when the superclass throws.
    try (TraceScope traceScope = fragmentCallbacksTraceManager.startTrace("Fragment:onActivityResult")) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onAttach(Context context) {
    fragmentCallbacksTraceManager.begin();
    try {
      // Checked before super.onAttach, so a detached instance fails without re-running any attach
      // logic.
      if (isPeerDestroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. "
                + "Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // Peer creation and the lifecycle observer happen once; the observer copies the superclass
      // lifecycle events into tracedLifecycleRegistry, which getLifecycle exposes.
      if (this.peer == null) {
          createPeer();
          
          super.getLifecycle().addObserver(
              new LifecycleTracingObserver(
                  fragmentCallbacksTraceManager, tracedLifecycleRegistry));
      }
        androidx.fragment.app.Fragment parentFragment = getParentFragment();
        // The parent's animation ref is taken only when none is set yet, so a ref passed earlier
        // through setAnimationRef is not replaced.
        if (parentFragment instanceof AnimationRefOwner
            && fragmentCallbacksTraceManager.animationRef == null) {
          fragmentCallbacksTraceManager.setAnimationRef(
              ((AnimationRefOwner) parentFragment).getAnimationRef(), true);
        }
    } finally {
      Tracing.end();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onCreate(savedInstanceState);
    } finally {
      Tracing.end();
    }
  }

  @Override
  protected Adapter onCreateAdapter(PreferenceScreen preferenceScreen) {
    return super.onCreateAdapter(preferenceScreen);
  }

  @Override
  public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    // Records the transition and closes the trace, then returns null so no custom Animation is
    // supplied.
    fragmentCallbacksTraceManager.traceAnimation(transit, nextAnim);
    Tracing.end();
    return null;
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
      // peer() throws if this runs before attach or after detach; the preferences are stored in
      // the SharedPreferences file named "youtube".
      RestrictedModeSettingsLoader loader = peer();
      RestrictedModeSettingsFragment fragment = loader.fragment;
      fragment.getPreferenceManager().setSharedPreferencesName("youtube");
      fragment.setPreferencesFromResource(2132213793, rootKey);
      // Either let the hosting activity drive the loader, or set the preferences up directly.
      if (loader.configs.getBoolean(52, 45868965L, false)) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof PeerLifecycleListener) {
          ((PeerLifecycleListener) activity).register(loader);
        }
      } else {
        loader.setUpPreferences();
      }
      // The cast assumes an AppCompatActivity host; a null activity or a missing action bar skips
      // the tint.
      AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
      if (activity != null) {
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
          supportActionBar.setBackgroundDrawable(new ColorDrawable(fragment.getContext().getColor(2131099738)));
        }
      }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    fragmentCallbacksTraceManager.begin();
    try {
      return super.onCreateView(inflater, container, savedInstanceState);
    } finally {
      Tracing.end();
    }
  }

  @Override
  public void onDestroy() {
    // The span stays open across super.onDestroy and the unregister step.
    try (TraceScope traceScope = fragmentCallbacksTraceManager.begin()) {
      super.onDestroy();
      // peer() is still valid here because isPeerDestroyed is only set in onDetach, which comes
      // after onDestroy.
      RestrictedModeSettingsLoader loader = peer();
      FragmentActivity activity = loader.fragment.getActivity();
      if (activity instanceof PeerLifecycleListener) {
        ((PeerLifecycleListener) activity).unregister(loader);
      }
    }
  }

  @Override
  public void onDestroyView() {
    try (TraceScope traceScope = fragmentCallbacksTraceManager.begin()) {
      super.onDestroyView();
    }
  }

  @Override
  public void onDetach() {
    try (TraceScope traceScope = fragmentCallbacksTraceManager.begin()) {
      super.onDetach();
      // The flag is set only after super.onDetach returns, so code running inside the superclass
      // call can still reach the peer.
      isPeerDestroyed = true;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    fragmentCallbacksTraceManager.begin();
    try {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the returned inflater see a PeerContextWrapper around the base inflater.
    LayoutInflater cloneInContext =
          baseLayoutInflater.cloneInContext(new PeerContextWrapper(this, baseLayoutInflater));
      return cloneInContext;
    } finally {
      Tracing.end();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    try (TraceScope traceScope = fragmentCallbacksTraceManager.startTrace("Fragment:onOptionsItemSelected")) {
        // Returns false without calling super, so this fragment never consumes a menu selection.
        return false;

    }
  }

  @Override
  public void onPause() {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onPause();
    } finally {
      Tracing.end();
    }
  }

  @Override
  public void onResume() {
    try (TraceScope traceScope = fragmentCallbacksTraceManager.begin()) {
      super.onResume();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onSaveInstanceState(savedInstanceState);
    } finally {
      Tracing.end();
    }
  }

  @Override
  public void onStart() {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onStart();
      // Applies the same color resource as the action bar in onCreatePreferences; skipped when
      // there is no activity or no window.
      androidx.fragment.app.Fragment hostFragment = peer().fragment;
      if (hostFragment.getActivity() != null) {
        Window window = hostFragment.getActivity().getWindow();
        if (window != null) {
          window.setStatusBarColor(hostFragment.getContext().getColor(2131099738));
        }
      }
    } finally {
      Tracing.end();
    }
  }

  @Override
  public void onStop() {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onStop();
    } finally {
      Tracing.end();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onViewCreated(view, savedInstanceState);
    } finally {
      Tracing.end();
    }
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onViewStateRestored(savedInstanceState);
    } finally {
      Tracing.end();
    }
  }

  @Override
  public RestrictedModeSettingsLoader peer() {
    // The not-yet-created check runs first, so calling peer() on a fragment that was never
    // attached reports initialization, not destruction.
    if (peer == null) {
          throw new IllegalStateException("peer() called before initialized.");
        }
    if (isPeerDestroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public void setAnimationRef(AnimationRef animationRef, boolean selfPopsOnBack) {
    fragmentCallbacksTraceManager.setAnimationRef(animationRef, selfPopsOnBack);
  }

  @Override
  public void setArguments(Bundle args) {
    // Allows the first bundle or the same bundle again; a different bundle after one is set makes
    // checkArgument throw IllegalArgumentException.
    Preconditions.checkArgument(
        getArguments() == null || getArguments() == args,
        "Cannot overwrite fragment arguments. See - "
            + "http://docs.example/dagger/fragmentpeers.md#argument");
    super.setArguments(args);
  }

  @Override
  public void setBackPressRef(AnimationRef animationRef) {
    // Stored for later use by the trace manager; no tracing happens here.
    fragmentCallbacksTraceManager.backPressRef = animationRef;
  }

  @Override
  public void setEnterTransition(Object transition) {
    // The null check covers calls made before this class's field initializers have run, while the
    // field is still null.
    if (fragmentCallbacksTraceManager != null) {
      fragmentCallbacksTraceManager.markTransition(true);
    }

    super.setEnterTransition(transition);
  }

  @Override
  public void setExitTransition(Object transition) {
    if (fragmentCallbacksTraceManager != null) {
      fragmentCallbacksTraceManager.markTransition(true);
    }

    super.setExitTransition(transition);
  }

  @Override
  public void setReenterTransition(Object transition) {
    if (fragmentCallbacksTraceManager != null) {
      fragmentCallbacksTraceManager.markTransition(true);
    }

    super.setReenterTransition(transition);
  }

  @Override
  public void setRetainInstance(boolean retain) {
    // Only true is rejected; false is accepted, but super.setRetainInstance is not called in
    // either case.
    if (retain) {
      throw new IllegalArgumentException(
          "Peered fragments cannot be retained, to avoid memory leaks. "
              + "If you need a retained fragment, you should subclass Fragment directly."
              + " See http://docs.example/conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
    }
  }

  @Override
  public void setReturnTransition(Object transition) {
    if (fragmentCallbacksTraceManager != null) {
      fragmentCallbacksTraceManager.markTransition(true);
    }

    super.setReturnTransition(transition);
  }

  @Override
  public void setSharedElementEnterTransition(Object transition) {
    if (fragmentCallbacksTraceManager != null) {
      fragmentCallbacksTraceManager.markTransition(true);
    }

    super.setSharedElementEnterTransition(transition);
  }

  @Override
  public void setSharedElementReturnTransition(Object transition) {
    if (fragmentCallbacksTraceManager != null) {
      fragmentCallbacksTraceManager.markTransition(true);
    }

    super.setSharedElementReturnTransition(transition);
  }

  @Override
  public void startActivity(Intent intent) {
    // The intent is checked against the wrapped context from getContext before it is launched.
    RunnableWrapper.validateIntent(intent, this.getContext());
    super.startActivity(intent);
  }

  @Override
  public void startActivity(Intent intent, Bundle options) {
    // Same check as the single-argument overload, with the options passed through unchanged.
    RunnableWrapper.validateIntent(intent, this.getContext());
    super.startActivity(intent, options);
  }

  
  @Override
  public void onAttach(Activity activity) {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onAttach(activity);
    } finally {
      Tracing.end();

          }
  }
}
