/*
 * Connects a sheet fragment to Hilt-style injection. It wraps the fragment's context in a
 * component-aware ContextWrapper, creates one FragmentComponentManager lazily under a lock, and
 * fills SheetRecyclerFragment's dependency fields from the app and activity components. Both
 * onAttach overloads run the same sequence: build the wrapper, attach the manager, then inject.
 * inject casts this to SheetRecyclerFragment, so a subclass of any other type fails on attach with
 * ClassCastException. getContext and onGetLayoutInflater hand out the wrapper so lookups and
 * inflated views see the component.
 */
package unnamed;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.common.base.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

abstract class InjectableFragmentBase2 extends BaseSheetFragment implements GeneratedComponentManagerHolder
{
        /**
         * volatile lets the unlocked first check in componentManager see a manager fully published
         * by another thread.
         */
        private volatile FragmentComponentManager componentManagerCache;
        private ContextWrapper contextWrapper;
        /**
         * This holds the FragmentGetContextFix result, taken when the wrapper is built. When it is
         * true, getContext keeps returning the wrapper even after the fragment has lost its base
         * context.
         */
        private boolean hasBaseContext = false;
        private final Object componentLock = new Object();
        /**
         * This guards inject so fields are assigned once, even if both onAttach overloads run
         * during one attach.
         */
        private boolean injected = false;

        public InjectableFragmentBase2()
        {
        }

        /**
         * The wrapper is built only on the first call and kept afterwards, even if the base
         * context changes; onAttach(Activity) checks that case.
         */
        private final void initContextWrapper()
        {
                Context base;

                if (contextWrapper == null)
                {
                        base = super.getContext();
                        contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
                        hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                }
        }

        @Override
        public final Object generatedComponent()
        {
                return componentManager().generatedComponent();
        }

        @Override
        public final Context getContext()
        {
                // With no base context and the flag false, null is returned; otherwise the wrapper
                // is created on demand and returned.
                if (super.getContext() == null && !this.hasBaseContext)
                        return null;
                initContextWrapper();
                return contextWrapper;
        }

        @Override
        public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
        {
                // The default factory is wrapped so view models obtained through this fragment go
                // through the injection factory.
                return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }

        @Override
        public final FragmentComponentManager componentManager()
        {
                // The second check under componentLock stops two racing threads from each building
                // a manager.
                if (this.componentManagerCache == null)
                {
                        Object componentLockLocal = this.componentLock;
                        synchronized (componentLockLocal)
                        {
                                if (this.componentManagerCache == null)
                                {
                                        this.componentManagerCache = new FragmentComponentManager(this);
                                }
                        }
                }
                return this.componentManagerCache;
        }

        protected final void inject()
        {
                if (!injected)
                {
                        injected = true;
                        Object componentObject = generatedComponent();
                        // This cast is why only a SheetRecyclerFragment can use this base; every
                        // field below is set on it.
                        SheetRecyclerFragment sheetRecyclerFragment = (SheetRecyclerFragment) this;
                        FragmentSubcomponent component = (FragmentSubcomponent) componentObject;
                        AppComponent appComponent = component.appComponent;
                        // Each provider is queried once per fragment instance, with app-level
                        // bindings from appComponent and the rest from activityComponent.
                        sheetRecyclerFragment.flagAccessor = (ExperimentFlags) appComponent.flagAccessorProvider.get();
                        ActivityBindingsComponent activityComponent = component.activityComponent;
                        sheetRecyclerFragment.adapterFactory = (AdapterFactory) activityComponent.adapterFactoryProvider.get();
                        sheetRecyclerFragment.controller = (DevicePickerController) activityComponent.devicePickerControllerProvider.get();

                        sheetRecyclerFragment.experimentFlags = (ExperimentFlags) appComponent.experimentFlagsProvider.get();
                        sheetRecyclerFragment.secondaryFlags = (ExperimentFlags) appComponent.secondaryFlagsProvider.get();
                        sheetRecyclerFragment.clock = (Clock5) appComponent.clockProvider.get();
                        sheetRecyclerFragment.featureGate = (FeatureGate) appComponent.featureGateProvider.get();
                        sheetRecyclerFragment.taskDispatcher = (TaskDispatcher) appComponent.taskDispatcherProvider.get();
                        sheetRecyclerFragment.featureFlags = (FeatureFlags) activityComponent.featureFlagsProvider.get();
                        sheetRecyclerFragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
                        sheetRecyclerFragment.activityScopedService = (ActivityScopedService) activityComponent.activityScopedServiceProvider.get();
                        sheetRecyclerFragment.iconResolver = (SpanSizeProvider) appComponent.iconResolverProvider.get();
                        sheetRecyclerFragment.localNetworkPermissionChecker = (LocalNetworkPermissionChecker) activityComponent.localNetworkPermissionCheckerProvider.get();
                        sheetRecyclerFragment.appScopedService = (AppScopedService) appComponent.appScopedServiceProvider.get();
                        sheetRecyclerFragment.devicePickerSession = (DevicePickerSession) appComponent.devicePickerSessionProvider.get();
                        sheetRecyclerFragment.sheetContent = (ContainerViewHelper) activityComponent.containerViewHelperProvider.get();
                }
        }

        @Override
        public final void onAttach(Activity activity)
        {
                super.onAttach(activity);
                ContextWrapper contextWrapper;

                contextWrapper = this.contextWrapper;
                // Throws IllegalStateException when a wrapper kept from an earlier attach belongs
                // to a different activity.
                Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initContextWrapper();
                // The manager is attached before inject, which reads generatedComponent() from it.
                componentManager().attach();
                inject();
        }

        @Override
        public final LayoutInflater onGetLayoutInflater(Bundle bundle)
        {
                LayoutInflater cloneInContext;

                cloneInContext = super.onGetLayoutInflater(bundle);
                // The inflater is cloned around a component-aware wrapper, so inflated views get a
                // context tied to this fragment.
                return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
        }

        @Override
        public void onAttach(Context context)
        {
                super.onAttach(context);
                // These are the same steps as the Activity overload without the activity check;
                // injected stops repeat calls from reassigning fields.
                initContextWrapper();
                componentManager().attach();
                inject();
        }
}
