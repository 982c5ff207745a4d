/*
 * Shows the settings header list as a preference fragment and hands its real work to a
 * SettingsHeadersController peer, which is fetched through a Hilt entry point during onAttach.
 * Most lifecycle callbacks open a trace with fragmentCallbacksTraceManager.begin() and close it
 * with Tracing.end(). If the callback fails, the trace is still ended, and any failure from ending
 * it is added as suppressed to the original exception before that exception is rethrown.
 * onCreatePreferences inflates the header screen, sets the action bar color, shows or hides the
 * paid-memberships entry, renames the settings root and filters entries. onStart and onDestroy
 * attach and detach the controller's listener on the settings host. The peer is usable only
 * between onAttach and onDetach, and once detached an instance cannot be attached again.
 */
package com.google.android.apps.youtube.music.settings.fragment;
import unnamed.RunnableWrapper;

import dagger.hilt.EntryPoints;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import app.landadex.extension.music.patches.SettingsMenuFilterPatch;
import app.landadex.extension.shared.patches.BaseSettingsMenuFilter;
import app.landadex.extension.shared.patches.SettingsNamePatch;

import java.util.Locale;

import unnamed.AccountId;
import unnamed.AnimationRef;
import unnamed.AnimationRefOwner;
import unnamed.CommandProto;
import unnamed.ComponentFragment;
import unnamed.CustomLocaleProvider;
import unnamed.FragmentCallbacksTraceManager;
import unnamed.FragmentComponentManager;
import unnamed.LifecycleTracingObserver;
import unnamed.PeerContextWrapper;
import unnamed.PreferenceClickAction;
import unnamed.Preconditions;
import unnamed.SettingsHeadersController;
import unnamed.SettingsHeadersHost;
import unnamed.SettingsHeadersHostListener;
import unnamed.SettingsHost;
import unnamed.InputPanelController;
import unnamed.ThreadUtils;
import unnamed.TraceScope;
import unnamed.Tracing;
import unnamed.Tracing;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import unnamed.TraceScope;

public final class SettingsHeadersFragment extends TikTok_SettingsHeadersFragment
    implements ComponentFragment, CustomLocaleProvider, AnimationRefOwner {
  @Deprecated
  public SettingsHeadersFragment() {
    ThreadUtils.ensureMainThread();
  }

  /**
   * Builds a fragment for one account. The argument bundle is created first and the account id is
   * written into it. setArguments later accepts only that same bundle, so the account cannot be
   * replaced by passing a new one.
   */
  static SettingsHeadersFragment create(AccountId accountId) {
    SettingsHeadersFragment instance = new SettingsHeadersFragment();
    dagger.hilt.android.internal.managers.FragmentComponentManager.initializeArguments(instance);
    FragmentComponentManager.setAccountId(instance, accountId);
    return instance;
  }

  @Deprecated
  static SettingsHeadersFragment createWithoutAccount() {
    SettingsHeadersFragment instance = new SettingsHeadersFragment();
    dagger.hilt.android.internal.managers.FragmentComponentManager.initializeArguments(instance);
    FragmentComponentManager.setInvalidAccountId(instance);
    return instance;
  }

  /**
   * Built lazily by componentContext() and kept afterwards; getContext returns it only while the
   * fragment has a base context.
   */
  private Context componentContext;
  /**
   * Set in onDetach; from then on peer() throws and onAttach refuses to run again.
   */
  private boolean isPeerDestroyed;
  /**
   * getLifecycle returns this registry instead of the fragment's own lifecycle. It is advanced by
   * the LifecycleTracingObserver that onAttach registers on the superclass lifecycle, so observers
   * of this fragment receive their events through the trace manager.
   */
  private final LifecycleRegistry tracedLifecycleRegistry = new LifecycleRegistry(this);
  private final FragmentCallbacksTraceManager fragmentCallbacksTraceManager =
      new FragmentCallbacksTraceManager(this);

  @Deprecated
  public Context componentContext() {
    // On the first call the current base context is wrapped; later calls reuse that wrapper even
    // if the base context has since changed.
    if (componentContext == null) {
      componentContext = new PeerContextWrapper(this, super.getContext());
    }
    return componentContext;
  }

  @Override
  public final Lifecycle getLifecycle() {
    return tracedLifecycleRegistry;
  }

  @Override
  public Class getPeerClass() {
    return SettingsHeadersController.class;
  }

  @Override
  protected Adapter onCreateAdapter(PreferenceScreen preferenceScreen) {
    return super.onCreateAdapter(preferenceScreen);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onCreate(savedInstanceState);
      // peer() succeeds here because onAttach, which runs before onCreate, has already called
      // createPeer.
      SettingsHeadersController controller = peer();
      FragmentActivity activity = controller.fragment.getActivity();
      // Only a host activity that implements SettingsHeadersHostListener is told that the
      // controller exists; any other activity is skipped silently.
      if (activity instanceof SettingsHeadersHostListener) {
        ((SettingsHeadersHostListener) activity).onSettingsHeadersCreated(controller);
      }
    } catch (Throwable e) {
      // The trace is ended on the failure path too. A second failure from ending it is attached to
      // the first, so the caller still sees the original exception.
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
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    SettingsHeadersController controller = peer();
    SettingsHeadersFragment fragment = controller.fragment;
    // Preferences on this screen read from and write to a named shared-preferences file instead of
    // the default one.
    fragment.getPreferenceManager().setSharedPreferencesName("youtube");
    // Inflates the header hierarchy from the XML resource; rootKey selects a sub-screen, or the
    // whole resource when it is null.
    fragment.setPreferencesFromResource(2132213795, rootKey);
    FragmentActivity activity = fragment.getActivity();
    // Without an activity, every step below is skipped, including the listener, renaming and
    // filtering.
    if (activity != null) {
      // The cast requires the host to be an AppCompatActivity; any other activity type throws
      // ClassCastException.
      ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
      if (supportActionBar != null) {
        // Uses the same color resource that onStart applies to the status bar, so the action bar
        // and status bar match.
        supportActionBar.setBackgroundDrawable(new ColorDrawable(fragment.getContext().getColor(2131099738)));
      }
      controller.configurePreference("settings_header_dogfood_settings");
      controller.configurePreference("settings_header_developer_settings");
      Preference paidMembershipsPreference = fragment.findPreference("settings_header_paid_memberships");
      if (paidMembershipsPreference != null) {
        InputPanelController settingsProvider = controller.settingsProvider;
        CharSequence paidMembershipsText = settingsProvider.getPaidMembershipsText();
        // The entry is shown only when the text is non-empty and a command exists. For example,
        // text with a null command, or a command with empty text, both leave it hidden.
        if (TextUtils.isEmpty(paidMembershipsText)) {
          paidMembershipsPreference.setVisible(false);
        } else {
          CommandProto command = settingsProvider.getPaidMembershipsCommand();
          if (command != null) {
            paidMembershipsPreference.setVisible(true);
            paidMembershipsPreference.setTitle(paidMembershipsText);
            // A click hands the controller and the command to PreferenceClickAction.
            paidMembershipsPreference.setOnPreferenceClickListener(new PreferenceClickAction(controller, command, 2));
          } else {
            paidMembershipsPreference.setVisible(false);
          }
        }
      }
      // A null host skips the listener registration, the root renaming and the menu filtering
      // below.
      SettingsHost host = controller.getSettingsHost();
      if (host != null) {
        // Paired with onDestroy, which clears this listener again through either removeListener or
        // setListener(null).
        host.setListener(controller.listener);
        String customSettingsName = SettingsNamePatch.getCustomSettingsName();
        // A null name leaves the title of "landadex_settings_root" as inflated from the resource.
        if (customSettingsName != null) {
          // The screen is fetched through peer() again; a missing screen or key leaves the title
          // unchanged.
          PreferenceGroup preferenceScreen = peer().fragment.getPreferenceScreen();
          if (preferenceScreen != null) {
            Preference settingsRoot = preferenceScreen.findPreference("landadex_settings_root");
            if (settingsRoot != null) {
              settingsRoot.setTitle(customSettingsName);
            }
          }
        }
        PreferenceGroup preferenceScreen = peer().fragment.getPreferenceScreen();
        if (preferenceScreen != null) {
          // A null needle array means no filtering. Otherwise matching entries are hidden while
          // BaseSettingsMenuFilter capture is open, and the capture is closed right after the hide
          // pass.
          String[] needles = SettingsMenuFilterPatch.getNeedles();
          if (needles != null) {
            BaseSettingsMenuFilter.beginCapture();
            preferenceScreen.patch_hideMatching(needles, null);
            BaseSettingsMenuFilter.endCapture();
          }
        }
      }
    }
  }

  @Override
  public Animation onCreateAnimation(int t, boolean enter, int nextAnim) {
    // The animation ids are recorded before the trace is ended. Returning null leaves the default
    // fragment animation handling in place.
    fragmentCallbacksTraceManager.traceAnimation(t, nextAnim);
    Tracing.end();
    return null;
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
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // try-with-resources closes the trace scope whether super returns or throws, which replaces
    // the manual end-and-suppress pattern.
    try (TraceScope traceToken = fragmentCallbacksTraceManager.startTrace("Fragment:onActivityResult")) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onAttach(Context context) {
    this.fragmentCallbacksTraceManager.begin();
    try {
      // Guards against re-use: onDetach sets the flag, so an instance that has been attached once
      // cannot be attached again.
      if (isPeerDestroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment"
                + " instance.");
      }
      // super.onAttach runs first so the fragment is attached before createPeer asks EntryPoints
      // for its host.
      super.onAttach(context);
      // The peer and its tracing observer are created together, once per instance, so the observer
      // is never registered twice.
      if (peer == null) {
        createPeer();
        super.getLifecycle().addObserver(new LifecycleTracingObserver(this.fragmentCallbacksTraceManager,
                this.tracedLifecycleRegistry));
      }
      androidx.fragment.app.Fragment parentFragment = getParentFragment();
      // The parent's animation ref is inherited only when none has been set yet; a ref passed
      // earlier through setAnimationRef is kept.
      if (parentFragment instanceof AnimationRefOwner
          && this.fragmentCallbacksTraceManager.animationRef == null) {
        this.fragmentCallbacksTraceManager.setAnimationRef(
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    fragmentCallbacksTraceManager.begin();
    LayoutInflater layoutInflater;
    try {
      LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned around a PeerContextWrapper, so views inflated for this fragment
      // receive the wrapped context.
      layoutInflater = baseLayoutInflater.cloneInContext(new PeerContextWrapper(this, baseLayoutInflater));
    } catch (Throwable e) {
      try {
        Tracing.end();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    Tracing.end();
    return layoutInflater;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    fragmentCallbacksTraceManager.begin();
    View view;
    try {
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
  public void onViewStateRestored(Bundle savedInstanceState) {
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
  public void onStart() {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onStart();
      SettingsHeadersController controller = peer();
      androidx.fragment.app.Fragment fragment = controller.fragment;
      FragmentActivity activity = fragment.getActivity();
      if (activity != null) {
        Window window = activity.getWindow();
        if (window != null) {
          // The status bar is recolored on every start, matching the action bar color set in
          // onCreatePreferences.
          window.setStatusBarColor(fragment.getContext().getColor(2131099738));
        }
      }
      // The same flag is read in onDestroy to choose removeListener over setListener(null), so
      // attaching on start and detaching on destroy stay paired only while both reads agree.
      if (controller.experiments.getBooleanFlag(52, 45868965L, false)) {
        controller.attachListener();
      }
      // The headers are refreshed on every start, not only the first time the fragment is created.
      controller.refreshHeaders();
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
    try (TraceScope traceToken = fragmentCallbacksTraceManager.begin()) {
      super.onResume();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The trace is opened and closed at once. Returning false tells the framework the item was not
    // handled here.
    fragmentCallbacksTraceManager.startTrace("Fragment:onOptionsItemSelected").close();
    return false;
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onSaveInstanceState(savedInstanceState);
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
  public void onDestroyView() {
    try (TraceScope traceToken = fragmentCallbacksTraceManager.begin()) {
      super.onDestroyView();
    }
  }

  @Override
  public void onDestroy() {
    try (TraceScope traceToken = fragmentCallbacksTraceManager.begin()) {
      super.onDestroy();
      // The peer is still valid here because isPeerDestroyed is set only in onDetach, which runs
      // after onDestroy.
      SettingsHeadersController controller = peer();
      SettingsHost host = controller.getSettingsHost();
      if (host != null) {
        if (controller.experiments.getBooleanFlag(52, 45868965L, false)) {
          host.removeListener(controller.listener);
        } else {
          host.setListener(null);
        }
      }
    }
  }

  @Override
  public void onDetach() {
    try (TraceScope traceToken = fragmentCallbacksTraceManager.begin()) {
      super.onDetach();
      // Set after super.onDetach returns; from this point peer() throws.
      isPeerDestroyed = true;
    }
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is detached, and otherwise the cached peer wrapper rather
    // than the raw base context.
    if (super.getContext() == null) {
      return null;
    }
    return componentContext();
  }

  @Override
  public Locale getCustomLocale() {
    return Preconditions.customLocale(this);
  }

  @Override
  public void setAnimationRef(AnimationRef animationRef, boolean allowForAllAnimations) {
    this.fragmentCallbacksTraceManager.setAnimationRef(
        animationRef, allowForAllAnimations);
  }

  @Override
  public void setBackPressRef(AnimationRef animationRef) {
    this.fragmentCallbacksTraceManager.backPressRef = animationRef;
  }

  @Override
  public AnimationRef getAnimationRef() {
    return (AnimationRef) this.fragmentCallbacksTraceManager.animationRef;
  }

  @Override
  public void setExitTransition(Object transition) {
    // Field initializers run only after the superclass constructor, so this field is null if a
    // transition is set during superclass construction; the null check covers that case.
    if (this.fragmentCallbacksTraceManager != null) {
      this.fragmentCallbacksTraceManager.markTransition(true);
    }
    super.setExitTransition(transition);
  }

  @Override
  public void setEnterTransition(Object enter) {
    if (this.fragmentCallbacksTraceManager != null) {
      this.fragmentCallbacksTraceManager.markTransition(true);
    }
    super.setEnterTransition(enter);
  }

  @Override
  public void setReturnTransition(Object transition) {
    if (this.fragmentCallbacksTraceManager != null) {
      this.fragmentCallbacksTraceManager.markTransition(true);
    }
    super.setReturnTransition(transition);
  }

  @Override
  public void setReenterTransition(Object transition) {
    if (this.fragmentCallbacksTraceManager != null) {
      this.fragmentCallbacksTraceManager.markTransition(true);
    }
    super.setReenterTransition(transition);
  }

  @Override
  public void setSharedElementEnterTransition(Object transition) {
    if (this.fragmentCallbacksTraceManager != null) {
      this.fragmentCallbacksTraceManager.markTransition(true);
    }
    super.setSharedElementEnterTransition(transition);
  }

  @Override
  public void setSharedElementReturnTransition(Object transition) {
    if (this.fragmentCallbacksTraceManager != null) {
      this.fragmentCallbacksTraceManager.markTransition(true);
    }
    super.setSharedElementReturnTransition(transition);
  }


  private SettingsHeadersController peer;

  private void createPeer() {
    // EntryPoints resolves the host from this fragment's component, so this call needs the
    // fragment to be attached first.
    SettingsHeadersHost host = (SettingsHeadersHost) EntryPoints.get(this, SettingsHeadersHost.class);
    try (TraceScope unused =
        Tracing.beginSpan(37, SettingsHeadersFragment.class, "CreatePeer")) {
      peer = host.getSettingsHeadersController();
    }
  }

  @Override
  public SettingsHeadersController peer() {
    // A missing peer is reported before a destroyed one, so a call before onAttach and a call
    // after onDetach produce different messages.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (isPeerDestroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public void setArguments(Bundle args) {
    // A bundle may be set once, or the same bundle set again; a different bundle fails this check.
    com.google.common.base.Preconditions.checkState(getArguments() == null || getArguments() == args,
        "Cannot overwrite fragment arguments. See - http://docs.example/fragment-peers#argument");
    super.setArguments(args);
  }

  @Override
  public void setRetainInstance(boolean retain) {
    // Passing true throws. Passing false returns without calling super, so the retain setting is
    // never changed.
    if (retain) {
      throw new IllegalArgumentException(
          "Peered fragments cannot be retained, to avoid memory leaks. If you need a retained"
              + " fragment, you should subclass Fragment directly. See"
              + " http://docs.example/conformance/FRAGMENT_SET_RETAIN_INSTANCE");
    }
  }

  @Override
  public void startActivity(Intent intent) {
    // Each intent passes through RunnableWrapper.validateIntent before the activity is started;
    // the two-argument overload below does the same.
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
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this, false);
  }
}
