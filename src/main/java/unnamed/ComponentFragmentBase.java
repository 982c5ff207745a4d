/*
 * Base for a Hilt dialog fragment that hands out a wrapped context so lookups reach a fragment
 * component. On attach it creates the context wrapper, lazily builds a FragmentComponentManager
 * through the overridable createComponentManager, attaches it, then injects once. getContext and
 * onGetLayoutInflater return or use the wrapped context, and the default ViewModel factory is
 * routed through Hilt's DefaultViewModelFactories.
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

abstract class ComponentFragmentBase extends BaseBottomSheetDialog implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    private boolean usesHiltContext = false;

    public ComponentFragmentBase() {}

    /**
     * Creates the wrapper only on the first call, and that call also records the
     * fragment-context-fix flag that getContext checks from then on.
     */
    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // While detached this returns null unless usesHiltContext was set; otherwise it lazily
        // builds and returns the wrapper instead of the base context.
        if (super.getContext() == null && !this.usesHiltContext) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapperFromActivity = this.contextWrapper;
        // Re-attaching is allowed only to the activity the existing wrapper was built from; a
        // different activity fails this check.
        Preconditions.checkState(contextWrapperFromActivity == null || FragmentComponentManager.findActivity(contextWrapperFromActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The wrapper is created before the component manager is attached, and injection runs
        // after the attach.
        componentManager().attach();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment get a context wrapped around the base inflater rather
        // than the plain activity context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    protected FragmentComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // lazy singleton
        if (this.componentManagerCache == null) {
            Object componentManagerCache;
            componentManagerCache = this.lock;
            // Double-checked locking: the volatile field gives a lock-free fast path, and the
            // second null check under the lock keeps two threads from each creating a manager.
            synchronized (componentManagerCache) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = createComponentManager();
                }
            }
        }
        return this.componentManagerCache;
    }

    private volatile FragmentComponentManager componentManagerCache;

    private final Object lock = new Object();

    /**
     * Keeps inject to one run even if both onAttach overloads fire during the same attach.
     */
    private boolean injected = false;

    // Builds the component once and checks that this is the expected fragment type.
    protected final void inject() {
        if (!this.injected) {
            this.injected = true;
            generatedComponent();
            ElementsDialogFragment elementsDialogFragment = (ElementsDialogFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        componentManager().attach();
        inject();
    }
}
