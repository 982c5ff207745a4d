/*
 * Gives the fragment built on ComponentBase3 Hilt injection. A single FragmentComponentManager is
 * created lazily, context and inflater are wrapped around it, and on attach the
 * MultiselectFormScreenFragment subclass receives its presenter, form controller, loggers, router
 * and image loader. Each onAttach overload wraps the context, attaches the component manager and
 * then injects, and injection runs only once per instance.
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

class InjectedFragment4 extends ComponentBase3 implements GeneratedComponentManagerHolder {

    /**
     * When this flag is true, getContext returns the stored wrapper even if the base context has
     * been cleared.
     */
    private boolean contextInjected = false;
    private final Object componentLock = new Object();
    /**
     * volatile, so a manager created inside the lock is fully visible to threads that pass the
     * unlocked check.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    private boolean injected = false;
    /**
     * Created on the first ensureContext call and never rebuilt.
     */
    private ContextWrapper hiltContext;

    public InjectedFragment4() {}

    /**
     * Wraps the first base context it sees and records the flag; later calls do nothing.
     */
    private void ensureContext() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked creation: at most one manager is built, even when several threads call
        // this at once.
        if (this.componentManagerInstance == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    protected final void injectMembers() {
        if (!this.injected) {
            // Set first, so a second attach skips injection entirely.
            this.injected = true;
            Object obj = this.generatedComponent();
            // The cast ties this base class to MultiselectFormScreenFragment; any other subclass
            // fails here on attach.
            MultiselectFormScreenFragment fragment = (MultiselectFormScreenFragment) this;
            FragmentSubcomponent component = (FragmentSubcomponent) obj;
            fragment.presenter2 = (TasteBuilderPresenter) component.musicPresenterProvider.get();
            fragment.formController = (MultiselectFormScreenController) component.formControllerProvider.get();
            ActivityBindingsComponent activityComponent = component.activityComponent;
            // layoutProvider is copied straight from an activity component field rather than from
            // a provider.
            fragment.layoutProvider = activityComponent.assetProvider;
            fragment.visualElements = (LayersInteractionLogger) component.appComponent.registryProvider.get();
            fragment.containerHolder = (EventRouter) component.dataProvider.get();
            fragment.commandRouter = (CommandRouter) activityComponent.clientConfigProvider.get();
            // A new image loader is created from the fragment component for this fragment.
            fragment.imageLoader = component.imageLoaderProvider.create();
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment reports null unless the recorded flag says to keep the wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            ensureContext();
            return this.hiltContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets view models for this fragment be built through the injecting factory wrapped around
        // the default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.hiltContext;
        // Reattachment to another activity is refused, because the existing wrapper still points
        // at the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        componentManager().attach();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapper tied to this fragment, so inflated views see its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // The wrapper is ensured before the component attaches and fields are injected.
        super.onAttach(context);
        this.ensureContext();
        this.componentManager().attach();
        this.injectMembers();
    }
}
