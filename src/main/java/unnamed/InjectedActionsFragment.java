/*
 * Injection base for ActionsFragment, built on ParentNotifyingFragment. On attach it wraps the
 * framework context with this fragment, creates and attaches one FragmentComponentManager, then
 * fills ActionsFragment's fields. It fills ten fields, taken from the app component, the app's
 * context component and the activity component. getContext and onGetLayoutInflater return wrapped
 * contexts, so inflated views reach the same component. The cast in injectOnce means the runtime
 * type must be ActionsFragment.
 */
package unnamed;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.concurrent.Executor;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class InjectedActionsFragment extends ParentNotifyingFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManagerCache;
    private boolean contextInitialized = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public InjectedActionsFragment() {
    }

    /**
     * Created once from the first framework context. contextInitialized stores whether the
     * FragmentGetContextFix flag is disabled, and getContext reads it after detach.
     */
    private final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking over the volatile field: at most one manager is created even if
        // two threads ask at once.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    protected final void injectOnce() {
        if (!injected) {
            // Set before any injection, so the second onAttach overload on the same attach does
            // not inject again.
            injected = true;
            Object component = generatedComponent();
            // Throws ClassCastException if any class other than ActionsFragment inherits this
            // method.
            ActionsFragment actionsFragment = (ActionsFragment) this;
            FragmentSubcomponent fragmentSubcomponent = (FragmentSubcomponent) component;
            AppComponent appComponent = fragmentSubcomponent.appComponent;
            // The repository and the listener holder come from this context component, while the
            // executor and the two loggers come from the app component directly.
            ContextComponent contextComponent = appComponent.context;
            actionsFragment.repository = (ContextMenuRepository) contextComponent.repositoryProvider.get();
            ActivityBindingsComponent activityBindingsComponent = fragmentSubcomponent.activityComponent;
            actionsFragment.componentRegistry = (ComponentRegistry) activityBindingsComponent.componentRegistryProvider.get();
            actionsFragment.listenerHolder = (ListenerHolder2) contextComponent.listenerHolderProvider.get();
            actionsFragment.colorPalette = (ColorPalette3) activityBindingsComponent.colorPaletteProvider.get();
            actionsFragment.executor = (Executor) appComponent.executorProvider.get();
            actionsFragment.elementLogger = (ElementLogger2) appComponent.elementLoggerProvider.get();
            actionsFragment.commandRouter = (CommandRouter) activityBindingsComponent.commandRouterProvider.get();
            actionsFragment.playbackSession = (PlaybackSession3) activityBindingsComponent.playbackSessionProvider.get();
            actionsFragment.actionHandler = (ActionHandler4) activityBindingsComponent.actionHandlerProvider.get();
            actionsFragment.interactionLogger = (LayersInteractionLogger) appComponent.interactionLoggerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach, null is returned when the fix flag is enabled; when it is disabled, the
        // wrapper created earlier is still handed out.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Re-attaching to a different activity fails this check, because the existing wrapper and
        // component were built for the first activity.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        componentManager().attach();
        injectOnce();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater's context is wrapped with this fragment, so views it inflates
        // resolve dependencies from this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        componentManager().attach();
        injectOnce();
    }
}
