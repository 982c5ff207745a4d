/*
 * Supplies dependency injection for a TvCodeFragment through Hilt's fragment support. On attach it
 * wraps the host context, attaches a lazily built FragmentComponentManager, then builds the
 * fragment's TvCodeController from activity-scoped and app-scoped providers. The manager and
 * context wrapper are created once per instance and shared by getContext, onGetLayoutInflater and
 * inject. Both onAttach overloads run the same initContext, attach and inject sequence, and the
 * injected flag keeps the controller from being built twice.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class ComponentFragment4 extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager manager;
    /**
     * Copied from FragmentGetContextFix on the first initContext; when true, getContext keeps
     * returning the cached wrapper even after the base context is gone.
     */
    private boolean useFallbackContext = false;
    private final Object lock = new Object();
    private boolean injected = false;

    public ComponentFragment4() {}

    private final void initContext() {
        // The wrapper is built only once and later attaches reuse it, which is why
        // onAttach(Activity) first checks that it still points at the same activity.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.useFallbackContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.manager == null) {
            synchronized (this.lock) {
                // Second check under the lock, so two threads that both pass the first check still
                // create only one manager.
                if (this.manager == null) {
                    this.manager = new FragmentComponentManager(this);
                }
            }
        }
        return this.manager;
    }

    protected final void inject() {
        // The flag is set before building, so a second onAttach call returns at once and injection
        // happens at most once per instance.
        if (!this.injected) {
            this.injected = true;
            Object componentObject = generatedComponent();
            // Valid only when this instance is a TvCodeFragment, because the new controller is
            // written straight into that fragment's field.
            TvCodeFragment fragment = (TvCodeFragment) this;
            FragmentComponentImpl component = (FragmentComponentImpl) componentObject;
            ActivityComponentImpl activityComponent = component.activityComponent;
            FragmentActivity host = (FragmentActivity) activityComponent.hostActivityProvider.provide();
            AppComponentImpl appComponent = component.appComponent;
            LayersInteractionLogger logger = (LayersInteractionLogger) appComponent.interactionLoggerProvider.provide();
            UiEventHandler uiEventHandler = (UiEventHandler) activityComponent.uiEventHandlerProvider.provide();
            MdxSessionManager sessionManager = (MdxSessionManager) appComponent.sessionManagerProvider.provide();
            MediaRouteManager mediaRouteManager = (MediaRouteManager) appComponent.mediaRouteManagerProvider.provide();
            ImageLoaderFactory imageLoaderFactory = (ImageLoaderFactory) activityComponent.imageLoaderFactoryProvider.provide();
            UiExecutor uiExecutor = (UiExecutor) activityComponent.uiExecutorProvider.provide();
            TypographyStyler typographyStyler = (TypographyStyler) activityComponent.typographyStylerProvider.provide();
            ExperimentFlags featureFlagAccessor = (ExperimentFlags) appComponent.featureFlagAccessorProvider.provide();
            fragment.controller = new TvCodeController(host, logger, uiEventHandler, sessionManager, mediaRouteManager, imageLoaderFactory, uiExecutor, typographyStyler, featureFlagAccessor);
        }
    }

    @Override
    public final Object generatedComponent() { return componentManager().generatedComponent(); }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // With no base context and the fallback flag off, this reports no context, as a plain
        // fragment would; with the flag on, the old wrapper is returned instead.
        if (super.getContext() == null && !this.useFallbackContext) {
            wrapper = null;
        } else {
            initContext();
            wrapper = this.contextWrapper;
        }
        return wrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory()); }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the fragment is re-attached to a different activity,
        // because the cached wrapper and component belong to the first one.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        componentManager().attach();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a wrapper tied to it, so anything they resolve from
        // their context sees the fragment's component.
        return base.cloneInContext(FragmentComponentManager.createContextWrapper(base, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        componentManager().attach();
        inject();
    }
}
