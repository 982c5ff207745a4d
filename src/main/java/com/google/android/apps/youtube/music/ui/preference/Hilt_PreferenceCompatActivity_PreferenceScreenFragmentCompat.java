/*
 * Hilt base for the preference screen fragment: it wraps the fragment's context, creates its
 * component manager lazily and injects fields on attach. Both onAttach overloads build the
 * component context, attach the manager and then call inject. inject fills
 * protoDataStorePreferenceFieldMap and errorHelper from the fragment subcomponent, at most once
 * per instance. getContext and onGetLayoutInflater hand out wrapped contexts built for this
 * fragment by FragmentComponentManager.
 */
package com.google.android.apps.youtube.music.ui.preference;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.libraries.youtube.common.ui.preferences.ProtoDataStorePreferenceFragment;

import unnamed.FragmentComponentManager;
import unnamed.ElementLogger2;
import unnamed.FragmentSubcomponent;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.lifecycle.ViewModelProvider;

abstract class Hilt_PreferenceCompatActivity_PreferenceScreenFragmentCompat
  extends CustomPreferenceFragmentCompat
  implements GeneratedComponentManagerHolder
{
  private ContextWrapper componentContext;
  /**
   * volatile together with the lock gives double-checked lazy creation, so at most one manager is
   * built.
   */
  private volatile FragmentComponentManager componentManager;
  private boolean disableGetContextFix = false;
  private final Object componentManagerLock;
  private boolean injected = false;
  
  public Hilt_PreferenceCompatActivity_PreferenceScreenFragmentCompat()
  {
    this.componentManagerLock = new Object();
  }
  
  /**
   * Builds the wrapper only the first time; later calls reuse it for the life of the fragment.
   */
  private void initializeComponentContext()
  {
    if (this.componentContext == null)
    {
      Context context = super.getContext();
      this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  @Override
  public final FragmentComponentManager componentManager()
  {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock)
      {
        if (this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }
  
  /**
   * Hook used by componentManager() to build the manager.
   */
  protected FragmentComponentManager createComponentManager()
  {
    return new FragmentComponentManager(this);
  }
  
  @Override
  public final Object generatedComponent()
  {
    return componentManager().generatedComponent();
  }
  
  @Override
  public Context getContext()
  {
    // Returns null before attach unless the fix is disabled, in which case it goes on to build the
    // wrapper anyway.
    if ((super.getContext() == null) && (!this.disableGetContextFix)) {
      return null;
    }
    initializeComponentContext();
    return this.componentContext;
  }
  
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
  {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  protected void inject()
  {
    // The flag stops a second injection, since both onAttach overloads call this method.
    if (!this.injected)
    {
      this.injected = true;
      Object component = generatedComponent();
      // This cast throws for any concrete subclass other than
      // PreferenceCompatActivity$PreferenceScreenFragmentCompat.
      ProtoDataStorePreferenceFragment fragment = (PreferenceCompatActivity$PreferenceScreenFragmentCompat)this;
      FragmentSubcomponent subcomponent = (FragmentSubcomponent)component;
      fragment.protoDataStorePreferenceFieldMap = subcomponent.protoDataStorePreferenceFieldMap();
      fragment.errorHelper = ((ElementLogger2)subcomponent.appComponent.errorHelperProvider.get());
    }
  }
  
  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper context = this.componentContext;
    // A fragment already wrapped may only be attached again to the same activity.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    componentManager().attach();
    inject();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with the wrapper, so inflated views get the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public void onAttach(Context context)
  {
    // The order matters: inject calls generatedComponent, which goes through the component manager
    // after it has been attached.
    super.onAttach(context);
    initializeComponentContext();
    componentManager().attach();
    inject();
  }
}
