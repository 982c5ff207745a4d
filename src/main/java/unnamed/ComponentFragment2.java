/*
 * Base dialog fragment that hooks itself into Hilt dependency injection. It lazily builds a
 * component-aware wrapper around the host context and lazily creates one FragmentComponentManager
 * per instance. On attach it fills the subclass's fields from that component's providers. Both
 * onAttach overloads run the same steps, ensureContext, componentManager().attach() and inject(),
 * and the guards in ensureContext and inject keep repeat calls from redoing work. getContext and
 * onGetLayoutInflater hand out the wrapped context, so code in the fragment reaches the component
 * instead of the raw activity.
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
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import androidx.fragment.app.DialogFragment;

class ComponentFragment2 extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built from the first host context seen and reused after that; nothing in this class clears
     * it.
     */
    private ContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the cached wrapper after the host context turns null;
     * ensureContext sets it only right after the wrapper exists.
     */
    private boolean contextInjected = false;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully published manager.
     */
    private volatile FragmentComponentManager componentManagerHolder;
    private final Object lock = new Object();
    /**
     * Lets inject run its body once per instance, although both attach paths call it.
     */
    private boolean injected = false;

    public ComponentFragment2() {
    }

    /**
     * Both fields are assigned together on the first call only, so contextInjected can be true
     * only when contextWrapper is non-null.
     */
    private void ensureContext() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: after detach, super.getContext() is null; with contextInjected false this
        // returns null, with it true it returns the wrapper kept from attach.
        boolean contextNull = (super.getContext() == null && !this.contextInjected);
        ContextWrapper contextWrapper = null;
        if (!contextNull) {
            this.ensureContext();
            contextWrapper = this.contextWrapper;
        }
        return contextWrapper;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (this.componentManagerHolder == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManagerHolder;
    }

    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            // The cast means this class only works as a base of InjectedDialogFragment; any other
            // subclass fails here with ClassCastException.
            InjectedDialogFragment fragment = (InjectedDialogFragment) this;
            FragmentSubcomponent subcomponent = (FragmentSubcomponent) component;
            // Activity-scoped bindings come from activityComponent and app-wide ones from
            // appComponent, and each provider result is cast to its field's type.
            ActivityBindingsComponent activityComponent = subcomponent.activityComponent;
            fragment.imageLoaderFactory = (ImageLoaderFactory) activityComponent.imageLoaderFactoryProvider.get();
            AppComponent appComponent = subcomponent.appComponent;
            fragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
            fragment.commandRouter = (CommandRouter2) activityComponent.clientConfigProvider.get();
            fragment.interactionLogger = (LayersInteractionLogger) appComponent.interactionLoggerProvider.get();
            fragment.adHost = (AdHost) activityComponent.adHostProvider.get();
            fragment.eventBus = (EventBus) appComponent.eventBusProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach contextWrapper is still null and the check passes; on a later attach
        // the wrapper must lead back to the same activity, or checkState throws.
        boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.componentManager().attach();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapper context lets views inflated for this fragment reach
        // the component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // The framework's onAttach(Context) can also call onAttach(Activity); the guards in
        // ensureContext and inject stop that second pass from rebuilding the wrapper or injecting
        // again.
        super.onAttach(context);
        this.ensureContext();
        this.componentManager().attach();
        this.inject();
    }
}
