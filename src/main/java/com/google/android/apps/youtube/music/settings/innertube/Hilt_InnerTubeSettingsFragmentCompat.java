/*
 * Supplies dependency-injection setup for InnerTubeSettingsFragmentCompat. It wraps the host
 * context on first attach, creates one component manager lazily, and injects the preference field
 * map, the error helper and the settings factory a single time. Both onAttach overloads perform
 * initialisation, manager attach and injection in that order. getContext, onGetLayoutInflater and
 * the default view-model factory return component-aware wrappers.
 */
package com.google.android.apps.youtube.music.settings.innertube;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.apps.youtube.music.ui.preference.CustomPreferenceFragmentCompat;

import unnamed.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.ElementLogger2;
import unnamed.FragmentSubcomponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.MusicInnerTubeSettingsFactory;
import androidx.lifecycle.ViewModelProvider;

abstract class Hilt_InnerTubeSettingsFragmentCompat extends CustomPreferenceFragmentCompat implements GeneratedComponentManagerHolder {
  /**
   * Built once from the first host context. onAttach(Activity) checks its activity to reject
   * attaching to a different activity later.
   */
  private ContextWrapper componentContext;

  /**
   * Only set when the wrapper is built. While false, getContext yields null once the host context
   * has been cleared.
   */
  private boolean disableGetContextFix;

  /**
   * volatile so the lazily created manager is safely published to threads that skip the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents a second injection when both attach overloads run.
   */
  private boolean injected = false;

  public Hilt_InnerTubeSettingsFragmentCompat() {
    disableGetContextFix = false;
  }

  @Override
  public Context getContext() {
    // Once detached, no context is handed out unless the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Creating the wrapper here lets getContext succeed before onAttach, provided a host context
    // exists.
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check avoids locking after creation, and the inner one
    // stops concurrent callers from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Unlike the settings fragments in the other package, this one uses the single-argument
   * constructor.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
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
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      // The cast only succeeds for an InnerTubeSettingsFragmentCompat instance.
      InnerTubeSettingsFragmentCompat compat = (InnerTubeSettingsFragmentCompat) this;
      FragmentSubcomponent fragmentComponent = (FragmentSubcomponent) component;
      compat.protoDataStorePreferenceFieldMap = fragmentComponent.protoDataStorePreferenceFieldMap();
      compat.errorHelper = (ElementLogger2) fragmentComponent.appComponent.errorHelperProvider.get();
      // This factory comes from the activity-level component, while the error helper comes from
      // the application component.
      compat.musicInnerTubeSettingsFactory =
          (MusicInnerTubeSettingsFactory) fragmentComponent.activityComponent.musicInnerTubeSettingsFactoryProvider.get();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // Throws IllegalStateException if the wrapper was built for another activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    componentManager().attach();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach(context) can reach onAttach(Activity) in androidx; the idempotent setup and
    // the injected flag absorb the repeat.
    super.onAttach(context);
    initializeComponentContext();
    componentManager().attach();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views the same component-aware context that getContext returns.
    return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
  }
}
