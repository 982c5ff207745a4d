/*
 * A dialog fragment base that lazily builds its FragmentComponentManager, supplies a wrapped
 * context and layout inflater, and on attach injects two fields into the CameraPermissionDialog
 * subclass. Each onAttach builds the wrapper, attaches the manager and then calls inject, which
 * runs once per instance. The view-model factory wraps the superclass one through
 * DefaultViewModelFactories.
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
 * Dialog base class that holds the generated component and injects {@link CameraPermissionDialog}.
 */
class PreferenceComponentHost extends DialogFragment
    implements GeneratedComponentManagerHolder {

  private ContextWrapper contextWrapper;
  /**
   * Volatile for the double-checked creation in componentManager, so no thread sees a partly built
   * manager.
   */
  private volatile FragmentComponentManager componentCache;
  private final Object lock = new Object();
  /**
   * Set from isFragmentGetContextFixDisabled when the wrapper is first built. When true,
   * getContext keeps returning the wrapper even if the base context is null.
   */
  private boolean injected = false;
  private boolean injectedDone = false;

  public PreferenceComponentHost() {}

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
          componentCache = new FragmentComponentManager(this);
        }
      }
    }
    return componentCache;
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !injected) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  protected final void inject() {
    if (!injectedDone) {
      // Set before the component is read, so any repeat call, including one reached while this
      // call is still running, skips the body.
      injectedDone = true;
      Object component = generatedComponent();
      // Throws a ClassCastException unless this instance is a CameraPermissionDialog.
      CameraPermissionDialog dialog = (CameraPermissionDialog) this;
      AppComponent appComponent = (AppComponent) component;
      // Both fields come from activity-scoped providers of the same component.
      dialog.uploadCoordinator = (UploadCoordinator) appComponent.activityComponent.uploadCoordinatorProvider.get();
      dialog.permissionController = (PermissionController) appComponent.activityComponent.permissionControllerProvider.get();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = contextWrapper;
    // A first attach passes because the wrapper is still null. A later attach must resolve to the
    // same activity, or the check fails.
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContext();
    componentManager().attach();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    componentManager().attach();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Modify the {@link Context} used by the {@link LayoutInflater}, allowing inflated {@link
    // Views} to access Hilt-injected dependencies.
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call makes a new wrapper around the base inflater instead of reusing contextWrapper.
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
