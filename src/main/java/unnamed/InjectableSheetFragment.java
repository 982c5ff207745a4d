/*
 * Same attach and injection sequence as InjectableFragment4, aimed at ElementHintSheetFragment on
 * top of SheetFragmentBase. Attaching builds the context wrapper, attaches the lazily created
 * component manager and then copies bindings from the activity component into the subclass's
 * fields. The injected flag limits that copy to one per instance.
 */
package unnamed;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class InjectableSheetFragment extends SheetFragmentBase implements GeneratedComponentManagerHolder {
    /**
     * Created from the first host context and reused for every later getContext call and activity
     * check.
     */
    private ContextWrapper contextWrapper;
    private boolean contextUsable = false;
    private boolean injected = false;
    private final Object lock = new Object();
    /**
     * volatile, for the double-checked creation in componentManager.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    public InjectableSheetFragment() {
    }

    private final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextUsable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null once the host context is gone, unless the flag captured alongside the
        // wrapper was set.
        if (super.getContext() == null && !contextUsable)
            return null;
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
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to a different activity than the cached wrapper's is rejected with this
        // message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        componentManager().attach();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater newInflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a component-aware clone of the default inflater.
        return newInflater.cloneInContext(FragmentComponentManager.createContextWrapper(newInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking ensures that concurrent first calls still create a single
        // manager.
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    protected final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            // Injection assumes this instance is an ElementHintSheetFragment; otherwise the cast
            // throws.
            ElementHintSheetFragment fragment = (ElementHintSheetFragment) this;
            FragmentSubcomponent fragmentSubcomponent = (FragmentSubcomponent) generatedComponent();
            ActivityBindingsComponent activityBindingsComponent = fragmentSubcomponent.activityComponent;
            // ScopedProvider.wrap defers fetching the content provider's value until the fragment
            // calls get() in onCreateView.
            fragment.elementProvider = ScopedProvider.wrap(activityBindingsComponent.contentProvider);
            fragment.commandResolver = (ElementsInteractionLoggerFactory) activityBindingsComponent.customThumbnailMfProvider.get();
            fragment.hintController = new TooltipController(activityBindingsComponent.createTooltipPresenter(),
                    (CommandRouter2) activityBindingsComponent.clientConfigProvider.get(),
                    (LayersInteractionLoggerProvider) activityBindingsComponent.inflaterProvider.get());
            fragment.featureFlags = (ExperimentFlags) activityBindingsComponent.featureFlagsProvider.get();
            fragment.experimentFlags = (ExperimentFlags) activityBindingsComponent.experimentFlagsProvider.get();
            fragment.visibilityLogger = (VisibilityLogger) activityBindingsComponent.menuItemProvider.get();
            // A fresh InsetsState per fragment, later shared by both keyboard inset handlers
            // created in onCreateDialog.
            fragment.insetsState = new InsetsState();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        componentManager().attach();
        injectFragment();
    }
}
