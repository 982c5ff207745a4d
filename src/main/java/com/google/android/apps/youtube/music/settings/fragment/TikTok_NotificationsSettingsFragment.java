package com.google.android.apps.youtube.music.settings.fragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.apps.youtube.music.ui.preference.CustomPreferenceFragmentCompat;
import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStorePreferenceFragment;

import unnamed.AccountId;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ElementLogger2;
import unnamed.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.FragmentSubcomponent;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for NotificationsSettingsFragment. Attaching sets up a component and then injects the
 * preference field map and error helper once.
 */
abstract class TikTok_NotificationsSettingsFragment extends CustomPreferenceFragmentCompat implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked lock in componentManager() never hands another thread a partly
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public TikTok_NotificationsSettingsFragment() {
    disableGetContextFix = false;
  }

  @Override
  public Context getContext() {
    // Once detached, no context is handed out unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built once from the first host context and kept, so every later attach reuses this same
      // wrapper.
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // Both onAttach overloads may run for one attach, so this flag limits field injection to a
    // single pass.
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      // Throws ClassCastException unless this instance is a NotificationsSettingsFragment.
      ProtoDataStorePreferenceFragment fragment = (NotificationsSettingsFragment) this;
      FragmentSubcomponent settingsComponent = (FragmentSubcomponent) component;
      fragment.protoDataStorePreferenceFieldMap = settingsComponent.protoDataStorePreferenceFieldMap();
      fragment.errorHelper = (ElementLogger2) settingsComponent.appComponent.errorHelperProvider.get();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Passes on the first attach or on a reattach to the same activity. A different activity fails
    // because componentContext is never reset.
    Preconditions.checkState(
        componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The context exists before attach(), and injection reads the component only after it.
    componentManager().attach();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    componentManager().attach();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater instead of changing it, so only this fragment's views get the wrapped
    // context.
    return parentInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(parentInflater, this));
  }

  public final void setBundledAccountId(int accountId) {
    FragmentComponentManager.setAccountId(this, accountId);
  }

  public final void setBundledInvalidAccountId() {
    FragmentComponentManager.setInvalidAccountId(this);
  }

  public final void setBundledAccountId(AccountId accountId) {
    FragmentComponentManager.setAccountId(this, accountId);
  }
}
