/*
 * Hosts a data-saving preference screen. Its behaviour lives in a DataSavingPeer, which is fetched
 * through a Hilt entry point on first attach and read through peer(). peer() throws before that
 * point and after detach. Nearly every lifecycle callback runs inside a span opened by
 * fragmentCallbacksTraceManager and closed in a finally block. onCreatePreferences inflates the
 * XML and adjusts entries from the peer's config, network, account and download state. onResume
 * registers visual elements for the toggles that exist, and onPreferenceTreeClick logs toggle
 * clicks or starts a settings refresh. The fragment refuses to be retained, attached twice, or
 * given different arguments.
 */
package com.google.android.apps.youtube.music.settings.fragment;
import dagger.hilt.EntryPoints;
import unnamed.RunnableWrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;
import androidx.preference.TwoStatePreference;

import com.google.android.apps.youtube.music.R;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;

import unnamed.AccountId;
import unnamed.AccountPreferences;
import unnamed.ActionBarCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import unnamed.AnimationRefOwner;
import unnamed.AnimationRef;
import androidx.preference.PreferenceFragmentCompat;
import unnamed.FragmentCallbacksTraceManager;
import unnamed.ConfigProvider;
import unnamed.ConfigResolver;
import unnamed.CustomLocaleProvider;
import unnamed.DataSavingConfig;
import unnamed.DataSavingPeer;
import unnamed.DataSavingPeerProvider;
import unnamed.DataSavingSettingsHelper;
import unnamed.ErrorLogger;
import unnamed.FragmentComponentManager;
import unnamed.FutureCallbackRouter;
import unnamed.FutureCallbacks;
import unnamed.ComponentFragment;
import unnamed.InteractionLoggingGestureType;
import unnamed.InteractionData;
import unnamed.LayersInteractionLogger;
import unnamed.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import unnamed.LifecycleTracingObserver;
import unnamed.PeerContextWrapper;
import unnamed.PeerSupport;
import unnamed.SupportFragment;
import unnamed.ThreadUtils;
import unnamed.ToggleData;
import unnamed.TraceScope;
import unnamed.TraceScope;
import unnamed.Tracing;
import unnamed.VeTypeRegistry;
import unnamed.VisualElementWrapper;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;

public final class DataSavingSettingsFragment extends TikTok_DataSavingSettingsFragment implements ComponentFragment, CustomLocaleProvider, AnimationRefOwner {
  /**
   * Returned by getLifecycle instead of the superclass lifecycle. At first attach it is passed,
   * with the trace manager, to a LifecycleTracingObserver that observes the superclass lifecycle.
   */
  private final androidx.lifecycle.LifecycleRegistry tracedLifecycleRegistry = new LifecycleRegistry(this);

  /**
   * Shared by all the traced callbacks to open spans. It also holds the animation ref read by
   * getAnimationRef and the back-press ref set by setBackPressRef.
   */
  private final FragmentCallbacksTraceManager fragmentCallbacksTraceManager = new FragmentCallbacksTraceManager(this);

  @Deprecated
  public DataSavingSettingsFragment() {
    // The main-thread check runs after the superclass constructor, so it covers every instance
    // built through create or createWithoutAccount.
    super();
    ThreadUtils.ensureMainThread();
  }

  /**
   * Construct a new DataSavingSettingsFragment instance.
   */
  static DataSavingSettingsFragment create(AccountId accountId) {
    // Arguments are initialized before the account id is attached. setArguments below rejects any
    // different bundle afterwards, so the arguments created here stay with the fragment.
    DataSavingSettingsFragment fragment = new DataSavingSettingsFragment();
    dagger.hilt.android.internal.managers.FragmentComponentManager.initializeArguments(fragment);
    FragmentComponentManager.setAccountId(fragment, accountId);
    return fragment;
  }

  /**
   * Null until createPeer runs during the first onAttach. It is never reassigned after that.
   */
  private DataSavingPeer peer;

  /**
   * Built on the first call to componentContext() and reused afterwards.
   */
  private Context componentContext;

  /**
   * Set in onDetach. Once true, peer() throws and onAttach refuses to run again, so an instance
   * has one attach/detach cycle.
   */
  private boolean isPeerDestroyed;

  @Override
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this, false);
  }

  @Override
  public AnimationRef getAnimationRef() {
    // Unchecked cast of the manager's field. It returns null until setAnimationRef or onAttach
    // stores one.
    return (AnimationRef) fragmentCallbacksTraceManager.animationRef;
  }

  @Override
  public Locale getCustomLocale() {
    return PeerSupport.resolveCustomLocale(this);
  }

  @Override
  public final Lifecycle getLifecycle() {
    return tracedLifecycleRegistry;
  }

  @Override
  public void startActivity(Intent intent) {
    // The intent is checked against the wrapped context before the superclass launches it. The
    // two-argument overload below does the same.
    RunnableWrapper.validateIntent(intent, getContext());
    super.startActivity(intent);
  }

  @Override
  public void startActivity(Intent intent, Bundle bundle) {
    RunnableWrapper.validateIntent(intent, getContext());
    super.startActivity(intent, bundle);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    // Opens and closes a span only to record the callback. Returning false leaves the menu item
    // for other handlers.
    fragmentCallbacksTraceManager.startTrace("Fragment:onOptionsItemSelected").close();
    return false;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // begin() opens a span that Tracing.end() closes in finally, even when the superclass callback
    // throws. The same pattern repeats in the callbacks below.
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
  public boolean onPreferenceTreeClick(Preference preference) {
    // The superclass result is ignored. The return value depends only on whether the key is one of
    // the three handled toggles.
    super.onPreferenceTreeClick(preference);
    DataSavingPeer peer = peer();
    boolean handled = false;
    // A null preference or a null key falls through and returns false.
    if (preference != null) {
      String key = preference.getKey();
      if (key != null) {
        // Toggle state sent to logging: 2 when switched on, 1 when switched off.
        int toggleState = 3;
        // The Wi-Fi-only key is compared as-is. The two video keys are compared after scopeKey,
        // because onCreatePreferences gives the video preference its scoped key.
        if ("stream_over_wifi_only".equals(key)) {
          LayersInteractionLogger logger = peer.interactionListener;
          // When no logger or no shared preferences are present, nothing is logged but the click
          // still counts as handled.
          if (logger != null) {
            SharedPreferences sp = preference.getSharedPreferences();
            if (sp != null) {
              Builder dataBuilder = InteractionData.DEFAULT_INSTANCE.newBuilderForType();
              Builder toggleBuilder = ToggleData.DEFAULT_INSTANCE.newBuilderForType();
              // The stored value is read from the preference's own SharedPreferences under the
              // unscoped key.
              if (sp.getBoolean("stream_over_wifi_only", false)) {
                toggleState = 2;
              }
              // copyOnWrite prepares the builder's instance before its fields are written
              // directly. Setting bit 1 of bitField0_ marks state_ as present.
              BuilderAccess.copyOnWrite(toggleBuilder);
              ToggleData toggleData = (ToggleData) BuilderAccess.instance(toggleBuilder);
              // Traced: with the stored flag true, 3 becomes 2 and then 1; with it false, 3
              // becomes 2. So state_ is 1 for on and 2 for off.
              toggleState--;
              toggleData.state_ = toggleState;
              toggleData.bitField0_ |= 1;
              BuilderAccess.copyOnWrite(dataBuilder);
              InteractionData interactionData = (InteractionData) BuilderAccess.instance(dataBuilder);
              ToggleData builtToggle = (ToggleData) toggleBuilder.build();
              interactionData.toggleData_ = builtToggle;
              // Bit 0x8000 marks toggleData_ as present on the interaction message, which is then
              // built and logged.
              interactionData.bitField0_ |= 0x8000;
              InteractionData builtData = (InteractionData) dataBuilder.build();
              // Visual element type 20136 is the same type onResume registers when this preference
              // exists, so the click is logged against a registered element.
              logger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(20136)), builtData);
            }
          }
        } else {
          AccountPreferences preferenceKeys = peer.preferenceKeys;
          // Matched against the account-scoped form of the key, the same form set on the
          // preference in onCreatePreferences.
          if (preferenceKeys.scopeKey("pref_key_dont_play_video").equals(key)) {
            LayersInteractionLogger logger = peer.interactionListener;
            if (logger != null) {
              SharedPreferences sp = preference.getSharedPreferences();
              if (sp != null) {
                String scopedKey = preferenceKeys.scopeKey("pref_key_dont_play_video");
                Builder dataBuilder = InteractionData.DEFAULT_INSTANCE.newBuilderForType();
                Builder toggleBuilder = ToggleData.DEFAULT_INSTANCE.newBuilderForType();
                // Read under the scoped key, so the value belongs to the current account. The
                // state mapping matches the Wi-Fi branch: on gives 1 and off gives 2.
                if (sp.getBoolean(scopedKey, false)) {
                  toggleState = 2;
                }
                BuilderAccess.copyOnWrite(toggleBuilder);
                ToggleData toggleData = (ToggleData) BuilderAccess.instance(toggleBuilder);
                toggleState--;
                toggleData.state_ = toggleState;
                toggleData.bitField0_ |= 1;
                BuilderAccess.copyOnWrite(dataBuilder);
                InteractionData interactionData = (InteractionData) BuilderAccess.instance(dataBuilder);
                ToggleData builtToggle = (ToggleData) toggleBuilder.build();
                interactionData.toggleData_ = builtToggle;
                interactionData.bitField0_ |= 0x8000;
                InteractionData builtData = (InteractionData) dataBuilder.build();
                // Type 62366 matches the container onResume adds for this preference.
                logger.logInteraction(InteractionLoggingGestureType.INTERACTION_LOGGING_GESTURE_TYPE_GENERIC_CLICK, new VisualElementWrapper(VeTypeRegistry.createVeType(62366)), builtData);
              }
            }
          } else {
            // Any other key returns false here, before handled is set.
            if (!preferenceKeys.scopeKey("pref_key_dont_play_nma_video").equals(key)) {
              return handled;
            }
            // The NMA toggle logs no interaction. Instead it starts refreshDataSavingSettings,
            // with callbacks tied to the peer's fragment: failures go to ErrorLogger(5) and
            // results to the router with code 5.
            FutureCallbacks.addCallback(peer.fragment, peer.downloadController.refreshDataSavingSettings(), new ErrorLogger(5), new FutureCallbackRouter(peer, 5));
          }
        }
        // Reached for all three matched keys, whether or not anything was logged.
        handled = true;
      }
    }
    return handled;
  }

  @Override
  public void setAnimationRef(AnimationRef animationRef, boolean release) {
    fragmentCallbacksTraceManager.setAnimationRef(animationRef, release);
  }

  @Override
  public DataSavingPeer peer() {
    // Null means onAttach has not yet created the peer. The destroyed flag means onDetach already
    // ran.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (isPeerDestroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public Class getPeerClass() {
    return DataSavingPeer.class;
  }

  @Deprecated
  public Context componentContext() {
    if (componentContext == null) {
      // The wrapper pairs this fragment with the superclass context current at the first call.
      // Later calls return the same object.
      componentContext = new PeerContextWrapper(this, super.getContext());
    }
    return componentContext;
  }

  @Override
  public Context getContext() {
    // Returns null while the superclass has no context, so callers never receive a wrapper for a
    // detached fragment.
    return super.getContext() == null ? null : componentContext();
  }

  @Override
  public void setEnterTransition(Object enterTransition) {
    // Java field initializers run only after the superclass constructor returns, so the manager is
    // null if a setter runs from there. The five setters below use the same guard.
    if (fragmentCallbacksTraceManager != null) {
      fragmentCallbacksTraceManager.markTransition(true);
    }
    super.setEnterTransition(enterTransition);
  }

  @Override
  public void setExitTransition(Object exitTransition) {
    if (fragmentCallbacksTraceManager != null) {
      fragmentCallbacksTraceManager.markTransition(true);
    }
    super.setExitTransition(exitTransition);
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
  public void setRetainInstance(boolean retain) {
    // true throws. false is accepted but not passed to the superclass.
    if (retain) {
      throw new IllegalArgumentException("Peered fragments cannot be retained, to avoid memory leaks. If you need a retained fragment, you should subclass Fragment directly. See http://docs.example/conformance-violations/FRAGMENT_SET_RETAIN_INSTANCE");
    }
  }

  @Override
  public void setBackPressRef(AnimationRef backPressRef) {
    fragmentCallbacksTraceManager.backPressRef = backPressRef;
  }

  @Override
  public void setArguments(Bundle bundle) {
    // Passes only when no arguments exist yet or the same bundle is set again. Replacing a bundle
    // already set fails.
    PeerSupport.checkArgument(getArguments() == null || getArguments() == bundle, "Cannot overwrite fragment arguments. See - http://docs.example/dev/dagger/fragmentpeers.md#argument");
    super.setArguments(bundle);
  }

  @Override
  public void onStart() {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onStart();
      // Styling works through the peer's fragment reference. peer() throws here if the fragment
      // was never attached.
      SupportFragment fragment = peer().fragment;
      if (fragment.getActivity() != null) {
        Window window = fragment.getActivity().getWindow();
        if (window != null && fragment.getContext() != null) {
          // Uses the same branding_background color that onCreatePreferences applies to the action
          // bar.
          window.setStatusBarColor(fragment.getContext().getColor(R.color.branding_background));
        }
      }
      if (fragment.getView() != null) {
        RecyclerView listView = (RecyclerView) fragment.getView().findViewById(2131429944);
        if (listView != null) {
          // A null item animator turns off change animations on the list found under that view id.
          // A missing view or list is skipped.
          listView.setItemAnimator(null);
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
  public void onPause() {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onPause();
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
  public void onAttach(Context context) {
    fragmentCallbacksTraceManager.begin();
    try {
      // Checked before super.onAttach, so a detached instance fails before any attach work
      // happens.
      if (isPeerDestroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The guard makes peer creation and observer registration happen once, even if attach
      // callbacks run again.
      if (peer == null) {
        createPeer();
        super.getLifecycle().addObserver(new LifecycleTracingObserver(fragmentCallbacksTraceManager, tracedLifecycleRegistry));
      }
      SupportFragment parentFragment = getParentFragment();
      // An animation ref from an AnimationRefOwner parent is inherited only when none has been set
      // yet. It is set with release true.
      if (parentFragment instanceof AnimationRefOwner && fragmentCallbacksTraceManager.animationRef == null) {
        setAnimationRef(((AnimationRefOwner) parentFragment).getAnimationRef(), true);
      }
    } finally {
      Tracing.end();
    }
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    fragmentCallbacksTraceManager.begin();
    try {
      LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated with this inflater see the peer context wrapper instead of the raw
      // superclass context.
      return superInflater.cloneInContext(new PeerContextWrapper(this, superInflater));
    } finally {
      Tracing.end();
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onActivityCreated(savedInstanceState);
    } finally {
      Tracing.end();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    fragmentCallbacksTraceManager.begin();
    try {
      super.onSaveInstanceState(outState);
    } finally {
      Tracing.end();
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
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // The scope from startTrace is closed in finally, whatever the superclass does with the
    // result.
    TraceScope __activityTrace = fragmentCallbacksTraceManager.startTrace("Fragment:onActivityResult");
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } finally {
      __activityTrace.close();
    }
  }

  @Override
  public void onCreatePreferences(Bundle bundle, String string) {
    DataSavingPeer peer = peer();
    PreferenceFragmentCompat fragment = peer.fragment;
    // The shared preferences file name must be set before setPreferencesFromResource, so the
    // inflated preferences read and write that file.
    fragment.getPreferenceManager().setSharedPreferencesName("youtube");
    fragment.setPreferencesFromResource(R.xml.settings_datasaving, string);
    // Stored on the peer. The cast yields null if the XML has no preference with that key.
    peer.category = (PreferenceCategory) fragment.findPreference("pref_key_settings_general");
    // The assertion runs only when the stored Wi-Fi-only flag is false and the resolved config is
    // null or has enabled false. Otherwise it is skipped.
    if (!peer.preferences.getBoolean("stream_over_wifi_only", false)) {
      ConfigResolver configResolver = peer.configResolver;
      DataSavingConfig config = configResolver.resolve(((ConfigProvider) configResolver.provider).get());
      if (config == null || !config.enabled) {
        peer.assertPreferenceExists("stream_over_wifi_only");
      }
    }
    // When connected, both bitrate lists get the same four entry values. When not connected, both
    // keys go to assertPreferenceExists instead. A missing list is skipped.
    if (peer.networkMonitor.isConnected) {
      ListPreference bitRatePrefMobile = (ListPreference) fragment.getPreferenceManager().findPreference("BitrateAudioMobile");
      if (bitRatePrefMobile != null) {
        bitRatePrefMobile.p();
        bitRatePrefMobile.setEntryValues(new CharSequence[]{"Low", "Normal", "High", "Always High"});
      }
      ListPreference bitRatePrefWifi = (ListPreference) fragment.getPreferenceManager().findPreference("BitrateAudioWiFi");
      if (bitRatePrefWifi != null) {
        bitRatePrefWifi.p();
        bitRatePrefWifi.setEntryValues(new CharSequence[]{"Low", "Normal", "High", "Always High"});
      }
    } else {
      peer.assertPreferenceExists("BitrateAudioMobile");
      peer.assertPreferenceExists("BitrateAudioWiFi");
    }
    final TwoStatePreference dontPlayVideoPref =
        (TwoStatePreference) fragment.getPreferenceManager().findPreference("pref_key_dont_play_video");
    if (dontPlayVideoPref != null) {
      AccountPreferences preferenceKeys = peer.preferenceKeys;
      // Rekeying to the scoped key ties the toggle to the current account, which is why the click
      // handler and onResume look it up by scoped key. The checked state comes from account
      // preferences with a default of false.
      dontPlayVideoPref.setKey(preferenceKeys.scopeKey("pref_key_dont_play_video"));
      dontPlayVideoPref.setChecked(preferenceKeys.getBoolean("pref_key_dont_play_video", false));
      dontPlayVideoPref.R(peer.accountStore.isSignedIn());
    }
    final TwoStatePreference dontPlayNmaVideoPref =
        (TwoStatePreference) fragment.getPreferenceManager().findPreference("pref_key_dont_play_nma_video");
    if (dontPlayNmaVideoPref != null) {
      // Title and summary are taken from the context held by the peer's clock field, not from this
      // fragment's context.
      Context context = (Context) peer.clock.context;
      dontPlayNmaVideoPref.setTitle(context.getString(R.string.pref_title_dont_play_nma_video));
      dontPlayNmaVideoPref.setSummary(context.getString(R.string.pref_summary_dont_play_nma_video));
      DataSavingSettingsHelper downloadController = peer.downloadController;
      dontPlayNmaVideoPref.M(downloadController.accountData.scopeKey("pref_key_dont_play_nma_video"));
      // The load future's callback is registered before the refresh starts. Both deliver to the
      // same preference, with router codes 7 and 8 and error loggers 9 and 10, scoped to the
      // prefsStore lifecycle owner.
      ListenableFuture downloadFuture = downloadController.loadDataSavingSettings();
      ErrorLogger broadcasterErrorLogger = new ErrorLogger(9);
      FutureCallbackRouter executionSequencerFutureCallback = new FutureCallbackRouter(dontPlayNmaVideoPref, 7);
      LifecycleOwner executor = downloadController.prefsStore;
      FutureCallbacks.addCallback(executor, downloadFuture, broadcasterErrorLogger, executionSequencerFutureCallback);
      ListenableFuture refreshFuture = downloadController.refreshDataSavingSettings();
      ErrorLogger broadcasterErrorLogger2 = new ErrorLogger(10);
      FutureCallbackRouter executionSequencerFutureCallback2 = new FutureCallbackRouter(dontPlayNmaVideoPref, 8);
      FutureCallbacks.addCallback(executor, refreshFuture, broadcasterErrorLogger2, executionSequencerFutureCallback2);
    }
    // Hosts that are not AppCompat activities skip action bar styling. So does a missing context
    // or support action bar.
    if (!(fragment.getActivity() instanceof AppCompatActivity)) {
      return;
    }
    AppCompatActivity activityHost = (AppCompatActivity) fragment.getActivity();
    if (fragment.getContext() != null) {
      ActionBarCompat supportActionBar = activityHost.getSupportActionBar();
      if (supportActionBar != null) {
        supportActionBar.setBackgroundDrawable(new ColorDrawable(fragment.getContext().getColor(R.color.branding_background)));
      }
    }
  }

  @Override
  protected androidx.recyclerview.widget.RecyclerView.Adapter onCreateAdapter(PreferenceScreen preferenceScreen) {
    // Delegates unchanged; the adapter is the superclass's.
    return super.onCreateAdapter(preferenceScreen);
  }

  @Override
  public void onDetach() {
    TraceScope __detachTrace = fragmentCallbacksTraceManager.begin();
    try {
      super.onDetach();
      // The flag is set after super.onDetach returns, so peer() still works during the superclass
      // detach work.
      isPeerDestroyed = true;
    } finally {
      __detachTrace.close();
    }
  }

  @Override
  public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
    // The transition and animation id are recorded and the span closed. Returning null supplies no
    // custom Animation.
    fragmentCallbacksTraceManager.traceAnimation(transit, nextAnim);
    Tracing.end();
    return null;
  }

  @Override
  public void onDestroy() {
    TraceScope __lifecycleTrace = fragmentCallbacksTraceManager.begin();
    try {
      super.onDestroy();
    } finally {
      __lifecycleTrace.close();
    }
  }

  @Override
  public void onDestroyView() {
    TraceScope __lifecycleTrace = fragmentCallbacksTraceManager.begin();
    try {
      super.onDestroyView();
    } finally {
      __lifecycleTrace.close();
    }
  }

  @Override
  public void onResume() {
    TraceScope __lifecycleTrace = fragmentCallbacksTraceManager.begin();
    try {
      super.onResume();
      // Log visual elements
      DataSavingPeer peer = peer();
      LayersInteractionLogger listener = peer.interactionListener;
      if (listener != null) {
        PreferenceFragmentCompat fragment = peer.fragment;
        Preference dataSavingPreference =
            fragment.findPreference("stream_over_wifi_only");
        if (dataSavingPreference != null) {
          listener.addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(20136)));
        }
        AccountPreferences accountPreference = peer.preferenceKeys;
        // Looked up by scoped key because onCreatePreferences rekeyed this toggle. The unscoped
        // key would not be found.
        Preference dataSavingVideoPreference = fragment.findPreference(accountPreference.scopeKey("pref_key_dont_play_video"));
        if (dataSavingVideoPreference != null) {
          listener.addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(62366)));
        }
        Preference dataSavingNmaVideoPreference = fragment.findPreference(accountPreference.scopeKey("pref_key_dont_play_nma_video"));
        if (dataSavingNmaVideoPreference != null) {
          listener.addVisualElementContainer(new VisualElementWrapper(VeTypeRegistry.createVeType(181676)));
        }
      }
    } finally {
      __lifecycleTrace.close();
    }
  }

  private void createPeer() {
    // The entry point is resolved from this fragment's component. Only the peer fetch runs inside
    // the CreatePeer span.
    DataSavingPeerProvider injector = (DataSavingPeerProvider) EntryPoints.get(this, DataSavingPeerProvider.class);
    TraceScope __peerTrace = Tracing.beginSpan(28, DataSavingSettingsFragment.class, "CreatePeer");
    try {
      this.peer = injector.getDataSavingPeer();
    } finally {
      __peerTrace.close();
    }
  }

  /**
   * Construct a new DataSavingSettingsFragment instance.
   */
  @Deprecated
  static DataSavingSettingsFragment createWithoutAccount() {
    // Built like create, except the fragment is marked with an invalid account id instead of a
    // real one.
    DataSavingSettingsFragment fragment = new DataSavingSettingsFragment();
    dagger.hilt.android.internal.managers.FragmentComponentManager.initializeArguments(fragment);
    FragmentComponentManager.setInvalidAccountId(fragment);
    return fragment;
  }
}
