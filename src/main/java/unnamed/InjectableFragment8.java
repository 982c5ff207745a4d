/*
 * Makes the device-list fragment Hilt-injectable. On attach, it wraps the context with the
 * fragment component, attaches the component manager and, once only, takes a DeviceListController
 * from the subcomponent's provider. getContext and the cloned layout inflater both expose the
 * wrapped context. The subclass must be DeviceListFragment, since inject casts this to it.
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

class InjectableFragment8 extends Fragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;

   private volatile FragmentComponentManager componentManagerCache;

   /**
    * Holds the Hilt flag reading. When true, getContext keeps returning the wrapper after the base
    * context becomes null.
    */
   private boolean injected = false;

   private final Object componentLock = new Object();

   /**
    * Keeps a second onAttach from asking the provider for a second controller.
    */
   private boolean injectStarted = false;

   public InjectableFragment8() {
   }

   private final void initContextWrapper() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking on the volatile field means concurrent first calls create one
      // manager.
      if (this.componentManagerCache == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManagerCache;
   }

   protected final void inject() {
      if (!this.injectStarted) {
         this.injectStarted = true;
         Object component = this.generatedComponent();
         ((DeviceListFragment)this).controller =
               (DeviceListController)((FragmentSubcomponent)component).deviceListControllerProvider.get();
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      ContextWrapper wrapper;
      // Returns null once detached unless the flag is set.
      if (super.getContext() == null && !this.injected) {
         wrapper = null;
      } else {
         this.initContextWrapper();
         wrapper = this.componentContext;
      }

      return wrapper;
   }

   @Override
   public final Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // Rejects reattaching to a different activity, because the cached wrapper still belongs to
      // the first.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.componentManager().attach();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflated views receive the component-wrapped context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Same steps as the Activity overload; the injectStarted guard makes a repeat call harmless.
      this.initContextWrapper();
      this.componentManager().attach();
      this.inject();
   }
}
