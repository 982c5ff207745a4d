/*
 * Hilt-style base dialog fragment: the context wrapper and component manager are each created once
 * on first need, and inject fills the fields of ActionsBottomSheetDialog on first attach. Both
 * onAttach overloads call super, then initContext, then componentManager().attach(), then inject,
 * in that order. androidx's onAttach(Context) also calls onAttach(Activity) when the host has an
 * activity, so the sequence can run twice. The guards on each step keep that second pass from
 * creating or injecting anything again.
 */
package unnamed;
import androidx.fragment.app.DialogFragment;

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

// Dialog fragment base that wraps its context and injects the
// dependencies of ActionsBottomSheetDialog on attach.

class InjectableSettingsFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Set from isFragmentGetContextFixDisabled; when true, the cached wrapper is still returned
     * after detach.
     */
    private boolean contextWrapped;
    private volatile FragmentComponentManager componentManager;
    /**
     * Lock used only while creating componentManager.
     */
    private final Object lock;
    private boolean injected;

    public InjectableSettingsFragment() {
        contextWrapped = false;
        lock = new Object();
        injected = false;
    }

    private void initContext() {
        if (contextWrapper == null) {
            // Only the first call builds the wrapper; later calls reuse it.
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
        // Null before attach, and also after detach unless the fix-disabled flag is true.
        if (super.getContext() == null && !contextWrapped) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default so view models receive their injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on the volatile field gives every thread one shared manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager;
    }

    protected final void inject() {
        // One-time injection; the flag is set first so a repeated attach skips it.
        if (!injected) {
            injected = true;
            Object generated = generatedComponent();
            // The cast limits this class to ActionsBottomSheetDialog instances; any other subclass
            // fails with ClassCastException on attach.
            ActionsBottomSheetDialog dialog = (ActionsBottomSheetDialog) this;
            FragmentSubcomponent component = (FragmentSubcomponent) generated;
            AppComponent appComp = component.appComponent;
            ModuleBindings moduleBindings = appComp.moduleBindings;
            // Repository and registry come from the shared module bindings; the rest come straight
            // from the app or activity component.
            dialog.repository = (ActionsRepository) moduleBindings.actionsRepositoryProvider.get();
            dialog.registry = (ListenerHolder2) moduleBindings.registryProvider.get();
            dialog.eventLogger = (SpanSizeProvider) appComp.spanSizeProvider.get();

            ActivityBindingsComponent activityComp = component.activityComponent;
            // Activity-scoped binding, resolved from the activity component rather than the app
            // component.
            dialog.navigationHandler = (ComponentRegistry) activityComp.stubProvider.get();
            // Requested but not stored.
            activityComp.loggerProvider.get();
            dialog.styleSource = (Clock5) appComp.clockProvider.get();
            dialog.colorSource = (InteractionTracker) appComp.trackerProvider.get();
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
        // Attaching to a different activity than the wrapper's throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        componentManager().attach();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedState);
        // Gives inflated views the wrapped context so they can reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
