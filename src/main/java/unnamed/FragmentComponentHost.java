/*
 * A fragment base that lazily creates its FragmentComponentManager, wraps its context and layout
 * inflater, and on attach fills the fields of the UploadRequest subclass from the generated
 * component. The attach path runs in a fixed order: initContext builds the wrapper, the manager is
 * attached, and only then does inject read the activity-scoped and singleton-scoped providers.
 * inject runs once per instance, and later attaches skip it.
 */
package unnamed;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider.Factory;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Fragment base class that holds the generated component and injects {@link UploadRequest}.
 */
class FragmentComponentHost extends Fragment
    implements GeneratedComponentManagerHolder {

  private ContextWrapper contextWrapper;
  /**
   * Volatile so that the double-checked test in componentManager never hands out a manager that
   * another thread has only partly built.
   */
  private volatile FragmentComponentManager componentCache;
  private final Object lock = new Object();
  private boolean injected = false;
  private boolean injectedDone = false;

  public FragmentComponentHost() {}

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Records whether the get-context fix is disabled for the base context. getContext reads
      // this to decide whether to return the wrapper while the base context is null.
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
    // Until initContext has run, the flag is false, so an unattached fragment returns null here.
    if (super.getContext() == null && !injected) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  protected final void inject() {
    if (!injectedDone) {
      injectedDone = true;
      // Both onAttach methods attach the manager before calling inject, so the component is read
      // only after attach.
      Object component = generatedComponent();
      // The cast succeeds only when this is an UploadRequest; any other subclass fails here with a
      // ClassCastException.
      UploadRequest uploadRequest = (UploadRequest) this;
      AppComponent appComponent = (AppComponent) component;
      // The coordinator, context, command router and render registry come from the activity
      // component. The interaction logger comes from the singleton component's parent, and every
      // other field comes from the singleton component.
      uploadRequest.uploadCoordinator = (UploadCoordinator) appComponent.activityComponent.uploadCoordinatorProvider.get();
      uploadRequest.uploadContext = (UploadContext) appComponent.activityComponent.uploadContextProvider.get();
      uploadRequest.scheduledExecutor = (ScheduledExecutorService) appComponent.singletonComponent.scheduledExecutorProvider.get();
      uploadRequest.executor = (Executor) appComponent.singletonComponent.executorProvider.get();
      uploadRequest.interactionLogger = (InteractionLogger) appComponent.singletonComponent.parentComponent.interactionLoggerProvider.get();
      uploadRequest.commandRouter = (CommandRouter) appComponent.activityComponent.commandRouterProvider.get();
      uploadRequest.errorHandler = (ErrorHandler4) appComponent.singletonComponent.errorHandlerProvider.get();
      uploadRequest.sharedPreferences = (SharedPreferences) appComponent.singletonComponent.sharedPreferencesProvider.get();
      CachedEntityStore clientSettingsHolder = (CachedEntityStore) appComponent.singletonComponent.clientSettingsHolderProvider.get();
      // Unlike the other fields, the scheduler is constructed here with two null arguments instead
      // of being read from a provider.
      uploadRequest.adSlotScheduler = new AdSlotScheduler((byte[]) null, (byte[]) null);
      uploadRequest.accountSource = (AccountSource) appComponent.singletonComponent.accountSourceProvider.get();
      uploadRequest.experimentsHelper = (ExperimentsHelper) appComponent.singletonComponent.experimentsHelperProvider.get();
      // Obtained by calling newUploadHelper on the singleton component instead of a provider get.
      uploadRequest.uploadHelper = appComponent.singletonComponent.newUploadHelper();
      uploadRequest.experimentFlags = (ExperimentFlags) appComponent.singletonComponent.experimentFlagsProvider.get();
      uploadRequest.renderRegistry = (RenderRegistry) appComponent.activityComponent.renderRegistryProvider.get();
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
    // Rejects a later attach whose stored wrapper resolves to a different activity. A first attach
    // passes because the wrapper is still null.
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
    return baseLayoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
