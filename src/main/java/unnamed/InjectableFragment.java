/*
 * Base dialog fragment that hooks into Hilt. It wraps its context in a component-aware
 * ContextWrapper, lazily creates a FragmentComponentManager, and runs injection once on attach.
 * Both onAttach overloads follow the same order: wrap the context, attach the manager, then
 * inject. getContext and onGetLayoutInflater return the wrapped context, so callers reach the
 * fragment's component.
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

class InjectableFragment extends SafeDismissDialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * Declared volatile so the unlocked read in componentManager sees a fully created manager.
     */
    private volatile FragmentComponentManager generatedComponentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has become
     * null.
     */
    private boolean contextWrapperReady = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public InjectableFragment() {
    }

    private final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context fz = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(fz, this);
            this.contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        throw null;
    }

    /**
     * Uses double-checked locking. The first check skips the lock once the manager exists, and the
     * second check under componentLock stops two threads from each creating a manager.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = createComponentManager();
                }
            }
        }
        return this.generatedComponentManager;
    }

    /**
     * The flag is set before generatedComponent runs, so a repeated attach does not inject again.
     * The cast requires this fragment to be an AppReferralDialogFragment.
     */
    protected final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            AppReferralDialogFragment appReferralDialogFragment = (AppReferralDialogFragment) this;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when the fragment is re-attached to a different activity while its wrapper still
        // points at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        componentManager().attach();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a wrapped context, so views it inflates see the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        componentManager().attach();
        injectOnce();
    }
}
