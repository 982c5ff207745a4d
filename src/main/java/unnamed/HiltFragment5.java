/*
 * Hilt base fragment that injects a TvSignInFragment. On attach it wraps the host context,
 * attaches a lazily created FragmentComponentManager, and then fills the fragment's controller and
 * token store from the generated subcomponent. getContext and onGetLayoutInflater return the Hilt
 * context wrapper instead of the raw context. Lookups made through the fragment's context
 * therefore resolve through the component.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class HiltFragment5 extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Taken from the get-context flag when the wrapper is built; when true, getContext keeps
   * returning the wrapper even after the base context is gone.
   */
  private boolean contextAvailable = false;
  private ContextWrapper contextWrapper;
  private volatile FragmentComponentManager componentManagerInstance;
  private final Object componentLock = new Object();
  private boolean injected = false;

  public HiltFragment5() {
  }

  private void ensureContextWrapper() {
    // Built only once, and later calls keep the first wrapper, which is why onAttach(Activity)
    // checks that the activity has not changed.
    if (contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      Object obj = componentLock;
        synchronized (obj) {
      if (componentManagerInstance == null) {
        componentManagerInstance = new FragmentComponentManager(this);
      }}
    }
    return componentManagerInstance;
  }

  protected final void inject() {
    // Injection runs at most once per instance, even though both onAttach overloads call it.
    if (this.injected) {
      return;
    }
    this.injected = true;
    Object generatedComponent = generatedComponent();
    // This cast ties the base class to TvSignInFragment; any other subclass fails here with
    // ClassCastException.
    TvSignInFragment tvSignInFragment = (TvSignInFragment) this;
    FragmentSubcomponent fragmentSubcomponent = (FragmentSubcomponent) generatedComponent;
    tvSignInFragment.controller  = (TvSignInController) fragmentSubcomponent.controllerProvider.get();
    tvSignInFragment.tokenStore = (TokenStore) fragmentSubcomponent.appComponent.serviceComponent.tokenStoreProvider.get();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null only when there is no base context and the flag is false; otherwise it returns
    // the wrapper, creating it on first use.
    if (super.getContext() == null && !this.contextAvailable) {
      return null;
    }
    ensureContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach( Activity activity) {
    super.onAttach(activity);
    boolean z = true;
    ContextWrapper contextWrapper = this.contextWrapper;
    // The check fails when a wrapper from an earlier attach belongs to a different activity,
    // because the cached wrapper would still point at the old one.
    if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
      z = false;
    }
    Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    componentManager().attach();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater so views inflated for this fragment get a context wrapped for the
    // component.
    return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    componentManager().attach();
    inject();
  }
}
