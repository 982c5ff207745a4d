/*
 * Configures the app bar for pages whose toolbar shows a logo in place of a navigation icon. On
 * bind it applies transparent header colors, installs the toolbar as the action bar, hides the
 * showcase and title views and sets enter-always scrolling. It then attaches the base class's
 * default scroll listener to the bound list; it registers no listener of its own.
 */
package unnamed;
import io.reactivex.Observable;

import android.support.v7.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Optional;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public final class HeaderChromeTreatment extends BaseAppBarTreatment {
    /**
     * Drawable resource set as the toolbar logo on every configured bind.
     */
    private final int navigationIconResId;

    public HeaderChromeTreatment(Fragment host,
                                 CoordinatorLayout coordinator,
                                 StatusBarColorController statusBarColorController,
                                 Observable headerTransparent,
                                 RecyclerView.OnScrollListener fallbackScrollListener,
                                 int navigationIconResId) {
        super(host, coordinator, statusBarColorController, headerTransparent, fallbackScrollListener, Optional.empty());
        this.navigationIconResId = navigationIconResId;
    }

    @Override
    public final void setFitsSystemWindowsForAppBar(boolean z) {
        if (this.appBarLayout != null) {
            // Inverted flag: true turns system-window fitting off, and requestLayout applies the
            // change.
            this.appBarLayout.setFitsSystemWindows(!z);
            this.appBarLayout.requestLayout();
        }
    }

    @Override
    public final void bindModel(AppChromeTreatmentModel model) {
        super.bindModel(model);
        // Configuration is skipped entirely unless the base allows it and a fragment is attached.
        if (shouldConfigure() && this.fragment != null) {
            this.statusBarColorController.setLightColor(this.fragment.requireContext()
                    .getColor(R.color.header_transparent));
            if (this.toolbar != null) {
                ((AppCompatActivity) this.fragment.requireActivity()).setSupportActionBar(this.toolbar);
                ActionBar supportActionBar = ((AppCompatActivity) this.fragment.requireActivity()).getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setDisplayHomeAsUpEnabled(true);
                    supportActionBar.setDisplayShowTitleEnabled(false);
                }
            }
            if (this.collapsingToolbar != null) {
                UiHelpers3.applyToolbarGravity(this.collapsingToolbar);
            }
            if (this.appBarLayout != null) {
                configureAppBar();
                this.appBarLayout.setKeyboardNavigationCluster(false);
                // The app bar fits system windows only when the header is not transparent.
                this.appBarLayout.setFitsSystemWindows(!headerTransparent);
            }
            configureCollapsingToolbar();
            View showCaseView;
            if (this.collapsingToolbar != null) {
                showCaseView = this.collapsingToolbar.findViewById(R.id.action_case);
                if (showCaseView != null) {
                    // The showcase view, and the title view below, are set GONE (8) whatever the
                    // model holds.
                    showCaseView.setVisibility(8);
                }
            }
            if (this.toolbar != null) {
                // The logo is set and the navigation icon cleared, so the toolbar shows the logo
                // without a navigation icon.
                this.toolbar.setLogo(this.navigationIconResId);
                this.toolbar.setNavigationIcon(null);
                showCaseView = this.toolbar.findViewById(R.id.title_case);
                if (showCaseView != null) {
                    showCaseView.setVisibility(8);
                }
            }
            if (this.collapsingToolbar != null) {
                this.collapsingToolbar.setBackgroundColor(this.fragment.requireContext()
                        .getColor(R.color.header_transparent));
            }
            if (this.appBarLayout != null) {
                this.appBarLayout.setBackgroundColor(this.fragment.requireContext().getColor(R.color.header_transparent));
            }
            if (this.toolbar != null) {
                this.toolbar.setBackgroundColor(this.fragment.requireContext().getColor(R.color.header_transparent));
            }
            if (this.collapsingToolbar != null) {
                AppBarLayout.LayoutParams collapsingLayoutParams = (AppBarLayout.LayoutParams) this.collapsingToolbar.getLayoutParams();
                if (collapsingLayoutParams != null) {
                    // Flags 5 are SCROLL plus ENTER_ALWAYS, so the collapsing toolbar scrolls off
                    // with the content and returns on any downward scroll.
                    collapsingLayoutParams.setScrollFlags(5);
                    this.collapsingToolbar.setLayoutParams(collapsingLayoutParams);
                }
            }
            // The base default scroll listener is hooked onto the model's list last, after the app
            // bar is configured.
            attachScrollListener(model.recyclerView, this.defaultScrollListener);
        }
    }
}
