/*
 * Injection base for the dialog fragment shown by the inline auth handler. It wraps the host
 * context, lazily builds a single FragmentComponentManager, and on attach fills fields of
 * ModalDialogFragment from the generated subcomponent. Each onAttach overload first wraps the
 * context, then attaches the component manager, then injects, and injection runs at most once per
 * instance. A new ServiceRegistry is built during that injection from activity and app bindings
 * instead of being fetched ready-made.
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
import androidx.fragment.app.DialogFragment;

class InlineAuthFragment extends DialogFragment implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   /**
    * Result of FragmentGetContextFix. When true, getContext keeps returning the wrapper even after
    * the base context becomes null.
    */
   private boolean contextReady = false;
   /**
    * volatile pairs with the double-checked lock in componentManager so readers never see a
    * half-built manager.
    */
   private volatile FragmentComponentManager componentManagerCache;
   private final Object componentLock;
   private boolean injected;

   public InlineAuthFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   private final void initHiltInternal() {
      // Creates the wrapper only on the first call; a later attach keeps the original wrapper.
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
      // Returns null only when the base context is null and the fix flag is false.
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
      // Checked once without the lock and again inside it, so at most one manager is ever created.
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
      // Both onAttach overloads reach this method, so the flag stops a second run from overwriting
      // injected fields.
      if (!this.injected) {
         this.injected = true;
         Object component = this.generatedComponent();
         // This cast requires the runtime instance to be a ModalDialogFragment; any other subclass
         // fails here with ClassCastException.
         ModalDialogFragment fragment = (ModalDialogFragment) this;
         FragmentSubcomponent subcomponent = (FragmentSubcomponent) component;
         fragment.commandRouter = (CommandRouterImpl) subcomponent.sessionProvider.get();
         fragment.passwordVerifier = subcomponent.getPasswordVerifier();
         fragment.settingsStore = subcomponent.getSettingsStore();
         ActivityBindingsComponent activityComponent = subcomponent.activityComponent;
         AppComponent appComponent = subcomponent.appComponent;
         ModuleBindings moduleBindings = appComponent.moduleBindings;
         // The registry takes activityHolder and backendProvider twice each, in the positions its
         // constructor defines, along with session, settings, store and tracker providers.
         fragment.serviceRegistry = new ServiceRegistry(activityComponent.activityHolder, appComponent.backendProvider, appComponent.backendProvider, moduleBindings.settingsProvider, activityComponent.activityHolder, appComponent.storeProvider, subcomponent.sessionProvider, moduleBindings.trackerProvider);
         fragment.dialogNavigator = subcomponent.getDialogNavigator();
         fragment.visualLogger = (LayersInteractionLoggerProvider) activityComponent.visualLoggerProvider.get();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // Fails when the fragment is attached again to a different activity, because the wrapper
      // would still hold the earlier one.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initHiltInternal();
      this.componentManager().attach();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Inflated views get a wrapped context so they resolve through this fragment's component.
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
