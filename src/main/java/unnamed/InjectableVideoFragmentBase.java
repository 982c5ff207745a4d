/*
 * Hilt component plumbing for FileChooserFragment. It creates a per-fragment component on first
 * use, wraps the fragment's context and layout inflater so lookups go through that component, and
 * on attach runs initContext, componentManager().attach() and injectIfNeeded in that order.
 * Injection here resolves the component but assigns no fields.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

class InjectableVideoFragmentBase extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Holds whether the context fix is disabled; getContext reads it to choose between null and
     * the wrapper.
     */
    private boolean injected;
    /**
     * Lock for the double-checked creation of componentManager; the volatile field makes the
     * unlocked read see a complete manager.
     */
    private final Object lock;
    private volatile FragmentComponentManager componentManager;
    /**
     * Set first, so a second onAttach pass skips injection.
     */
    private boolean injectionDone;

    public InjectableVideoFragmentBase() {
        this.injected = false;
        this.lock = new Object();
        this.injectionDone = false;
    }

    /**
     * The wrapper is made once from the current context and then kept.
     */
    private final void initContext() {
        if (this.contextWrapper == null) {
            Context super_ctx = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super_ctx, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Resolving the component creates it through the component manager on first use; the cast
     * requires the subclass to be FileChooserFragment.
     */
    protected final void injectIfNeeded() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            Object component = this.generatedComponent();
            FileChooserFragment file_chooser = ((FileChooserFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Returns null before attach unless the fix is disabled; otherwise it returns the
     * component-aware wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        this.initContext();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when the fragment is reattached with a different activity than its existing
        // wrapper belongs to.
        Preconditions.checkState((((contextWrapper == null)) || FragmentComponentManager.findActivity(contextWrapper) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.componentManager().attach();
        this.injectIfNeeded();
    }

    /**
     * The inflater is cloned with the wrapped context, so views inflated by this fragment see the
     * fragment component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle saved_state) {
        LayoutInflater layout_inflater = super.onGetLayoutInflater(saved_state);
        return layout_inflater.cloneInContext(FragmentComponentManager.createContextWrapper(layout_inflater, this));
    }

    /**
     * super.onAttach(Context) may also reach onAttach(Activity); the guards above make the
     * repeated steps no-ops.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.componentManager().attach();
        this.injectIfNeeded();
    }
}
