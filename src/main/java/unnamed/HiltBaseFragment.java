/*
 * Base dialog fragment that connects AvatarMenuFragment to Hilt. It wraps the fragment's context
 * so lookups go through the fragment's component, creates one FragmentComponentManager lazily
 * under a lock, and on either onAttach overload attaches that manager and injects the subclass's
 * fields once. The inflater is cloned onto a wrapped context as well.
 */
package unnamed;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.fragment.app.DialogFragment;

class HiltBaseFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set from the FragmentGetContextFix flag; when true, getContext returns the wrapper even after
   * the base context has gone.
   */
  private boolean hasBaseContext = false;
  private ContextWrapper contextWrapper;
  /**
   * Volatile so the double-checked read in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager cachedComponentManager;
  private final Object componentLock = new Object();
  private boolean injected = false;

  public HiltBaseFragment() {}

  /**
   * Builds the wrapper once, on first call; the first call comes from onAttach while
   * super.getContext() is non-null.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context baseContext = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
      hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before attach, or after detach, this returns null unless the fix flag was recorded as true.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock after creation, the locked one
    // stops two threads creating two managers.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Runs once even though both onAttach overloads call it. It casts this to AvatarMenuFragment, so
   * that is the only subclass it supports, and it must run before onCreateView since the fragment
   * reads these fields there.
   */
  protected final void injectMembers() {
    if (!injected) {
      injected = true;
      AvatarMenuFragment editor = (AvatarMenuFragment) this;
      FragmentSubcomponent daggerEditor = (FragmentSubcomponent) generatedComponent();
      AppComponent computedDaggerBindings = daggerEditor.appComponent;
      ActivityBindingsComponent daggerActivityComponentImpl = daggerEditor.activityComponent;
      editor.elementLogger = (UiElementLogger) computedDaggerBindings.elementLoggerProvider.get();
      editor.serviceDispatcher =
          (DefaultSignInController) computedDaggerBindings.accountCacheProvider.get();
      editor.commandRouter =
          (CommandRouter) daggerActivityComponentImpl.clientConfigProvider.get();
      editor.visualElementLogger =
          (LayersInteractionLogger) computedDaggerBindings.layersInteractionLoggerProvider.get();
      editor.accountState =
          (RequestHelper) computedDaggerBindings.requestHelperProvider.get();
      editor.guideStore =
          (GuideStore) computedDaggerBindings.guideStoreProvider.get();
      editor.iconResolver =
          (SpanSizeProvider) computedDaggerBindings.spanSizeProvider.get();
      editor.themeResolver =
          (ThemeResolver) computedDaggerBindings.themeResolverProvider.get();
      editor.accountId =
          (String) computedDaggerBindings.moduleBindings.accountIdProvider.get();
      editor.featureFlags =
          (AccountSource) computedDaggerBindings.accountSourceProvider.get();
      editor.headerController =
          new ActiveAccountHeaderHolder(
              (ResponseStore) computedDaggerBindings.moduleBindings.responseStoreProvider.get(),
              (ItemAdapter) daggerActivityComponentImpl.itemAdapterProvider.get());
      editor.eventRegistry =
          (EventBus) computedDaggerBindings.eventBusProvider.get();
      editor.commandExecutor =
          (SignInCommandExecutor) computedDaggerBindings.commandExecutorProvider.get();
      editor.dispatcher =
          (Dispatcher) computedDaggerBindings.dispatcherProvider.get();
      editor.viewModelFactory =
          (SideloadedPlaylistHelper) daggerActivityComponentImpl.sideloadedPlaylistHelperProvider.get();
      StartPageController unused =
          (StartPageController) computedDaggerBindings.startPageControllerProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = contextWrapper;
    // Rejects reattaching to a different activity; a fresh fragment with no wrapper yet passes.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    ensureContextWrapper();
    componentManager().attach();
    injectMembers();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning onto a wrapped context lets inflated views resolve the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    // Same steps as the Activity overload, minus the reattach check; the injected flag keeps a
    // second call from injecting twice.
    super.onAttach(context);
    ensureContextWrapper();
    componentManager().attach();
    injectMembers();
  }
}
