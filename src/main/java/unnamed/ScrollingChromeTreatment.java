/*
 * Drives a transparent app bar that fades in as a page header scrolls away. On bind it takes the
 * header view provider from the model and sets every app bar layer and the status bar to color 0.
 * It gives the loading frame a behavior that lets the header overlap content, and registers a list
 * scroll listener and an app bar offset listener. Each scroll calls updateHeaderAlpha, which maps
 * the header's hidden fraction to an alpha. unbind removes both listeners and restores a plain
 * ScrollingViewBehavior before the base class unbinds.
 */
package unnamed;
import io.reactivex.Observable;

import android.support.v7.widget.RecyclerView;
import android.graphics.Rect;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Optional;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public final class ScrollingChromeTreatment extends BaseAppBarTreatment {
    /**
     * Taken from the model on each configured bind. While it is null, updateHeaderAlpha passes
     * 1.0.
     */
    private HeaderViewProvider headerViewProvider;
    /**
     * A single instance, installed on the loading frame during bind and replaced by a plain
     * behavior in unbind.
     */
    private final AppBarLayout.ScrollingViewBehavior scrollingBehavior = new HeaderOverlapScrollingBehavior();
    /**
     * Registered on the app bar during bind and removed in unbind; keeping one instance lets the
     * removal match the registration.
     */
    private final AppBarOffsetListener2 offsetListener = new AppBarOffsetListener2(new EntryVisitor(this, 2));
    private final RecyclerView.OnScrollListener scrollListener = new HeaderScrollListener(this);
    private final int navigationIconResId;

    public ScrollingChromeTreatment(Fragment host, CoordinatorLayout coordinator,
                                    StatusBarColorController statusBarColorController,
                                    Observable headerTransparent,
                                    RecyclerView.OnScrollListener fallbackScrollListener,
                                    int navigationIconResId) {
        super(host, coordinator, statusBarColorController, headerTransparent, fallbackScrollListener, Optional.empty());
        this.navigationIconResId = navigationIconResId;
    }

    /**
     * Returns true only when the response wrapper holds contents with the second id bit set and a
     * body of one specific kind. A null body is read as the default instance. A null response
     * gives false, and a non-null response must be a ResponseWrapper or the cast throws.
     */
    public static boolean isCollapsibleHeader(BrowseModel browseModel) {
        Object response = browseModel.response;
        if (response != null) {
            BrowseResponseMessage contents = ((ResponseWrapper) response).response;
            if (contents != null && (contents.id & 2) != 0) {
                ResponseBody body = contents.body;
                if ((body == null ? ResponseBody.DEFAULT_INSTANCE : body).kind == 361650780) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void unbind() {
        // Each removal is null-guarded, so unbind also works when bind never configured these
        // views.
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(this.scrollListener);
        }
        if (this.appBarLayout != null) {
            this.appBarLayout.removeOnOffsetChangedListener(this.offsetListener);
        }
        if (this.loadingFrame != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) this.loadingFrame.getLayoutParams();
            if (layoutParams != null) {
                // Restores the standard behavior, so the loading frame is no longer overlapped by
                // the header once this treatment unbinds.
                layoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                this.loadingFrame.setLayoutParams(layoutParams);
            }
        }
        super.unbind();
    }

    @Override
    public final void setFitsSystemWindowsForAppBar(boolean z) {
        if (this.appBarLayout != null) {
            this.appBarLayout.setFitsSystemWindows(!z);
            this.appBarLayout.requestLayout();
        }
    }

    @Override
    public final void bindModel(AppChromeTreatmentModel model) {
        super.bindModel(model);
        if (shouldConfigure() && this.fragment != null) {
            this.headerViewProvider = model.headerViewProvider;
            // The provider is stored first and the alpha is applied at once, so the app bar
            // matches the current header position before any scroll.
            updateHeaderAlpha();
            this.statusBarColorController.setLightColor(0);
            if (this.toolbar != null) {
                ((AppCompatActivity) this.fragment.requireActivity()).setSupportActionBar(this.toolbar);
                ActionBar supportActionBar = ((AppCompatActivity) this.fragment.requireActivity())
                        .getSupportActionBar();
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
                // Remove-then-add keeps one registration across repeated binds.
                this.appBarLayout.removeOnOffsetChangedListener(this.offsetListener);
                this.appBarLayout.addOnOffsetChangedListener(this.offsetListener);
            }
            if (this.loadingFrame != null) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) this.loadingFrame.getLayoutParams();
                if (layoutParams != null) {
                    // The overlap behavior lets the header lie over the loading frame instead of
                    // pushing it down.
                    layoutParams.setBehavior(this.scrollingBehavior);
                    this.loadingFrame.setLayoutParams(layoutParams);
                }
            }
            if (this.appBarLayout != null) {
                this.appBarLayout.setFitsSystemWindows(!headerTransparent);
            }
            configureCollapsingToolbar();
            View showCaseView;
            if (this.collapsingToolbar != null) {
                showCaseView = this.collapsingToolbar.findViewById(R.id.action_case);
                if (showCaseView != null) {
                    showCaseView.setVisibility(8);
                }
            }
            if (this.toolbar != null) {
                this.toolbar.setLogo(this.navigationIconResId);
                this.toolbar.setNavigationIcon(null);
                showCaseView = this.toolbar.findViewById(R.id.title_case);
                if (showCaseView != null) {
                    showCaseView.setVisibility(8);
                }
                // The toolbar, collapsing toolbar and app bar all get color 0, which is fully
                // transparent in ARGB.
                this.toolbar.setBackgroundColor(0);
            }
            if (this.collapsingToolbar != null) {
                this.collapsingToolbar.setBackgroundColor(0);
            }
            if (this.appBarLayout != null) {
                this.appBarLayout.setBackgroundColor(0);
            }
            if (this.collapsingToolbar != null) {
                AppBarLayout.LayoutParams collapsingLayoutParams = (AppBarLayout.LayoutParams) this.collapsingToolbar.getLayoutParams();
                if (collapsingLayoutParams != null) {
                    // Flags 5 are SCROLL plus ENTER_ALWAYS, so the toolbar scrolls off with the
                    // list and returns on any downward scroll.
                    collapsingLayoutParams.setScrollFlags(5);
                    this.collapsingToolbar.setLayoutParams(collapsingLayoutParams);
                }
            }
            // The header-tracking scroll listener is attached last, once the views it reads are
            // configured.
            attachScrollListener(model.recyclerView, this.scrollListener);
        }
    }

    /** Fades the app bar in as the header view scrolls out of sight. */
    public final void updateHeaderAlpha() {
        if (this.appBarLayout != null && this.headerViewProvider != null
                && this.headerViewProvider.getHeaderView() != null) {
            AppBarLayout appBarLayout = this.appBarLayout;
            StatusBarColorController statusBarColorController = this.statusBarColorController;
            View headerView = this.headerViewProvider.getHeaderView();
            Rect rect = new Rect();
            // getGlobalVisibleRect fills rect with the on-screen part of the header and returns
            // false when none of it is visible.
            boolean globalVisibleRectResult = headerView.getGlobalVisibleRect(rect);
            int height = headerView.getHeight();
            boolean alpha = headerView.isShown();
            // A hidden, zero-height or fully off-screen header gives alpha 1.0.
            if (!globalVisibleRectResult || height <= 0 || !alpha) {
                UiHelpers3.applyBackgroundAlpha(appBarLayout, statusBarColorController, 1.0f);
            } else {
                float yDiff = (float) (rect.bottom - rect.top);
                // Alpha is the hidden fraction of the header, clamped to 0..1. For a 400 px header
                // with 100 px visible, 1 - 100/400 = 0.75; a fully visible header gives 0.
                float max = Math.max(0.0f, Math.min(1.0f, 1.0f - (yDiff / ((float) height))));
                UiHelpers3.applyBackgroundAlpha(appBarLayout, statusBarColorController, max);
            }
        } else if (this.appBarLayout != null) {
            // When there is an app bar but no provider or header view, 1.0 is applied as well.
            UiHelpers3.applyBackgroundAlpha(this.appBarLayout, this.statusBarColorController, 1.0f);
        }
    }

    /**
     * Builds through the base constructor that takes an AppBarTreatmentArgs. The behavior and
     * listener fields are initialized the same way as with the other constructor.
     */
    public ScrollingChromeTreatment(AppBarTreatmentArgs args,
                                    StatusBarColorController statusBarColorController,
                                    Observable headerTransparent,
                                    RecyclerView.OnScrollListener fallbackScrollListener,
                                    int navigationIconResId) {
        super(args, statusBarColorController, headerTransparent, fallbackScrollListener);
        this.navigationIconResId = navigationIconResId;
    }
}
