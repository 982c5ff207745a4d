package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.apps.youtube.music.ui.components.loading.LoadingFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.fragment.app.Fragment;

/** Defines the interface that AppBarHosts must expose. */
public interface AppBarHost {

  /** Gets the fragment attached to this AppBarHost. */
  public Fragment getFragment();

  /** Gets the Toolbar attached to this AppBarHost. */
  public Toolbar getToolbar();

  /** Gets the CoordinatorLayout attached to this AppBarHost. */
  public CoordinatorLayout getCoordinatorLayout();

  /** Gets the LoadingFrameLayout attached to this appBarHost. */
  public LoadingFrameLayout getLoadingFrame();

  /** Gets the AppBarLayout attached to this appBarHost. */
  public AppBarLayout getAppBarLayout();

  /** Gets the CollapsingToolbarLayout attached to this AppBarHost. */
  public CollapsingToolbarLayout getCollapsingToolbar();

  /** Signals to the AppBarHost that it should clean up. */
  public void dispose();

  /** Passes through an onCreateOptionsMenu to the AppBarHost. */
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater);

  /** Forwards a model update to the AppBarHost. */
  public void updateModel(AppChromeTreatmentModel model);

  /** Returns whether {@link #dispose} has been called. */
  public boolean isDisposed();
}
