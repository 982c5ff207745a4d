/*
 * Builds, on first need, a context wrapper around the host context and, under a lock, a single
 * FragmentComponentManager. On attach it wires that manager and runs injection once. getContext
 * and onGetLayoutInflater hand out the wrapped context, so lookups and inflation through the
 * fragment see the component-aware context. The subclass supplies the manager through
 * createComponentManager. Attach order is the context wrapper first, then
 * componentManager().attach(), then injectOnce.
 */
package unnamed;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import com.google.common.base.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.fragment.app.DialogFragment;

class InjectableFragment7 extends DialogFragment implements GeneratedComponentManagerHolder
{
    /**
     * Built once by initContext and kept afterwards; onAttach(Activity) compares its activity with
     * the new one before reuse.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully published instance.
     */
    private volatile FragmentComponentManager componentManagerCache;
    /**
     * Set from the get-context flag in initContext; when true, getContext keeps returning the
     * wrapper after the host context is gone.
     */
    private boolean contextInjected;
    private final Object lock;
    private boolean injected;

    public InjectableFragment7()
    {
        contextInjected = false;
        lock = new Object();
        injected = false;
    }

    private final void initContext()
    {
        if (contextWrapper == null)
        {
            final Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext()
    {
        // Returns null only when the host context is gone and the flag is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null)
        {
            if (!contextInjected)
            {
                return null;
            }
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager()
    {
        // Double-checked locking: the second null test inside the lock stops two threads from each
        // creating a manager.
        if (componentManagerCache == null)
        {
            final Object lock;
            lock = this.lock;
            synchronized (lock)
            {
                if (componentManagerCache == null)
                {
                    componentManagerCache = createComponentManager();
                }
            }
        }
        return componentManagerCache;
    }

    protected FragmentComponentManager createComponentManager()
    {
        throw null;
    }

    protected final void injectOnce()
    {
        if (!injected)
        {
            // The flag is set before the component is fetched, so a later call, such as from the
            // other onAttach overload, skips this block.
            injected = true;
            generatedComponent();
            // Injection only ever happens on the dialog subclass.
            final RemoteControlDialog dialog = (RemoteControlDialog)this;
        }
    }

    @Override
    public void onAttach(final Activity activity)
    {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Throws when a wrapper already exists for a different activity; the first attach has no
        // wrapper and always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        componentManager().attach();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle)
    {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(final Context context)
    {
        super.onAttach(context);
        initContext();
        componentManager().attach();
        injectOnce();
    }
}
