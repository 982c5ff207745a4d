/*
 * Fragment base that wraps its context in a component-aware wrapper, creates its Hilt component
 * manager lazily, and injects the AccountsFragment fields once on attach. Both onAttach overloads
 * create the wrapper, make sure the manager is attached, then inject. getContext and the layout
 * inflater hand out wrapped contexts, so lookups made through them reach the fragment component.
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
import dagger.hilt.android.internal.managers.FragmentComponentManager;

class InjectableFragment3 extends PayloadHolder implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach or getContext call that finds a base context, then reused.
   */
  private ContextWrapper contextWrapper;
  /**
   * Holds whether the get-context fix is disabled; when true, getContext keeps returning the
   * wrapper even after the base context is gone.
   */
  private boolean contextSet = false;
  /**
   * Volatile so the unlocked first check in componentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManagerCache;
  private final Object componentLock = new Object();
  /**
   * Makes injectFragment set the fields only once across repeated attaches.
   */
  private boolean injected = false;

  public InjectableFragment3() {}

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = this.contextWrapper;
		// A null wrapper means this is the first attach; otherwise the wrapper's activity must be
		// the one now attaching, so a retained fragment reattached to a new activity fails the
		// state check.
		boolean isMounted = contextWrapper == null
        || (FragmentComponentManager.findActivity(contextWrapper) == activity);
		Preconditions.checkState(isMounted, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeContext();
		FragmentComponentManager manager = componentManager();
		manager.ensureAttached();
		injectFragment();
	}

  private void initializeContext() {
		if (this.contextWrapper == null) {
      Context baseContext = super.getContext();
			this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
			this.contextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// Returns null when the base context is null and the fix is not disabled, as for a
		// detached fragment.
		ContextWrapper contextWrapper = null;
		boolean canUserProvide = super.getContext() != null || this.contextSet;
		
		if (canUserProvide) {
			initializeContext();
			contextWrapper = this.contextWrapper;
		}
		return contextWrapper;
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater with a wrapped context, so inflated views resolve through the
		// fragment component.
		Context ctx = FragmentComponentManager.createContextWrapper(superInflater, this);
		return superInflater.cloneInContext(ctx);
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeContext();
    FragmentComponentManager manager = componentManager();
    manager.ensureAttached();
		injectFragment();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory superViewModelFactory = super.getDefaultViewModelProviderFactory();
	  return DefaultViewModelFactories.getFragmentFactory(this, superViewModelFactory);
	}

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: after the first build, the volatile read skips the lock, and the
    // check inside the lock stops two threads each creating a manager.
    if (this.componentManagerCache == null) {
      synchronized (this.componentLock) {
        if (this.componentManagerCache == null) {
          this.componentManagerCache = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManagerCache;
  }

  /**
   * Casts this to AccountsFragment, so any other subclass fails here with a ClassCastException.
   * Most fields come from app-component providers; dispatchers and the command router come from
   * the activity component.
   */
  protected final void injectFragment() {
    if (!this.injected) {
			this.injected = true;
      FragmentSubcomponent fragmentSubcomponent = 
        (FragmentSubcomponent) this.generatedComponent();
      AccountsFragment component = (AccountsFragment) this;

      ActivityBindingsComponent activityComponent = fragmentSubcomponent.activityComponent;
      AppComponent appComponent = fragmentSubcomponent.appComponent;
        
        component.errorHandler = (ErrorHandler4) appComponent.errorHandlerProvider.get();
        component.requestBuilder = (RequestBuilder3) appComponent.requestBuilderProvider.get();
        component.eventBus = (EventBus) appComponent.eventBusProvider.get();
        component.interactionLogger =
        (InteractionLogger2) appComponent.interactionLoggerProvider.get();
        component.thumbnailFetcher = (ThumbnailFetcher) appComponent.thumbnailFetcherProvider.get();
        component.adSlotSchedulerProvider = (AdSlotSchedulerProvider) appComponent.adSlotSchedulerProvider.get();
        component.signInController = (DefaultSignInController) appComponent.signInControllerProvider.get();

        component.defaultDispatchers = activityComponent.defaultDispatchers();
        component.accountSource = (AccountSource) appComponent.accountSourceProvider.get();

        component.settingsStore =
          appComponent.singletonComponent.settingsStore();
        component.commandRouter = (CommandRouter) activityComponent.commandRouterProvider.get();
        component.clearcutLogger = (AbstractEventLogger)
          appComponent.clearcutLoggerProvider.get();
        component.experimentFlags = (ExperimentFlags) appComponent.experimentFlagsProvider.get();
        
        component.playbackEvent = (PlaybackEvent2) appComponent.singletonComponent.playbackEventProvider.get();
		}

	}
}
