/*
 * Gives a fragment a context wrapper and a lazily built dependency component, and injects it once
 * on attach. Both onAttach overloads create the wrapper if absent, attach the component manager
 * and run inject. getContext and onGetLayoutInflater hand out wrapped contexts, and ViewModels
 * come from Hilt's fragment factory wrapped around the default one.
 */
package unnamed;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base fragment class used to generate Hilt support.
 */
class BaseHiltFragment extends PeeredFragment implements GeneratedComponentManagerHolder {
 /**
  * Built once by initContext and kept afterwards, so a later attach reuses it and the activity
  * check in onAttach compares against it.
  */
 private ContextWrapper contextWrapper;

 /**
  * Volatile so the unlocked first check in componentManager sees a fully published manager.
  */
 private volatile FragmentComponentManager componentManagerInstance;

 private final Object componentLock = new Object();


 /**
  * When true, getContext keeps returning the wrapper even while the base context is null.
  */
 private boolean contextInjected = false;

 public BaseHiltFragment() {}

 @Override
 public void onAttach(Activity activity) {
 super.onAttach(activity);
 // Rejects a second attach to a different activity.
 ContextWrapper wrapper = contextWrapper;
 Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

 // The wrapper is created before the component manager is attached and injection runs.
 initContext();
 componentManager().attach();
 inject();
 }

 private void initContext() {
 if (contextWrapper == null) {
 contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
 contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
 }
 }

 @Override
 public Context getContext() {
 if (super.getContext() == null && !contextInjected) {
 return null;
 }
 initContext();
 return contextWrapper;
 }

 @Override
 public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
 return DefaultViewModelFactories.getFragmentFactory(/* owner= */ this, super.getDefaultViewModelProviderFactory());
 }

 @Override
 public void onAttach(Context context) {
 super.onAttach(context);
 initContext();
 componentManager().attach();
 inject();
 }



 protected FragmentComponentManager createComponentManager() {
 throw null;
 }

 @Override
 public final FragmentComponentManager componentManager() {
 // Double-checked locking: the second check under the lock keeps two threads from each creating a
 // manager.
 if (componentManagerInstance == null) {
 synchronized (componentLock) {
 if (componentManagerInstance == null) componentManagerInstance = createComponentManager();
 }
 }
 return componentManagerInstance;
 }

 private boolean injected = false;

 protected final void inject() {
 // Both onAttach overloads reach here, and the flag lets only the first call build the component.
 if (!injected) {
 injected = true;
 generatedComponent();
 PeerFragment fragment = (PeerFragment) this;
 }
 }

 @Override
 public final Object generatedComponent() {
 return componentManager().generatedComponent();
 }

 @Override
 public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
 LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
 return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
 }
}
