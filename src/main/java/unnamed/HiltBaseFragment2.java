/*
 * Hilt-style fragment base that connects a fragment to its generated component. It lazily creates
 * a component manager under a lock. It wraps the host context so getContext and inflated views use
 * the component context. It injects the fields of DualListFragment once, on first attach. Both
 * onAttach overloads run the same sequence: build the wrapper, attach the manager, then inject.
 * The Activity overload first rejects re-attachment to a different activity.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class HiltBaseFragment2 extends PayloadHolder implements GeneratedComponentManagerHolder {
   private ContextWrapper contextWrapper;
   /**
    * Holds the result of the get-context-fix flag check; when true, getContext returns the wrapper
    * even after the host context is gone.
    */
   private boolean contextReady = false;
   /**
    * Volatile so that the unlocked first read in componentManager sees a fully built manager from
    * another thread.
    */
   private volatile FragmentComponentManager componentManagerHolder;
   private final Object componentLock;
   private boolean injected = false;

   /**
    * Builds the wrapper only once; later calls keep the first one, even if the host context has
    * changed since.
    */
   private void initContextWrapper() {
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
      // With no host context and the flag false, this returns null instead of building a wrapper
      // around a null context.
      if (super.getContext() == null && !this.contextReady) {
         wrapper = null;
      } else {
         this.initContextWrapper();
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
      // Double-checked locking: the second check inside the lock stops two threads from each
      // creating a manager.
      if (this.componentManagerHolder == null) {
         synchronized (this.componentLock) {
            if (this.componentManagerHolder == null) {
               this.componentManagerHolder = new FragmentComponentManager(this);
            }
         }
      }
      return this.componentManagerHolder;
   }

   protected final void injectMembers() {
      // The flag makes repeated attaches a no-op, so dependencies are fetched from providers only
      // once per instance.
      if (!this.injected) {
         this.injected = true;
         Object component = this.generatedComponent();
         // Assumes the runtime class is DualListFragment, otherwise the cast throws
         // ClassCastException. Fields come from either the app-level or the activity-level
         // bindings of the fragment subcomponent.
         DualListFragment fragment = (DualListFragment) this;
         FragmentSubcomponent subcomponent = (FragmentSubcomponent) component;
         AppComponent appComponent = subcomponent.appComponent;
         fragment.errorHelper = (ElementLogger2) appComponent.errorHelperProvider.get();
         fragment.accountsMonitor = (AccountsMonitor) appComponent.accountsMonitorProvider.get();
         ModuleBindings moduleBindings = appComponent.moduleBindings;
         fragment.activityHelper = moduleBindings.activityHelper();
         fragment.sectionController = (SectionController) appComponent.sectionControllerProvider.get();
         ActivityBindingsComponent activityComponent = subcomponent.activityComponent;
         fragment.clientConfig = activityComponent.clientConfig;
         fragment.buttonControllerFactory = activityComponent.createButtonControllerFactory();
         fragment.textViewButtonControllerFactory = (ImageLoaderFactory) activityComponent.textViewButtonControllerFactoryProvider.get();
         fragment.screenStateMonitor = (ScreenStateMonitor) appComponent.screenStateMonitorProvider.get();
         fragment.deviceSettings = (DeviceSettings) appComponent.deviceSettingsProvider.get();
         fragment.interactionLogger = (LayersInteractionLogger) appComponent.interactionLoggerProvider.get();
         fragment.imageManager = (ImageLoader) appComponent.imageManagerProvider.get();
         fragment.sectionNavigator = (SectionNavigator) appComponent.sectionNavigatorProvider.get();
         fragment.adapterFactory = activityComponent.createAdapterFactory();
         fragment.signInFlowConfig = (ServiceHelper) activityComponent.signInFlowConfigProvider.get();
         fragment.innerTubeIconResolver = (SpanSizeProvider) appComponent.innerTubeIconResolverProvider.get();
         fragment.playerSettings = (FeatureFlags) activityComponent.playerSettingsProvider.get();
         fragment.textStyler = (TypographyStyler) activityComponent.textStylerProvider.get();
         fragment.menuItemProvider = (MenuItemProvider) activityComponent.menuItemProviderProvider.get();
         fragment.buttonExperimentsHelper = (ButtonExperimentsHelper) activityComponent.buttonExperimentsHelperProvider.get();
         fragment.uiEventLogger = (TracerProvider) appComponent.uiEventLoggerProvider.get();
         fragment.accountClient = (ExperimentFlags) appComponent.accountClientProvider.get();
         fragment.parentToolsHelper = (ParentToolsHelper) moduleBindings.parentToolsHelperProvider.get();
         fragment.interactionLoggingHelper = (InteractionLoggingHelper) appComponent.interactionLoggingHelperProvider.get();
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean sameActivity;
      // Re-attaching is allowed only to the activity the existing wrapper already resolves to;
      // with no wrapper yet, any activity passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      // The wrapper must exist before the manager attaches and before injection reads
      // generatedComponent.
      this.initContextWrapper();
      this.componentManager().attach();
      this.injectMembers();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater into the wrapper makes views inflated by this fragment see the
      // component context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Context context) {
      // Same steps as the Activity overload, but without the same-activity check; both may run,
      // and the guards make the repeat harmless.
      super.onAttach(context);
      this.initContextWrapper();
      this.componentManager().attach();
      this.injectMembers();
   }

   /**
    * The lock object is created here so that componentManager always has a non-null monitor.
    */
   public HiltBaseFragment2() {
      this.componentLock = new Object();
   }
}
