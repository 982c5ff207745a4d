/*
 * Hilt base class for DataSavingSettingsFragment. It lazily builds a component manager, wraps the
 * context and inflater around it, and on attach injects the data-store field map and error helper
 * from the fragment subcomponent. Both onAttach overloads follow the same order: wrap the context,
 * attach the manager, then inject.
 */
package com.google.android.apps.youtube.music.settings.fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.apps.youtube.music.ui.preference.CustomPreferenceFragmentCompat;
import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStorePreferenceFragment;

import unnamed.AccountId;
import unnamed.FragmentComponentManager;
import unnamed.ElementLogger2;
import unnamed.FragmentSubcomponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.lifecycle.ViewModelProvider.Factory;

abstract class TikTok_DataSavingSettingsFragment extends CustomPreferenceFragmentCompat implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  /**
   * Returns the component manager associated with this fragment. This will be initialized when Fragment.onAttach(Context) is called.
   */
  public final FragmentComponentManager componentManager() {
    // Double-checked locking over the volatile field means only one manager is created, even if
    // the first calls race.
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

  // Without an attached context, null is returned unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    // Returns null while unattached; the only exception is when the get-context fix was disabled
    // for the first context seen.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // Built on first use and never replaced, so the wrapper and the fix flag both reflect the
    // first base context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Repeating an attach is accepted only for the same activity that the existing wrapper
    // resolves to.
    Preconditions.checkState(componentContext == null
            || FragmentComponentManager.findActivity(componentContext)
                == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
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

  protected void inject() {
    // Guards against a second injection when both onAttach overloads run for one attach.
    if (injected) {
      return;
    }
    injected = true;
    Object component = generatedComponent();
    // This cast only succeeds when the instance is a DataSavingSettingsFragment.
    ProtoDataStorePreferenceFragment fragment = (DataSavingSettingsFragment) this;
    FragmentSubcomponent settingsComponent = (FragmentSubcomponent) component;
    fragment.protoDataStorePreferenceFieldMap = settingsComponent.protoDataStorePreferenceFieldMap();
    fragment.errorHelper = (ElementLogger2) settingsComponent.appComponent.errorHelperProvider.get();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseView = super.onGetLayoutInflater(savedInstanceState);
    // The layout inflater is cloned over a component-aware wrapper, so inflated views can reach
    // the component.
    return baseView.cloneInContext(FragmentComponentManager.createContextWrapper(baseView, this));
  }

  public TikTok_DataSavingSettingsFragment() {}

  /**
   * These setters store the account in the argument bundle; call them before the fragment is
   * added.
   */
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
