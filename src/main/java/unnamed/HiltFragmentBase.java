/*
 * Gives the share spinner dialog its Hilt injection. It wraps the host context in a
 * component-manager wrapper and builds one FragmentComponentManager lazily under a lock. It
 * injects once on attach by building the generated component and then setting the style on the
 * ShareSpinnerFragment subclass. Attach runs in a fixed order: make the wrapper, attach the
 * component manager, then inject. getContext and onGetLayoutInflater both hand out wrapped
 * contexts, so views inflated by the fragment resolve through the component. inject casts this to
 * ShareSpinnerFragment, so only that subclass can be attached.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.fragment.app.DialogFragment;

class HiltFragmentBase extends DialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManagerCache;
    /**
     * Taken from the FragmentGetContextFix flag. When true, getContext keeps returning the wrapper
     * even after the framework context is gone.
     */
    private boolean hasOwnContext;
    private final Object componentLock;
    /**
     * Makes inject run its body once per instance, even if both onAttach overloads run.
     */
    private boolean injected;

    public HiltFragmentBase() {
        this.hasOwnContext = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Builds the wrapper only on the first call and keeps it. onAttach(Activity) therefore checks
     * that a later attach uses the same activity.
     */
    private final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context parentContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(parentContext, this);
            hasOwnContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless hasOwnContext is set; in that case the existing
        // wrapper is returned.
        if (super.getContext() == null && !hasOwnContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands Hilt's fragment factory the framework default factory to build on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManagerCache == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    protected final void inject() {
        if (!injected) {
            injected = true;
            // Builds the generated component before the field below is assigned.
            generatedComponent();
            ((ShareSpinnerFragment) this).themeWrapper = new StyleResource(2132084631);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The wrapper from the first attach is reused. Attaching again to a different activity
        // fails this check instead of quietly using the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        componentManager().attach();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var layoutInflaterLocal = super.onGetLayoutInflater(savedInstanceState);
        // Clones the framework inflater with a component wrapper around it, so inflated views get
        // a context tied to this fragment.
        return layoutInflaterLocal.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterLocal, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        componentManager().attach();
        inject();
    }
}
