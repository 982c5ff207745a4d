/*
 * Hosts the general settings preference screen and wraps nearly every fragment callback in a trace
 * section that fragmentCallbacksTraceManager.begin() opens and Tracing.end() or a TraceScope
 * closes. On the first onAttach it builds a GeneralSettingsPeer through a Hilt entry point. It
 * also connects the underlying lifecycle to a separate LifecycleRegistry, which getLifecycle()
 * exposes. onCreatePreferences loads the preference XML, stores the general category in the peer
 * and passes certain keys to peer.ensurePreference based on the account and shake settings;
 * onStart tints the status bar. After onDetach the instance is spent: peer() and any further
 * onAttach throw, so each display needs a new fragment.
 */
package com.google.android.apps.youtube.music.settings.fragment;
import dagger.hilt.EntryPoints;
import unnamed.RunnableWrapper;
import com.google.common.base.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceManager;
import androidx.preference.PreferenceScreen;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.apps.youtube.music.R;

import java.util.Locale;

import unnamed.AccountId;
import unnamed.AccountIdentity2;
import unnamed.AnimationRef;
import unnamed.AnimationRefOwner;
import unnamed.FragmentCallbacksTraceManager;
import unnamed.ComponentFragment;
import unnamed.CustomLocaleProvider;
import unnamed.FragmentSupport;
import unnamed.GeneralPeerProvider;
import unnamed.GeneralSettingsPeer;
import unnamed.Identity;
import unnamed.IdentityProvider;
import unnamed.LifecycleTracingObserver;
import unnamed.FragmentComponentManager;
import unnamed.PeerContextWrapper;
import unnamed.ThreadUtils;
import unnamed.TraceScope;
import unnamed.Tracing;
import unnamed.FutureListener;
import unnamed.Tracing;
import unnamed.TraceScope;

public final class GeneralSettingsFragment extends TikTok_GeneralSettingsFragment
    implements ComponentFragment,
        CustomLocaleProvider,
        AnimationRefOwner {

  /**
   * Built on the first componentContext() call and reused from then on, even if the base context
   * later changes.
   */
  private Context componentContext;
  /**
   * Set by onDetach; once true, peer() and onAttach both throw, so a detached instance cannot be
   * reused.
   */
  private boolean isPeerDestroyed;
  /**
   * Null until the first onAttach runs createPeer, and never cleared afterward; peer() rejects
   * calls made before it is set.
   */
  private GeneralSettingsPeer peer;

  /**
   * Checks that construction happens on the main thread; create() and createWithoutAccount() also
   * record account information in the arguments.
   */
  @Deprecated
  public GeneralSettingsFragment() {
    ThreadUtils.ensureMainThread();
  }

  /**
   * The arguments are initialized first and the account id is then written into them, so both
   * factories finish with arguments already in place.
   */
  static GeneralSettingsFragment create(final AccountId accountId) {
    GeneralSettingsFragment fragment = new GeneralSettingsFragment();
    FragmentComponentManager.initializeArguments(fragment);
    FragmentComponentManager.setAccountId(fragment, accountId);
    return fragment;
  }

  private void createPeer() {
    // Looks up the peer factory through the Hilt component reached from this fragment and times
    // peer creation in a span; try-with-resources closes the span even if creation throws.
    GeneralPeerProvider peerProvider =
        (GeneralPeerProvider) EntryPoints.get(this, GeneralPeerProvider.class);
    try (FutureListener span = Tracing.beginSpan(30, GeneralSettingsFragment.class, "CreatePeer")) {
      peer = peerProvider.createGeneralSettingsPeer();
    }
  }

  @Deprecated
  static GeneralSettingsFragment createWithoutAccount() {
    GeneralSettingsFragment fragment = new GeneralSettingsFragment();
    FragmentComponentManager.initializeArguments(fragment);
    // Records in the arguments that there is no account.
    FragmentComponentManager.setInvalidAccountId(fragment);
    return fragment;
  }

  @Deprecated
  public Context componentContext() {
    // The wrapper wraps whatever base context exists at the first call; later calls return the
    // same object.
    if (componentContext == null) {
      componentContext = new PeerContextWrapper(this, super.getContext());
    }
    return componentContext;
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment has no host context, for example before attach, and
    // otherwise returns the peer wrapper rather than the raw host context.
    return super.getContext() == null ? null : componentContext();
  }

  @Override
  public Locale getCustomLocale() {
    return FragmentSupport.resolveLocale(this);
  }

  /**
   * Returns the separate registry rather than the fragment's own; onAttach connects it to the
   * underlying lifecycle through a LifecycleTracingObserver.
   */
  @Override
  public final Lifecycle getLifecycle() {
    return tracedLifecycleRegistry;
  }

  /**
   * Field initializers run after the superclass constructor, so these fields are still null if
   * that constructor calls an overridden method, which is why the transition setters null-check
   * the trace manager.
   */
  private final LifecycleRegistry tracedLifecycleRegistry = new LifecycleRegistry(this);
  private final FragmentCallbacksTraceManager fragmentCallbacksTraceManager =
      new FragmentCallbacksTraceManager(this);

  @Override
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this, false);
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    // Pattern shared by most callbacks: open a trace section, run the superclass callback and end
    // the section on both paths; on failure, an error from Tracing.end() is attached as suppressed
    // so the original exception is the one rethrown.
    fragmentCallbacksTraceManager.begin();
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
  public void onCreate(Bundle savedInstanceState) {
    fragmentCallbacksTraceManager.begin();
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
  public void onAttach(Context context) {
    fragmentCallbacksTraceManager.begin();
    try {
      // onDetach sets this flag, so re-attaching a detached instance fails here before any state
      // is touched.
      if (isPeerDestroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment"
                + " instance.");
      }

      super.onAttach(context);

      // peer is never reset, so the peer and the lifecycle observer are each created only on the
      // first attach and the observer is never registered twice.
      if (peer == null) {
        createPeer();
        super.getLifecycle().addObserver(
            new LifecycleTracingObserver(fragmentCallbacksTraceManager, tracedLifecycleRegistry));
      }

      // A child of a fragment that owns an AnimationRef adopts the parent's reference unless one
      // is already set, passing true so the reference is also broadcast to this fragment's
      // children.
      Fragment parent = getParentFragment();
      if (parent instanceof AnimationRefOwner) {
        if (fragmentCallbacksTraceManager.animationRef == null) {
          fragmentCallbacksTraceManager.setAnimationRef(
              ((AnimationRefOwner) parent).getAnimationRef(), true);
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

  @Override
  public void onAttach(Activity activity) {
    fragmentCallbacksTraceManager.begin();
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

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    fragmentCallbacksTraceManager.begin();
    View view;
    try {
      // view is assigned only on the success path; the catch block always rethrows, so the return
      // below never sees an unassigned value.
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

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    fragmentCallbacksTraceManager.begin();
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

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onActivityCreated(savedInstanceState);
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
  public void onStart() {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onStart();
      // onStart runs between attach and detach, so the peer exists and is not yet destroyed when
      // peer() is called here.
      GeneralSettingsPeer peer = peer();
      {
        GeneralSettingsFragment fragment2 = peer.fragment;
        // If the activity or its window is null, the status bar is left unchanged; otherwise it
        // gets the same action_bar_bg color that onCreatePreferences applies to the action bar.
        FragmentActivity activity = fragment2.getActivity();
        if (activity != null) {
          Window window = activity.getWindow();
          if (window != null) {
            Context context = fragment2.requireContext();
            int color = context.getColor(R.color.action_bar_bg);
            window.setStatusBarColor(color);
          }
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

  @Override
  public void onResume() {
    // Try-with-resources form: the TraceScope returned by begin() is closed on every exit,
    // replacing the explicit Tracing.end() calls used elsewhere.
    try (TraceScope section = fragmentCallbacksTraceManager.begin()) {
      super.onResume();
    }
  }

  @Override
  public void onPause() {
    fragmentCallbacksTraceManager.begin();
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

  @Override
  public void onStop() {
    fragmentCallbacksTraceManager.begin();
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

  @Override
  public void onSaveInstanceState(Bundle outState) {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onSaveInstanceState(outState);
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
  public void onDestroyView() {
    try (TraceScope section = fragmentCallbacksTraceManager.begin()) {
      super.onDestroyView();
    }
  }

  @Override
  public void onDestroy() {
    try (TraceScope section = fragmentCallbacksTraceManager.begin()) {
      super.onDestroy();
    }
  }

  @Override
  public void onDetach() {
    try (TraceScope section = fragmentCallbacksTraceManager.begin()) {
      super.onDetach();
      // Set only after super.onDetach() returns normally; if that call throws, the flag stays
      // false.
      isPeerDestroyed = true;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    fragmentCallbacksTraceManager.begin();
    LayoutInflater inflater;
    try {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the returned inflater get a PeerContextWrapper around this fragment
      // instead of the bare host inflater context.
      inflater = layoutInflater.cloneInContext(new PeerContextWrapper(this, layoutInflater));
    } catch (Throwable e) {
      try {
        Tracing.end();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    Tracing.end();
    return inflater;
  }

  @Override
  public GeneralSettingsPeer peer() {
    // Example: a call from the constructor throws "before initialized", and a call after onDetach
    // throws "after destroyed", even though the field still holds the peer.
    GeneralSettingsPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (isPeerDestroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public void setBackPressRef(AnimationRef ref) {
    // Stored directly on the trace manager; unlike setAnimationRef, nothing is passed on to
    // children.
    fragmentCallbacksTraceManager.backPressRef = ref;
  }

  @Override
  public void setAnimationRef(AnimationRef ref, boolean broadcastToChildren) {
    fragmentCallbacksTraceManager.setAnimationRef(ref, broadcastToChildren);
  }

  @Override
  public AnimationRef getAnimationRef() {
    return (AnimationRef) fragmentCallbacksTraceManager.animationRef;
  }

  @Override
  public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    // traceAnimation opens a section that the finally block ends; returning null supplies no
    // custom animation and leaves the transition to the fragment framework.
    fragmentCallbacksTraceManager.traceAnimation(transit, nextAnim);
    try {
      return null;
    } finally {
      Tracing.end();
    }
  }

  @Override
  public void setRetainInstance(boolean retain) {
    // true throws; false returns without calling super, so the fragment keeps the default
    // non-retained state.
    if (retain) {
      throw new IllegalArgumentException(
          "Peered fragments cannot be retained, to avoid memory leaks. If you need a retained"
              + " fragment, you should subclass Fragment directly. See"
              + " http://docs.example/tiktok-conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
    }
  }

  @Override
  public void setArguments(Bundle args) {
    // Allows the first assignment and re-setting the same bundle; a different bundle after one is
    // already set throws IllegalArgumentException.
    Preconditions.checkArgument(
        getArguments() == null || getArguments() == args,
        "Cannot overwrite fragment arguments. See -"
            + " http://docs.example/tiktok/dev/dagger/fragmentpeers.md#argument");

    super.setArguments(args);
  }

  @Override
  public void setEnterTransition(Object transition) {
    // The null check covers calls from a superclass constructor made before the field initializer
    // runs; each transition setter below repeats it before recording the transition.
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
  public void setReenterTransition(Object reenterTransition) {
    if (fragmentCallbacksTraceManager != null) {
      fragmentCallbacksTraceManager.markTransition(true);
    }
    super.setReenterTransition(reenterTransition);
  }

  @Override
  public void setReturnTransition(Object returnTransition) {
    if (fragmentCallbacksTraceManager != null) {
      fragmentCallbacksTraceManager.markTransition(true);
    }
    super.setReturnTransition(returnTransition);
  }

  @Override
  public void setSharedElementEnterTransition(Object sharedElementEnterTransition) {
    if (fragmentCallbacksTraceManager != null) {
      fragmentCallbacksTraceManager.markTransition(true);
    }
    super.setSharedElementEnterTransition(sharedElementEnterTransition);
  }

  @Override
  public void setSharedElementReturnTransition(Object sharedElementReturnTransition) {
    if (fragmentCallbacksTraceManager != null) {
      fragmentCallbacksTraceManager.markTransition(true);
    }
    super.setSharedElementReturnTransition(sharedElementReturnTransition);
  }

  @Override
  public void startActivity(Intent intent) {
    // The intent and the current context, which is null when there is no host, go to
    // RunnableWrapper.validateIntent first; an exception from it stops the launch.
    RunnableWrapper.validateIntent(intent, getContext());
    super.startActivity(intent);
  }

  @Override
  public void startActivity(Intent intent, Bundle options) {
    RunnableWrapper.validateIntent(intent, getContext());
    super.startActivity(intent, options);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Always returns false, reporting the item as unhandled so normal menu dispatch continues; the
    // finally block closes the trace section on that return.
    TraceScope section =
        fragmentCallbacksTraceManager.startTrace("Fragment:onOptionsItemSelected");
    try {
      return false;
    } finally {
      section.close();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    try (TraceScope section =
        fragmentCallbacksTraceManager.startTrace("Fragment:onActivityResult")) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  protected RecyclerView.Adapter onCreateAdapter(PreferenceScreen preferenceScreen) {
    return super.onCreateAdapter(preferenceScreen);
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    // Calls peer() and writes the category back into the peer, so this only works after onAttach
    // has created the peer and before onDetach.
    GeneralSettingsPeer peer = peer();
    {
      GeneralSettingsFragment fragment = peer.fragment;
      {
        PreferenceManager preferenceManager = fragment.getPreferenceManager();
        // Selects the named shared-preferences file before the XML is inflated, so the preferences
        // loaded next read and write that file rather than the default one.
        preferenceManager.setSharedPreferencesName("youtube");
        fragment.setPreferencesFromResource(R.xml.general_settings, rootKey);

        // The cast assumes the key names a PreferenceCategory in general_settings; if the key is
        // absent, findPreference returns null and the field is set to null.
        peer.category =
            (PreferenceCategory) fragment.findPreference("pref_key_settings_general");
        // Example: a restricted AccountIdentity2 causes ensurePreference to be called for the
        // restricted-mode header, while any other identity type or an unrestricted account skips
        // that call.
        Identity identity =
            ((IdentityProvider) peer.accountStore.identityProvider).getIdentity();
        if (identity instanceof AccountIdentity2 && ((AccountIdentity2) identity).restricted) {
          peer.ensurePreference("settings_header_restricted_mode");
        }
        if (!peer.preferenceStore.isShakeEnabled()) {
          peer.ensurePreference("pref_key_shake_to_send_feedback");
        }

        FragmentActivity activity = fragment.getActivity();

        // Only AppCompat hosts with a support action bar get the tint; other activities, or a null
        // action bar, are left unchanged.
        if (activity instanceof AppCompatActivity) {
          ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
          if (actionBar != null) {
            Context requiredContext = fragment.requireContext();
            int color = requiredContext.getColor(R.color.action_bar_bg);
            Drawable drawable = new ColorDrawable(color);
            actionBar.setBackgroundDrawable(drawable);
          }
        }
      }
    }
  }

  @Override
  public Class<GeneralSettingsPeer> getPeerClass() {
    return GeneralSettingsPeer.class;
  }
}
