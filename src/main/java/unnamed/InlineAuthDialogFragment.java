/*
 * Injection base for a dialog fragment. It wraps the host context, builds one
 * FragmentComponentManager lazily, and on attach copies collaborators from the generated
 * subcomponent into fields. Both onAttach overloads run the same order: wrap the context, attach
 * the component manager, then inject. inject casts this to ModalFragment, so the concrete instance
 * must be one.
 */
package unnamed;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class InlineAuthDialogFragment extends ManagedDialogFragment implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   /**
    * Set from FragmentGetContextFix. When true, getContext still returns the wrapper after the
    * base context has gone null.
    */
   private boolean contextReady = false;
   /**
    * volatile so that the double-checked lock in componentManager publishes a fully built manager
    * to other threads.
    */
   private volatile FragmentComponentManager componentManagerCache;
   private final Object componentLock;
   private boolean injected;

   public InlineAuthDialogFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   private final void initHiltInternal() {
      // Wraps only once; later calls keep the first wrapper even if the fragment attaches again.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final Context getContext() {
      ContextWrapper wrapper;
      // Returns null only when the base context is gone and the fix flag is off; otherwise the
      // wrapper is created on demand.
      if (super.getContext() == null && !this.contextReady) {
         wrapper = null;
      } else {
         this.initHiltInternal();
         wrapper = this.contextWrapper;
      }

      return wrapper;
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking builds the manager at most once, even when threads race.
      if (this.componentManagerCache == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManagerCache == null) {
               this.componentManagerCache = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManagerCache;
   }

   protected final void inject() {
      // The flag keeps injection to a single run, although both onAttach overloads call it.
      if (!this.injected) {
         this.injected = true;
         Object component = this.generatedComponent();
         ModalFragment fragment = (ModalFragment) this;
         FragmentSubcomponent subcomponent = (FragmentSubcomponent) component;
         fragment.commandRouter = (CommandRouterImpl) subcomponent.sessionProvider.get();
         fragment.passwordVerifier = subcomponent.getPasswordVerifier();
         fragment.settingsStore = subcomponent.getSettingsStore();
         fragment.dialogNavigator = subcomponent.getDialogNavigator();
         fragment.visualLogger = (LayersInteractionLoggerProvider) subcomponent.activityComponent.visualLoggerProvider.get();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Rejects a second attach to a different activity, which would leave the wrapper tied to the
      // old one.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initHiltInternal();
      this.componentManager().attach();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned around a wrapped context, so inflated views see the injecting
      // context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initHiltInternal();
      this.componentManager().attach();
      this.inject();
   }
}
