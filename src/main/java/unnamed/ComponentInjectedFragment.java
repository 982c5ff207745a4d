/*
 * Fragment base that lazily builds a FragmentComponentManager, wraps the fragment's context so
 * dependency lookups go through that manager, and on attach fills the dependency fields of
 * PlaylistFilterSearchInputFragment. Each onAttach overload builds the context wrapper, attaches
 * the manager and then injects, in that order, because injection reads the component the manager
 * produces. getContext and onGetLayoutInflater both hand out wrapped contexts. View-model creation
 * is routed through DefaultViewModelFactories.
 */
package unnamed;
import io.reactivex.Scheduler;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

public class ComponentInjectedFragment extends SupportFragment implements ComponentManagerOwner {
    /**
     * Built once on the first attach and reused afterwards; onAttach(Activity) checks that a later
     * attach comes from the same activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from GetContextFixes.isDisabled; when true, getContext keeps returning the wrapper even
     * after the fragment's own context is gone.
     */
    private boolean hasLocalContext;
    /**
     * Volatile so the unlocked first read in componentManager sees a manager fully built by
     * another thread.
     */
    private volatile FragmentComponentManager componentManagerField;
    private final Object componentLock;
    /**
     * Makes injectFragment a one-shot per instance even though both onAttach overloads call it.
     */
    private boolean injected;

    public ComponentInjectedFragment(){
        this.hasLocalContext=false;
        this.componentLock=new Object();
        this.injected=false;
    }

    /**
     * Only the first call builds the wrapper and reads the flag; later calls keep both.
     */
    private void initializeContextWrapper(){
        if(this.contextWrapper==null){
            this.contextWrapper=FragmentComponentManager.createContextWrapper(super.getContext(),this);
            this.hasLocalContext=GetContextFixes.isDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent(){
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext(){
        // Returns null once the base context is gone, unless hasLocalContext is set, in which case
        // the wrapper built earlier is returned.
        if(super.getContext()==null&&!this.hasLocalContext){
            return null;
        }
        this.initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return DefaultViewModelFactories.getFragmentFactory(this,super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager(){
        Object obj;
        // Checked without the lock and again under componentLock, so threads racing here still
        // create only one manager.
        if(this.componentManagerField==null){
            obj=this.componentLock;
            synchronized(obj){
                if(this.componentManagerField==null){
                    this.componentManagerField=new FragmentComponentManager(this,true);
                }
            }
        }
        return this.componentManagerField;
    }

    /**
     * Assumes this instance is a PlaylistFilterSearchInputFragment; any other subclass throws
     * ClassCastException on the cast below. It pulls each field from the fragment, activity,
     * singleton or application component.
     */
    protected final void injectFragment() {
        // The flag is set before any work, so a second onAttach call skips injection.
        if (!this.injected) {
            this.injected = true;
            Object component = this.generatedComponent();
            PlaylistFilterSearchInputFragment playlistFilterSearchInputFragment = (PlaylistFilterSearchInputFragment) this;
            FragmentComponentImpl fragmentComponent = (FragmentComponentImpl) component;
            ActivityComponentImpl activityComponent = fragmentComponent.activityComponent;
            ActivitySession session = (ActivitySession) activityComponent.sessionProvider.get();
            playlistFilterSearchInputFragment.playlistFilterSearchDataService = (PlaylistFilterSearchDataService) activityComponent.dataServiceProvider.get();
            playlistFilterSearchInputFragment.futuresMixin = (FuturesMixin) fragmentComponent.futuresMixinProvider.get();
            SupportFragment hostFragment = (SupportFragment) ((InstanceHolder) fragmentComponent.fragmentHolder).instance;
            FragmentScope scope = (FragmentScope) fragmentComponent.scopeProvider.get();
            // getClass() serves as a null check: a missing host fragment or scope throws
            // NullPointerException before FragmentStreamMixin is built.
            hostFragment.getClass();
            scope.getClass();
            playlistFilterSearchInputFragment.streamMixin = new FragmentStreamMixin(hostFragment, scope);
            SingletonComponentImpl singletonComponent = fragmentComponent.singletonComponent;
            ApplicationComponentImpl applicationComponent = singletonComponent.applicationComponent;
            playlistFilterSearchInputFragment.browseService = (BrowseRequestHandler2) applicationComponent.browseServiceProvider.get();
            playlistFilterSearchInputFragment.recyclerViewSectionListControllerFactory = (RecyclerViewSectionListControllerFactory) fragmentComponent.sectionListControllerFactoryProvider.get();
            playlistFilterSearchInputFragment.sectionListLayoutControllerFactory = (SectionListLayoutControllerFactory) fragmentComponent.layoutControllerFactoryProvider.get();
            playlistFilterSearchInputFragment.rxLifecycle = fragmentComponent.rxLifecycle();
            playlistFilterSearchInputFragment.musicViewPoolSectionControllerFactory = (MusicViewPoolSectionControllerFactory) fragmentComponent.viewPoolSectionControllerFactoryProvider.get();
            playlistFilterSearchInputFragment.interactionLogger = (InteractionLogger) singletonComponent.interactionLoggerProvider.get();
            ViewPoolSource viewPoolSource = (ViewPoolSource) fragmentComponent.viewPoolModule.poolProvider.get();
            playlistFilterSearchInputFragment.musicPresenterViewPoolSupplier = PresenterViewPools.supplierFor(viewPoolSource);
            playlistFilterSearchInputFragment.loadingStatusAdapter = (LoadingStatusAdapter) fragmentComponent.loadingStatusAdapterProvider.get();
            playlistFilterSearchInputFragment.navigationState = (NavigationState) applicationComponent.navigationStateProvider.get();
            playlistFilterSearchInputFragment.musicClientConfig = (MusicClientConfig) singletonComponent.clientConfigProvider.get();
            playlistFilterSearchInputFragment.accountStore = (Scheduler) singletonComponent.schedulerProvider.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater onGetLayoutInflater=super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapped context so views it inflates resolve through the
        // component manager.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater,this));
    }

    @Override
    public final void onAttach(Activity activity){
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails when an existing wrapper belongs to a different activity, which means the same
        // fragment instance was attached to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContextWrapper();
        this.componentManager().attach();
        this.injectFragment();
    }

    @Override
    public final void onAttach(Context context){
        super.onAttach(context);
        this.initializeContextWrapper();
        this.componentManager().attach();
        this.injectFragment();
    }
}
