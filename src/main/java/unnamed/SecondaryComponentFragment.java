/*
 * Dialog fragment base that takes part in Hilt injection for SecondaryDialogFragment. A context
 * wrapper tied to the fragment's component is created lazily from the host context, and a single
 * FragmentComponentManager is created lazily under a lock. Attaching, through either overload,
 * prepares the wrapper, attaches the manager and injects the subclass's fields once. The
 * fragment's context and layout inflater both expose the wrapper, so inflated views and callers of
 * getContext see the component.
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

class SecondaryComponentFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Set once from the first host context and kept for the life of the instance.
     */
    private ContextWrapper contextWrapper;
    /**
     * Only ever true once the wrapper exists; it decides whether getContext still returns the
     * wrapper after the host context is gone.
     */
    private boolean contextInjected = false;
    /**
     * The volatile read lets componentManager skip the lock once a manager has been published.
     */
    private volatile FragmentComponentManager componentManagerHolder;
    private final Object lock = new Object();
    /**
     * Guards inject so the two attach paths fill the fields only once.
     */
    private boolean injected = false;

    public SecondaryComponentFragment() {
    }

    /**
     * The null test means a later call never replaces the wrapper, even if the host context has
     * changed.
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
        // Returns null only when the host context is null and contextInjected is false; in every
        // other case it returns the wrapper, creating it if needed.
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
        // Checked again under the lock so a thread that lost the race reuses the manager made by
        // the winner.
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
            // Only a SecondaryDialogFragment instance can be injected; the cast throws
            // ClassCastException for any other subclass.
            SecondaryDialogFragment fragment = (SecondaryDialogFragment) this;
            FragmentSubcomponent subcomponent = (FragmentSubcomponent) component;
            // Image loader, interaction logger and event bus come from the app component; command
            // router, image loader factory and ad host come from the activity component.
            AppComponent appComponent = subcomponent.appComponent;
            fragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
            fragment.commandRouter = (CommandRouter2) subcomponent.activityComponent.clientConfigProvider.get();
            fragment.interactionLogger = (LayersInteractionLogger) appComponent.interactionLoggerProvider.get();
            fragment.imageLoaderFactory = (ImageLoaderFactory) subcomponent.activityComponent.imageLoaderFactoryProvider.get();
            fragment.adHost = (AdHost) subcomponent.activityComponent.adHostProvider.get();
            fragment.eventBus = (EventBus) appComponent.eventBusProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A first attach passes because no wrapper exists yet; a reattach to another activity
        // fails checkState and throws.
        boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        this.componentManager().attach();
        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater carry the wrapper context and so can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // This may itself trigger onAttach(Activity); the wrapper and injection guards make the
        // repeated steps no-ops.
        super.onAttach(context);
        this.ensureContext();
        this.componentManager().attach();
        this.inject();
    }
}
