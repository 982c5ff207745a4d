/*
 * A dialog fragment base that gives its subclass a component manager, plus a context wrapper and
 * layout inflater tied to that component. On attach it builds the context wrapper, attaches the
 * manager and then runs inject once. The manager comes from createComponent. The view-model
 * factory wraps the superclass factory through DefaultViewModelFactories.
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

import androidx.fragment.app.DialogFragment;

/**
 * Dialog base class whose component manager is created by a subclass.
 */
class DialogComponentHost extends DialogFragment
    implements GeneratedComponentManagerHolder {

  /**
   * initContext builds this once from the base context and keeps it, so getContext returns the
   * same wrapper on later calls.
   */
  private ContextWrapper contextWrapper;
  private volatile FragmentComponentManager componentCache;
  private final Object lock = new Object();
  /**
   * Holds the result of isFragmentGetContextFixDisabled, read when the wrapper was made. When
   * true, getContext keeps returning the wrapper even after the base context is gone.
   */
  private boolean injected = false;
  /**
   * Guards inject so that a second onAttach does not run it again.
   */
  private boolean injectedDone = false;

  public DialogComponentHost() {}

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentCache == null) {
      synchronized (lock) {
        if (componentCache == null) {
          componentCache = createComponent();
        }
      }
    }
    return componentCache;
  }

  /**
   * The body throws a NullPointerException, so componentManager yields a manager only when a
   * subclass overrides this method.
   */
  protected FragmentComponentManager createComponent() {
    throw null;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the wrapper exists, injected is still false, so an unattached dialog gets null here.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  protected final void inject() {
    if (!injectedDone) {
      injectedDone = true;
      generatedComponent();
      // Nothing to inject; only checks the subclass type.
      PeeredDialogFragment2 dialog = (PeeredDialogFragment2) this;
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = contextWrapper;
    // The stored wrapper must resolve to the activity now being attached. A first attach passes
    // because the wrapper is still null.
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
    componentManager().attach();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    componentManager().attach();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Modify the {@link Context} used by the {@link LayoutInflater}, allowing inflated {@link
    // Views} to access Hilt-injected dependencies.
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
