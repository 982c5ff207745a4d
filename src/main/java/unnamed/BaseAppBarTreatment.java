/*
 * Holds the app bar views of a fragment's CoordinatorLayout and keeps a settings subscription open
 * until dispose. One constructor inflates a loading frame and an app bar layout into the
 * coordinator and looks up the toolbar views itself. The other copies the views of an existing,
 * undisposed host, so treatments can be stacked. Both constructors subscribe to the settings
 * stream before anything else. After dispose, most view fields are null, getFragment throws, and
 * onCreateOptionsMenu and updateModel throw IllegalStateException; subclasses supply
 * onVisibilityChanged and may attach a RecyclerView whose scroll listener dispose removes.
 */
package unnamed;
import io.reactivex.Observable;
import androidx.fragment.app.Fragment;
import io.reactivex.disposables.Disposable;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicReference;

/**
 * An implementation of {@link AppBarHost} that can stand alone, or be used as a decorator of an
 * {@code AppBarHost} to implement more complex AppBarHosts.
 */
public abstract class BaseAppBarTreatment implements AppBarHost {
  protected final StatusBarColorController statusBarController;
  /**
   * Settings stream passed in by the constructor and subscribed once in subscribe(), on the
   * scheduler held in source.
   */
  private final Observable chained;
  protected final ExecutionScheduler source;
  protected Fragment fragment;
  protected CoordinatorLayout coordinatorLayout;
  protected LoadingFrameLayout loadingFrame;
  protected AppBarLayout appBarLayout;
  /**
   * Built only when the app bar layout contains an empty_list_view and null otherwise;
   * ToolbarScrollListener checks for null before using it.
   */
  protected NoResultsView noResultsView;
  protected CollapsingToolbarLayout collapsingToolbar;
  public Toolbar toolbar;
  /**
   * Set only through attachRecyclerView and cleared by dispose, so it names the view the scroll
   * listener is currently attached to.
   */
  protected RecyclerView recyclerView;
  /**
   * Handle of the settings subscription; dispose hands it to DisposableRefs as an AtomicReference.
   */
  private Disposable subscription;
  /**
   * Set by dispose and never reset; the lifecycle methods below throw once it is true.
   */
  boolean disposed = false;
  public boolean locked = false;
  /**
   * Created per instance with a back reference to this treatment; it switches noResultsView
   * between its scrolled-to-top and scrolled-away states.
   */
  public final RecyclerView.OnScrollListener scrollListener = new ToolbarScrollListener(this);

  protected BaseAppBarTreatment(
      Fragment fragment,
      CoordinatorLayout coordinatorLayout,
      StatusBarColorController statusBarController,
      Observable musicSettings,
      ExecutionScheduler translucentStatusAssetId,
      Optional toolbarResourceId) {
    this.statusBarController = statusBarController;
    this.chained = musicSettings;
    this.source = translucentStatusAssetId;
    subscribe();
    this.fragment = fragment;
    this.coordinatorLayout = coordinatorLayout;

    // The loading frame is inflated and attached directly to the coordinator, then found by its
    // id.
    LayoutInflater.from(coordinatorLayout.getContext())
        .inflate(R.layout.loading_frame, coordinatorLayout);
    this.loadingFrame = (LoadingFrameLayout) coordinatorLayout.findViewById(R.id.loading_frame);
    // An empty Optional selects the default tabbed app bar layout; otherwise the Optional must
    // hold an Integer layout resource, or the cast throws ClassCastException.
    int appBarLayoutId = toolbarResourceId.isEmpty() ? R.layout.appbar_with_tabs : ((Integer) toolbarResourceId.get()).intValue();
    LayoutInflater.from(coordinatorLayout.getContext()).inflate(appBarLayoutId, coordinatorLayout);

    // Views are looked up only for the default layout; with a caller-supplied layout,
    // appBarLayout, collapsingToolbar and toolbar stay null and their getters return null.
    if (toolbarResourceId.isEmpty()) {
      this.appBarLayout = (AppBarLayout) coordinatorLayout.findViewById(R.id.appbar);
      if (this.appBarLayout != null) {
        this.collapsingToolbar =
            (CollapsingToolbarLayout) this.appBarLayout.findViewById(R.id.collapsing_toolbar);
        this.toolbar = (Toolbar) this.appBarLayout.findViewById(R.id.toolbar);
        View emptyListView = this.appBarLayout.findViewById(R.id.empty_list_view);
        if (emptyListView != null) {
          this.noResultsView = new NoResultsView(emptyListView);
        }
      }
    }
  }

  /**
   * Decorator form that shares the views of an existing host instead of inflating new ones. A
   * disposed host has already dropped its views, so it is rejected with IllegalStateException.
   */
  protected BaseAppBarTreatment(
      AppBarHost appBarHost,
      StatusBarColorController statusBarController,
      Observable musicSettings,
      ExecutionScheduler translucentStatusAssetId) {
    this.statusBarController = statusBarController;
    this.chained = musicSettings;
    this.source = translucentStatusAssetId;
    subscribe();
    if (!appBarHost.isDisposed()) {
      this.fragment = appBarHost.getFragment();
      this.loadingFrame = appBarHost.getLoadingFrame();
      this.appBarLayout = appBarHost.getAppBarLayout();
      this.collapsingToolbar = appBarHost.getCollapsingToolbar();
      this.toolbar = appBarHost.getToolbar();
      this.coordinatorLayout = appBarHost.getCoordinatorLayout();
      if (this.appBarLayout != null) {
        // noResultsView is not taken from the host; a new NoResultsView wraps the same
        // empty_list_view found in the shared app bar.
        View emptyListView = this.appBarLayout.findViewById(R.id.empty_list_view);
        if (emptyListView != null) {
          this.noResultsView = new NoResultsView(emptyListView);
        }
      }
    } else {
      throw new IllegalStateException("Cannot initialize with a disposed fragment.");
    }
  }

  private final void subscribe() {
    // Routes the settings stream through the source scheduler to a dispatcher bound to this
    // treatment, with a separate failure consumer; the returned handle is kept for dispose.
    this.subscription = this.chained.scheduleOn(this.source).subscribeWith(new CallbackDispatcher2(this, 17), new FailureConsumer(5));
  }

  @Override
  public final Fragment getFragment() {
    Fragment fragment =
        this.fragment;
    // Null check: after dispose the field is null, and this throws NullPointerException instead of
    // returning null.
    fragment.getClass();
    return fragment;
  }

  @Override
  public final Toolbar getToolbar() {
    return this.toolbar;
  }

  @Override
  public final CoordinatorLayout getCoordinatorLayout() {
    CoordinatorLayout coordinatorLayout =
        this.coordinatorLayout;
    // dispose does not clear coordinatorLayout, so this getter keeps working after disposal.
    coordinatorLayout.getClass();
    return coordinatorLayout;
  }

  @Override
  public final LoadingFrameLayout getLoadingFrame() {
    return this.loadingFrame;
  }

  @Override
  public final AppBarLayout getAppBarLayout() {
    return this.appBarLayout;
  }

  @Override
  public final CollapsingToolbarLayout getCollapsingToolbar() {
    return this.collapsingToolbar;
  }

  @Override
  public void dispose() {
  	
    Disposable subscription = this.subscription;
    
    if (subscription != null) {
      // Ends the settings subscription made in subscribe().
      DisposableRefs.disposeReference((AtomicReference) subscription);
    }
    
    RecyclerView recyclerView = this.recyclerView;
    
    if (recyclerView != null) {
      // Only this treatment's own scrollListener field is removed here.
      recyclerView.removeOnScrollListener(this.scrollListener);
    }
    
    // View references are dropped so a disposed treatment holds no fragment or toolbar;
    // coordinatorLayout and noResultsView are kept.
    this.loadingFrame = null;
    this.fragment = null;
    this.toolbar = null;
    this.collapsingToolbar = null;
    this.appBarLayout = null;
    this.disposed = true;
    this.recyclerView = null;
    
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // The base version only guards against use after dispose; an override that calls it first
    // inherits that guard.
    if (this.disposed) {
      throw new IllegalStateException("Cannot call onCreateOptionsMenu on a disposed AppBarTreatment.");
    }
  }

  public abstract void onVisibilityChanged(boolean visible);

  /**
   * Asks the coordinator to dispatch window insets again; does nothing when no coordinator is set.
   */
  protected final void requestInsets() {
    CoordinatorLayout coordinatorLayout = this.coordinatorLayout;
    if (coordinatorLayout != null) {
      coordinatorLayout.requestApplyInsets();
    }
  }

  protected final void disableTouchscreenFocus() {
    AppBarLayout appBarLayout = this.appBarLayout;
    if (appBarLayout != null) {
      // Does nothing when appBarLayout is null, as after dispose or with a caller-supplied layout.
      appBarLayout.setTouchscreenBlocksFocus(false);
    }
  }

  @Override
  public void updateModel(AppChromeTreatmentModel model) {
    // Same use-after-dispose guard as onCreateOptionsMenu; otherwise the base version ignores the
    // model.
    if (this.disposed) {
      throw new IllegalStateException("Cannot change model statue for a disposed AppBarTreatment.");
    }
  }

  protected final boolean isFragmentActive() {
    Fragment fragment =
        this.fragment;
    // True only when not disposed (fragment non-null), not hidden and not detached, so a disposed
    // treatment always reports inactive.
    return fragment != null && !fragment.isHidden() && !UiHelpers3.isDetached(fragment);
  }

  @Override
  public final boolean isDisposed() {
    return this.disposed;
  }

  /**
   * Handles re-attaching the scroll listener associated with this treatment when the stored
   * RecyclerView changes.
   */
  protected final void attachRecyclerView(
      RecyclerView newRecyclerView, RecyclerView.OnScrollListener scrollListener) {

    // Passing the same instance again is a no-op, so the listener is never added twice to one
    // view.
    if (this.recyclerView != newRecyclerView) {
    
      if (this.recyclerView != null) {
      
        // Removes the listener passed now, not one passed earlier, so callers must pass the same
        // listener on every call for the old view to be released.
        this.recyclerView.removeOnScrollListener(scrollListener);
        
        this.recyclerView = null;
      }
    
      // Passing null detaches from the old view and leaves recyclerView null.
      if (newRecyclerView != null) {
        newRecyclerView.addOnScrollListener(scrollListener);
        this.recyclerView = newRecyclerView;
      }
    }
  }
}
