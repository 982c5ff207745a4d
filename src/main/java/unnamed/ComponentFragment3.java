/*
 * Builds a dependency-injection component for a fragment, injects it once on attach, and hands out
 * a wrapped context in place of the base one. Both onAttach overloads follow the same order:
 * create the context wrapper, attach the component manager, then inject, since injection reads the
 * component the manager holds. getContext returns the wrapper. onGetLayoutInflater clones the
 * inflater around a second wrapper, so views inflated by the fragment also get it. The manager is
 * created once under double-checked locking on componentLock, and the injected flag stops a
 * repeated attach from injecting again.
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

class ComponentFragment3 extends PeeredFragment implements GeneratedComponentManagerHolder {

    public ComponentFragment3() {}

    private boolean contextAttached = false;

    private ContextWrapper contextWrapper;

    private volatile FragmentComponentManager componentManagerInstance;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When this check returns true, getContext keeps returning the wrapper even after the
            // base context becomes null; when it returns false, getContext returns null once the
            // fragment is detached.
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The volatile read skips the lock once the manager exists, and the second null check
        // inside the lock stops two racing threads from each creating one.
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        throw null;
    }

    protected final void injectComponent() {
        if (this.injected) {
            return;
        }

        // The flag is set before the component is fetched, so every later attach returns at once,
        // even if this first lookup throws.
        this.injected = true;
        generatedComponent();
        MediaGenImageEditorFragment fragment = (MediaGenImageEditorFragment) this;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }

        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists yet; a later attach must come from the
        // same activity the wrapper was built on, or checkState fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.componentManager().attach();
        this.injectComponent();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the inflater's settings but gives the inflated views the fragment-aware
        // wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.componentManager().attach();
        this.injectComponent();
    }
}
