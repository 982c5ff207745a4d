/*
 * The same Hilt-style base pattern over a plain androidx Fragment, injecting a
 * ForegroundDetectionFragment subclass. Attach builds the context wrapper once, attaches the
 * lazily created FragmentComponentManager, then injects three fields a single time. getContext and
 * the layout inflater hand out wrapped contexts.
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

import com.google.android.apps.youtube.music.util.foreground.ForegroundDetectionFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public class HiltComponentFragment extends Fragment
        implements GeneratedComponentManagerHolder {
    // Wraps the host context; handed out by getContext().
    private ContextWrapper contextWrapper;
    /**
     * Set in initContext; when true, getContext keeps returning the wrapper after the host context
     * has gone null.
     */
    private boolean onAttachCalled = false;

    private volatile FragmentComponentManager componentManager;
    private final Object componentCacheLock = new Object();
    private boolean inject = false;

    public HiltComponentFragment() {
        super();
    }

    /**
     * Passes a layout resource id through to the androidx Fragment constructor.
     */
    HiltComponentFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * onAttach(Context) also reaches this overload when the host has an activity. initContext and
     * inject are guarded, so the repeat builds nothing new. Attaching again to a different
     * activity fails the precondition with IllegalStateException.
     */
    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // This guards the contextWrapper which will be initialized in initContext().
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        componentManager().attach();
        inject();
    }

    /**
     * Order matters: injection reads generatedComponent(), so it runs after the manager is
     * attached.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        componentManager().attach();
        inject();
    }

    /**
     * Builds the wrapper only while contextWrapper is null; later calls keep the first one.
     */
    private final void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            onAttachCalled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Null only before a host context exists while the flag is false; otherwise it returns the
     * single cached wrapper.
     */
    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        if (super.getContext() == null && !onAttachCalled) {
            wrapper = null;
        } else {
            initContext();
            wrapper = contextWrapper;
        }
        return wrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The flag is set first, so repeat calls from either onAttach overload inject nothing.
     */
    protected final void inject() {
        if (!inject) {
            inject = true;
            Object component = generatedComponent();
            // Throws ClassCastException unless the runtime class is ForegroundDetectionFragment.
            ForegroundDetectionFragment fragment = (ForegroundDetectionFragment) this;
            FragmentSubcomponent fragmentSubcomponent = (FragmentSubcomponent) component;
            // foregroundDetector and experimentFlags are instances fetched now, while
            // foregroundService keeps a wrapped provider.
            fragment.foregroundDetector = (ForegroundDetector) fragmentSubcomponent.activityComponent.foregroundDetectorProvider.get();
            fragment.foregroundService = ScopedProvider.wrap(fragmentSubcomponent.appComponent.foregroundServiceProvider);
            fragment.experimentFlags = (ExperimentFlags) fragmentSubcomponent.appComponent.foregroundFlagsProvider.get();
        }
    }

    /**
     * Double-checked locking on a volatile field, so at most one manager is created and every
     * thread sees it fully built.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentCacheLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /** Adds a factory using Hilt with the parent's factory as fallback */
    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
