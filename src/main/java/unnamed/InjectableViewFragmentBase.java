/*
 * Gives the device picker bottom-sheet dialog fragment its Hilt-style wiring. A ContextWrapper is
 * built around the fragment context on first need, a single FragmentComponentManager is created on
 * demand under componentLock, and inject copies bindings from the app and activity components into
 * DevicePickerDialogFragment fields. Each onAttach overload builds the wrapper, attaches the
 * manager and injects, in that order. inject casts this to DevicePickerDialogFragment, so any
 * other subclass fails on attach with ClassCastException.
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

abstract class InjectableViewFragmentBase extends BaseBottomSheetDialogFragment implements GeneratedComponentManagerHolder
{
                private ContextWrapper contextWrapper;
                /**
                 * volatile makes the unlocked read in componentManager see a manager completely
                 * constructed by another thread.
                 */
                private volatile FragmentComponentManager componentManagerCache;
                /**
                 * This is set from FragmentGetContextFix when the wrapper is first built. When
                 * true, getContext returns the wrapper even without a base context.
                 */
                private boolean hasBaseContext = false;
                private final Object componentLock = new Object();
                /**
                 * This ensures injection happens once per instance, even if onAttach runs through
                 * both overloads.
                 */
                private boolean injected = false;

                public InjectableViewFragmentBase()
                {
                        super();
                }

                /**
                 * Only the first call creates the wrapper; later base-context changes are caught
                 * by the activity check in onAttach(Activity).
                 */
                private final void initContextWrapper()
                {
                        Context base;

                        if (this.contextWrapper == null)
                        {
                                base = super.getContext();
                                this.contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
                                this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                        }
                }

                @Override
                public final Object generatedComponent()
                {
                        return this.componentManager().generatedComponent();
                }

                @Override
                public final Context getContext()
                {
                        // Null is returned only when there is no base context and the flag is
                        // false.
                        if (super.getContext() == null && !this.hasBaseContext)
                                return null;
                        this.initContextWrapper();
                        return this.contextWrapper;
                }

                @Override
                public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
                {
                        // The default factory is wrapped so view models go through the injection
                        // factory.
                        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
                }

                @Override
                public final FragmentComponentManager componentManager()
                {
                        FragmentComponentManager cm;
                        Object t;
                        // The volatile field is read once into cm for the fast path, then re-read
                        // under the lock so only one manager is ever created.
                        cm = this.componentManagerCache;
                        if (cm == null)
                        {
                                t = this.componentLock;
                                synchronized (t)
                                {
                                        cm = this.componentManagerCache;
                                        if (cm == null)
                                        {
                                                cm = new FragmentComponentManager(this);
                                                this.componentManagerCache = cm;
                                        }

                                }

                        }
                        return cm;
                }

                protected final void inject()
                {
                        if (!this.injected)
                        {
                                this.injected = true;

				Object componentObject = this.generatedComponent();
                                // Every assignment below targets this concrete fragment type.
                                DevicePickerDialogFragment devicePickerDialogFragment = (DevicePickerDialogFragment) this;
				FragmentSubcomponent component = (FragmentSubcomponent) componentObject;
				AppComponent appComponent = component.appComponent;

				devicePickerDialogFragment.flagAccessor = (ExperimentFlags) appComponent.flagAccessorProvider.get();
				ActivityBindingsComponent activityComponent = component.activityComponent;
				devicePickerDialogFragment.controller = (DevicePickerController) activityComponent.devicePickerControllerProvider.get();
				devicePickerDialogFragment.displayTimer = (Logger7) activityComponent.displayTimerProvider.get();
				devicePickerDialogFragment.experimentFlags = (ExperimentFlags) appComponent.experimentFlagsProvider.get();
				devicePickerDialogFragment.themeHelper = (SnackbarController) activityComponent.snackbarControllerProvider.get();
				// themeLoader comes from a new ThemeLoaderHolder rather than a provider, so each
				// injected instance gets its own holder.
				devicePickerDialogFragment.themeLoader = new ThemeLoaderHolder().themeLoader;

				devicePickerDialogFragment.featureFlags = (FeatureFlags) activityComponent.featureFlagsProvider.get();
                                devicePickerDialogFragment.iconResolver = (SpanSizeProvider) appComponent.iconResolverProvider.get();
                        }
                }

                @Override
                public final void onAttach(Activity activity)
                {
                        ContextWrapper contextWrapper;
                        super.onAttach((Activity) activity);
                        contextWrapper = this.contextWrapper;
                        // Throws IllegalStateException if an existing wrapper's activity differs
                        // from the new one.
                        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                        this.initContextWrapper();
                        // attach() runs before inject, which obtains the component from this
                        // manager.
                        this.componentManager().attach();
                        this.inject();
                }

                @Override
                public final LayoutInflater onGetLayoutInflater(Bundle bundle)
                {
                        LayoutInflater p1;
                        p1 = super.onGetLayoutInflater(bundle);
                        // Inflated views receive a context wrapped for this fragment's component.
                        return p1.cloneInContext(FragmentComponentManager.createContextWrapper(p1, this));
                }

                @Override
                public void onAttach(Context context)
                {
                        super.onAttach((Context) context);
                        this.initContextWrapper();
                        // This mirrors the Activity overload minus the activity check; the
                        // injected flag keeps fields from being reassigned.
                        this.componentManager().attach();
                        this.inject();
                }
}
