/*
 * DialogFragment base that injects its dependencies with Hilt. A component manager is created
 * lazily and shared. The fragment's context is wrapped so that lookups go through that component.
 * When the fragment attaches, it builds the wrapper, attaches the manager and injects once.
 * injectFragment casts this to ConcreteFragment and fills four fields from the app component's
 * providers, so only that subclass can be injected. getContext, the layout inflater and the view
 * model factory all go through the wrapped context or Hilt's factories.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.concurrent.Executor;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.fragment.app.DialogFragment;

class HiltInjectableFragment3 extends DialogFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper baseContext;
  private boolean contextInjected = false;
  /**
   * volatile so that a manager published inside the lock is seen fully built by threads that read
   * it without the lock.
   */
  private volatile FragmentComponentManager componentManagerInstance;
  private final Object componentLock = new Object();
  private boolean injected = false;

  public HiltInjectableFragment3() {}

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // second check stops two threads from each creating one.
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerInstance;
  }

  private void ensureContext() {
    // The wrapper is built once. contextInjected records whether the flag helper reports the
    // getContext fix as disabled for the current base context.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected final void injectFragment() {
    // The flag makes repeated onAttach calls inject only the first time.
    if (!injected) {
      injected = true;
      Object component = generatedComponent();
      // Throws ClassCastException unless the runtime instance is a ConcreteFragment.
      ConcreteFragment fragment = (ConcreteFragment) (this);
      AppComponent appComponent = ((FragmentSubcomponent) component).appComponent;
      fragment.accountHelper = (AccountHelper) appComponent.accountHelperProvider.get();
      fragment.executor = (Executor) appComponent.executorProvider.get();
      fragment.backgroundExecutor = (Executor) appComponent.backgroundExecutorProvider.get();
      fragment.resultSource = (ResultSource3) appComponent.resultSourceProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns null when the fragment has no context and the context flag is unset; otherwise the wrapped context.
   */
  @Override
  public final Context getContext() {
    // With no base context, null is returned unless contextInjected is set. In that case the
    // wrapper built earlier is still returned after detach.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return baseContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory in Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Context ctx = this.baseContext;
    // Reattaching is allowed only to the activity behind the existing wrapper; otherwise
    // checkState throws IllegalStateException.
    Preconditions.checkState(ctx == null || FragmentComponentManager.findActivity(ctx) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    // Context, then manager attach, then injection: injectFragment reads generatedComponent from
    // this manager.
    componentManager().attach();
    injectFragment();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    componentManager().attach();
    injectFragment();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses the Hilt wrapper, so views inflated through it receive that wrapped
    // context.
    return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
  }
}
