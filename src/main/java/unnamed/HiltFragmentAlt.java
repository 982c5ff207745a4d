/*
 * Hilt base fragment that injects a PermissionsFragment's controller from the generated
 * subcomponent. Each onAttach overload builds the context wrapper once, attaches a lazily created
 * FragmentComponentManager, and then runs a one-time injection. getContext and the layout inflater
 * expose the wrapped context, so lookups from the fragment's views resolve through Hilt.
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

class HiltFragmentAlt extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Read from the get-context flag when the wrapper is first built; it decides whether getContext
   * may still return the wrapper once the base context is null.
   */
  private boolean contextAvailable = false;
  private ContextWrapper contextWrapper;
  private volatile FragmentComponentManager componentManagerInstance;
  private final Object componentLock = new Object();
  private boolean injected = false;

  public HiltFragmentAlt() {
  }

  private void ensureContextWrapper() {
    // The first wrapper is kept for the fragment's lifetime, so a later attach to another activity
    // is rejected in onAttach(Activity).
    if (contextWrapper == null) {
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManagerInstance == null) {
      Object obj = componentLock;
        // Locking plus the volatile field and a second null check keeps the manager single even
        // with concurrent first calls.
        synchronized (obj) {
      if (componentManagerInstance == null) {
        componentManagerInstance = new FragmentComponentManager(this);
      }}
    }
    return componentManagerInstance;
  }

  protected final void inject() {
    // The flag makes a second attach skip injection, because both onAttach overloads reach this
    // method.
    if (this.injected) {
      return;
    }
    this.injected = true;
    Object generatedComponent = generatedComponent();
    // Casting to PermissionsFragment means this base only works for that subclass; any other
    // throws ClassCastException.
    PermissionsFragment permissionsFragment = (PermissionsFragment) this;
    permissionsFragment.controller  = (PermissionsController) ((FragmentSubcomponent) generatedComponent).permissionsProvider.get();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null is returned only when detached and the flag is false; in every other case the wrapper
    // is returned.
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
    // A non-null wrapper tied to a different activity fails the precondition, since the fragment
    // would keep the stale context.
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
    // Inflation uses a clone whose context is the component wrapper, not the raw host context.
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
