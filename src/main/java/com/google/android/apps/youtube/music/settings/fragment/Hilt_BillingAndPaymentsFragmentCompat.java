/*
 * Base class that gives BillingAndPaymentsFragmentCompat its Hilt component, context wrapping and
 * field injection. Each attach callback builds the context wrapper once, attaches the lazily
 * created FragmentComponentManager and then injects fields. That order matters because inject()
 * reads the component. getContext() and onGetLayoutInflater return FragmentComponentManager
 * wrappers instead of the raw host context.
 */
package com.google.android.apps.youtube.music.settings.fragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.apps.youtube.music.ui.preference.CustomPreferenceFragmentCompat;

import unnamed.FragmentComponentManager;
import unnamed.ContextFixHelper;
import unnamed.ElementLogger2;
import unnamed.FragmentSubcomponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.MusicInnerTubeSettingsFactory;

public abstract class Hilt_BillingAndPaymentsFragmentCompat extends CustomPreferenceFragmentCompat
    implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;
  private volatile FragmentComponentManager componentManager;
  private boolean disableGetContextFix = false;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field publishes a fully built manager to the unlocked
    // check, and the lock lets only one thread create it.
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
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The wrapper and the flag are captured from the first base context seen; because of the
      // null check they are never rebuilt.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: before any attach, super.getContext() is null and the flag is false, so null is
    // returned; after the flag becomes true, the cached wrapper is returned even once the host is
    // gone.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    // When an activity hosts the fragment, AndroidX calls onAttach(Activity) from here, so the
    // setup may already have run; the null check and the injected flag keep context setup and
    // injection from repeating.
    super.onAttach(context);
    initializeComponentContext();
    componentManager().attach();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the fragment is attached again to an activity other than the one its cached wrapper
    // was made for.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    componentManager().attach();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  protected void inject() {
    // The flag limits injection to one run per instance. The cast requires the concrete class to
    // be BillingAndPaymentsFragmentCompat. That class receives the preference field map and error
    // helper from the subcomponent, and the settings factory from its parent component.
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      BillingAndPaymentsFragmentCompat compat = (BillingAndPaymentsFragmentCompat) this;
      FragmentSubcomponent subcomponent = (FragmentSubcomponent) component;
      compat.protoDataStorePreferenceFieldMap = subcomponent.protoDataStorePreferenceFieldMap();
      compat.errorHelper = (ElementLogger2) subcomponent.appComponent.errorHelperProvider.get();
      compat.musicInnerTubeSettingsFactory =
          (MusicInnerTubeSettingsFactory)
              subcomponent.parentComponent.musicInnerTubeSettingsFactoryProvider.get();
    }
  }
}
