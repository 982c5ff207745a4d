/*
 * Hilt-style base fragment: it lazily wraps its context, builds one FragmentComponentManager, and
 * on first attach fills the dependency fields of the concrete subclass. Each onAttach overload
 * runs the same order: super, then initContext, then componentManager().attach(), then inject.
 * Because androidx's onAttach(Context) itself calls onAttach(Activity) when there is a host
 * activity, the whole sequence may run twice per attach. The null checks and the injected flag
 * keep the repeated steps harmless.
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

// ClockDialogFragment that wraps its context and injects the
// dependencies of ActionsDialogFragment on attach.

class InjectableClockDialogFragment extends ClockDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the wrapper after detach.
     */
    private boolean contextWrapped;
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object lock;
    private boolean injected;

    public InjectableClockDialogFragment() {
        contextWrapped = false;
        lock = new Object();
        injected = false;
    }

    /**
     * The wrapper is created once and reused for the fragment's lifetime.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach when the flag is false, super.getContext() is null and so
        // is this result.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so view models can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field ensures concurrent callers get a single
        // manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    /**
     * Runs once per instance; the cast means only an ActionsDialogFragment can be attached, and
     * any other subclass throws ClassCastException here.
     */
    protected final void inject() {
        if (!injected) {
            injected = true;
            Object generated = generatedComponent();
            ActionsDialogFragment dialog = (ActionsDialogFragment) this;
            FragmentSubcomponent component = (FragmentSubcomponent) generated;
            AppComponent appComp = component.appComponent;
            // These fill the clock and userPresenceTracker fields that ClockDialogFragment.onStart
            // reads, so injection must happen before the first start.
            dialog.clock = (Clock5) appComp.clockProvider.get();
            dialog.userPresenceTracker = (InteractionTracker) appComp.trackerProvider.get();
            dialog.presenter = (ActionsRepository) appComp.moduleBindings.actionsRepositoryProvider.get();

            ActivityBindingsComponent activityComp = component.activityComponent;
            dialog.interactionHandler = (LiveChatController) activityComp.intentProvider.get();
            // Requested but not stored.
            activityComp.loggerProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        componentManager().attach();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Reattaching to a different activity throws IllegalStateException, because the cached
        // wrapper and component belong to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        componentManager().attach();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedState);
        // Views inflated through this inflater see the wrapped context and so resolve the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
