/*
 * Hilt-style base for CommentDialogFragment that wraps the fragment's context and fills the
 * subclass's dependency fields from a generated FragmentSubcomponent. Both onAttach overloads run
 * the same sequence: ensure the context wrapper exists, attach the lazily created
 * FragmentComponentManager, then inject. Injection reads the component through
 * generatedComponent() after that attach. getContext and onGetLayoutInflater return
 * component-aware wrappers instead of the raw host context.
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

abstract class InjectableFragment4 extends CommentDialogBase implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first host context and reused afterwards; getContext and the activity
     * check in onAttach both rely on it.
     */
    private ContextWrapper contextWrapper;
    private boolean contextUsable = false;
    /**
     * Guards injectFragment so fields are assigned only on the first call, even when attach runs
     * more than once.
     */
    private boolean injected = false;
    private final Object lock = new Object();
    /**
     * volatile, so the double-checked creation in componentManager publishes a fully constructed
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManagerInstance;

    public InjectableFragment4() {
    }

    private final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records FragmentGetContextFix.isFragmentGetContextFixDisabled for the first host
            // context; getContext consults it once the host context is gone.
            contextUsable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null. Null is then returned unless contextUsable was
        // set, in which case the cached wrapper is still returned.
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
        // A repeated attach is allowed only to the same activity that the existing wrapper was
        // built from; otherwise checkState throws with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        componentManager().attach();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater newInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component-aware wrapper, so views inflated through it see
        // that context.
        return newInflater.cloneInContext(FragmentComponentManager.createContextWrapper(newInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unsynchronized test keeps later calls cheap, and the second
        // test under the lock stops two threads from both creating a manager.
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
            // The cast requires this instance to be a CommentDialogFragment; any other subclass
            // fails here with ClassCastException.
            CommentDialogFragment fragment = (CommentDialogFragment) this;
            FragmentSubcomponent fragmentSubcomponent = (FragmentSubcomponent) generatedComponent();
            AppComponent appComponent = fragmentSubcomponent.appComponent;
            ActivityBindingsComponent activityBindingsComponent = fragmentSubcomponent.activityComponent;
            ModuleBindings moduleBindings = appComponent.context;
            fragment.commentSettingsProvider = (ConfigSource4) appComponent.configSourceProvider.get();
            fragment.sessionState = (CommandRouter2) activityBindingsComponent.clientConfigProvider.get();
            fragment.commentsModel = moduleBindings.createCommentsModel();
            fragment.presenterFactory = activityBindingsComponent.createPresenterFactory();
            fragment.inputManager = (SessionController2) moduleBindings.inputManagerProvider.get();
            fragment.eventBus = activityBindingsComponent.createEventBus();
            fragment.imageFetcher = (ImageLoader) appComponent.imageLoaderProvider.get();
            fragment.iconResolver = (SpanSizeProvider) appComponent.spanSizeProvider.get();
            fragment.interactionLogger = (LayersInteractionLogger) appComponent.interactionLoggerProvider.get();
            // A new TooltipController is built here from the tooltip presenter, client config and
            // inflater providers, rather than taken from a provider.
            fragment.accessibilityHelper = new TooltipController(activityBindingsComponent.createTooltipPresenter(),
                    (CommandRouter2) activityBindingsComponent.clientConfigProvider.get(),
                    (LayersInteractionLoggerProvider) activityBindingsComponent.inflaterProvider.get());
            fragment.context = (Context) activityBindingsComponent.contextProvider.get();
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
