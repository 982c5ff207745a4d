/*
 * Hooks a fragment into Hilt's fragment component: on attach it wraps the host context, creates
 * the component manager once, and runs inject(). getContext and the layout inflater then hand out
 * the wrapped context. Both onAttach overloads follow the same order: wrap, attach the manager,
 * inject.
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

class InjectedFragment extends BaseFragment
        implements GeneratedComponentManagerHolder
{

    /**
     * Built once by injectIfNeeded and kept after detach, which is what the onAttach(Activity)
     * check compares against.
     */
    private ContextWrapper wrapper;
    /**
     * Only records whether the get-context fix is disabled; true lets getContext keep returning
     * the wrapper once the base context is gone.
     */
    private boolean injected;
    /**
     * Volatile so the unlocked null check in componentManager sees a fully built instance.
     */
    private volatile FragmentComponentManager manager;
    private final Object lock;

    public InjectedFragment()
    {
        this.injected = false;
        this.lock = new Object();
    }

    private void injectIfNeeded()
    {
        if (this.wrapper == null)
        {
            Context context = super.getContext();
            this.wrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject()
    {
        throw null;
    }

    @Override
    public final Object generatedComponent()
    {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext()
    {
        // A null base context with the fix enabled means the fragment is not attached, so null is
        // returned instead of wrapping nothing.
        if (super.getContext() == null && !this.injected)
        {
            return null;
        }
        else
        {
            this.injectIfNeeded();
            return this.wrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @Override
    public final FragmentComponentManager componentManager()
    {
        if (this.manager == null)
        {
            synchronized (this.lock)
            {
                // The second check under the lock stops two threads that both saw null from
                // creating two managers.
                if (this.manager == null)
                {
                    this.manager = new FragmentComponentManager(this);
                }
            }
        }
        return this.manager;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper wrapper = this.wrapper;
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper still
        // resolves to this same activity.
        boolean result = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(result, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.injectIfNeeded();
        this.componentManager().attach();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle args)
    {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(args);
        // Views inflated through this inflater get the wrapped context rather than the plain host
        // one.
        LayoutInflater cloneInContext = layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
        return cloneInContext;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        this.injectIfNeeded();
        this.componentManager().attach();
        this.inject();
    }
}
