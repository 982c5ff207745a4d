/*
 * Adds Hilt injection to a dialog fragment. It lazily builds one FragmentComponentManager, wraps
 * the fragment's context and layout inflater so lookups go through that component, and on attach
 * fills the fields of the TasteBuilderFragment subclass from providers on the app, activity and
 * fragment components. Both onAttach overloads run the same order: ensure the wrapper, attach the
 * component manager, then inject. Injection happens at most once per instance, and because
 * injectMembers casts this to TasteBuilderFragment, no other subclass can use it.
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

import java.util.concurrent.Executor;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class InjectedDialog extends SafeDismissDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Holds the result of the get-context fix flag check. When it is true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    private boolean contextInjected = false;
    private final Object componentLock = new Object();
    /**
     * volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManagerInstance;
    /**
     * Guards injectMembers so repeated attaches do not inject a second time.
     */
    private boolean injected = false;
    /**
     * Built once from the first base context and kept afterwards, even across detach.
     */
    private ContextWrapper hiltContext;

    public InjectedDialog() {}

    /**
     * Only the first call builds the wrapper and reads the flag. Later calls keep the original
     * wrapper, which is why onAttach(Activity) checks that the activity is unchanged.
     */
    private void ensureContext() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless the flag recorded in ensureContext asks to
        // keep serving the old wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            this.ensureContext();
            return this.hiltContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models created for this fragment can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unlocked first check keeps the common path lock-free. The second check inside the
        // lock stops two threads from each building a manager.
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
            // The flag is set before any provider is read, so a re-entrant or later attach returns
            // at once.
            this.injected = true;
            Object obj = this.generatedComponent();
            TasteBuilderFragment fragment = (TasteBuilderFragment) this;
            FragmentSubcomponent component = (FragmentSubcomponent) obj;
            AppComponent appComponent = component.appComponent;
            // Each field is cast to the type its provider is expected to supply. A mismatch fails
            // the attach with ClassCastException.
            fragment.errorHandler = (ErrorHandler4) appComponent.errorHandlerProvider.get();
            fragment.mainExecutor = (Executor) appComponent.mainExecutorProvider.get();
            fragment.backgroundExecutor = (Executor) appComponent.backgroundExecutorProvider.get();
            ModuleBindings moduleBindings = appComponent.moduleBindings;
            fragment.contextSource = (ContextSource) moduleBindings.networkResolverProvider.get();
            ActivityBindingsComponent activityComponent = component.activityComponent;
            fragment.requestHelper = (RequestHelper) activityComponent.tasteBuilderRepositoryProvider.get();
            fragment.handoffClient = (HandoffClient) moduleBindings.handoffClientProvider.get();
            fragment.iconResolver = (SpanSizeProvider) appComponent.iconResolverProvider.get();
            fragment.colorResolver = (ColorResolver) appComponent.colorResolverProvider.get();
            fragment.imageLoader = (ImageLoader) appComponent.imageLoaderProvider.get();
            fragment.commandRouter = (CommandRouter) activityComponent.clientConfigProvider.get();
            fragment.interactionLogger = (LayersInteractionLogger) appComponent.registryProvider.get();
            fragment.modelWrapper = (ModelWrapper) activityComponent.modelWrapperProvider.get();
            fragment.adapterFactory = (AdapterFactory) activityComponent.featureProvider.get();
            fragment.viewTagCache = (ViewTagCache) activityComponent.hostProvider.get();
            StartPageController startPageController = (StartPageController) appComponent.startPageProvider.get();
            // The scoped image loader is built fresh from the fragment component with create,
            // while the other fields come from shared providers.
            fragment.scopedImageLoader = component.imageLoaderProvider.create();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.hiltContext;
        // Rejects reattaching to a different activity, because the wrapper built on the first
        // attach still refers to the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContext();
        componentManager().attach();
        injectMembers();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component-aware wrapper, so views inflated for this
        // fragment resolve through its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // Same order as the Activity overload: the wrapper must exist before the component manager
        // attaches and the fields are injected.
        super.onAttach(context);
        this.ensureContext();
        this.componentManager().attach();
        this.injectMembers();
    }
}
