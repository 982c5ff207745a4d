/*
 * Attaches an ImageEditorFragment2 to its component. Both onAttach overloads build a wrapped
 * context once, attach a component manager that createComponentManager supplies lazily, then run
 * injectIfNeeded. That happens once and fetches the generated component. getContext and
 * onGetLayoutInflater return wrapped contexts so lookups and inflated views go through the
 * component. The manager field is filled with double-checked locking on componentLock.
 */
package unnamed;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import com.google.common.base.Preconditions;

class HiltFragment3 extends PeeredFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so componentManager's unlocked null check sees a manager fully published by another
     * thread.
     */
    private volatile FragmentComponentManager componentHolder;
    private final Object componentLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix; when true, getContext returns the wrapper even once the
     * base context is null.
     */
    private boolean contextInjected = false;
    private boolean injectionDone = false;

    public HiltFragment3() {
        super();
    }

    /**
     * Only the first call builds the wrapper; the re-attach check in onAttach(Activity) relies on
     * that.
     */
    private final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected FragmentComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentHolder == null) {
            final Object lock = this.componentLock;
            synchronized (lock) {
                // Second check inside the lock keeps racing threads from creating two managers.
                if (this.componentHolder == null) {
                    this.componentHolder = createComponentManager();
                }
            }
        }
        return this.componentHolder;
    }

    protected final void injectIfNeeded() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Requests the component and casts this to ImageEditorFragment2, so a subclass of
            // another type fails with ClassCastException on first attach.
            generatedComponent();
            ImageEditorFragment2 fragment = (ImageEditorFragment2) this;
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if ((super.getContext() == null) && (!this.contextInjected)) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory typedFactory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, typedFactory);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (this.contextWrapper != null) {
            Context wrappedActivity = FragmentComponentManager.findActivity(this.contextWrapper);
            // Throws IllegalStateException when a second attach brings a different activity than
            // the one the kept wrapper holds.
            Preconditions.checkState(wrappedActivity == activity,
                    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        }
        initContextWrapper();
        componentManager().attach();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflater hiltInflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return hiltInflater;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        componentManager().attach();
        injectIfNeeded();
    }
}
