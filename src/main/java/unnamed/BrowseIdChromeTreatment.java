/*
 * Configures the collapsing app bar for browse pages that are told apart by navigation id. On bind
 * it applies transparent header colors and installs the toolbar as the activity's action bar with
 * an up button. It also shows an extra header view only for a fixed set of browse ids. It
 * registers itself for app bar offset changes and relays them to the bound header presenter, and
 * unbind unregisters it before the base class unbinds.
 */
package unnamed;
import io.reactivex.Observable;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Optional;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public final class BrowseIdChromeTreatment extends BaseAppBarTreatment implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Header presenter from the last configured bind, cast to an offset listener. It is null until
     * then, and offsets are dropped while it is null.
     */
    private AppBarLayout.OnOffsetChangedListener delegateListener;
    private final ColorResolver stringResolver;

    public BrowseIdChromeTreatment(Fragment host,
                                   CoordinatorLayout coordinator,
                                   StatusBarColorController statusBarColorController,
                                   Observable headerTransparent,
                                   RecyclerView.OnScrollListener fallbackScrollListener,
                                   ColorResolver stringResolver) {
        super(host, coordinator, statusBarColorController, headerTransparent, fallbackScrollListener, Optional.empty());
        this.stringResolver = stringResolver;
    }

    /**
     * Matches the navigation URL against five fixed ids. TextUtils.equals treats a null URL as
     * unequal to each literal, so a null URL yields false.
     */
    public static boolean isBrowseRelease(BrowseModel browseModel) {
        return TextUtils.equals("FEmusic_new_releases", browseModel.getNavigationUrl())
                || TextUtils.equals("FEmusic_moods_and_genres",
                browseModel.getNavigationUrl())
                || TextUtils.equals("FEmusic_charts", browseModel.getNavigationUrl())
                || TextUtils.equals("FEmusic_non_music_audio",
                browseModel.getNavigationUrl())
                || TextUtils.equals("FEmusic_hashtag", browseModel.getNavigationUrl());
    }

    @Override
    public final void unbind() {
        // Detaches this listener first, so the app bar stops calling back before the base unbind
        // runs.
        if (this.appBarLayout != null) {
            this.appBarLayout.removeOnOffsetChangedListener(this);
        }
        super.unbind();
    }

    @Override
    public final void inflateMenu(Menu menu, MenuInflater menuInflater) {
        // Removal follows the base inflation, so the settings item that inflation added is
        // dropped.
        super.inflateMenu(menu, menuInflater);
        menu.removeItem(R.id.menu_settings);
    }

    @Override
    public final void setFitsSystemWindowsForAppBar(boolean z) {
        if (this.appBarLayout != null) {
            // The flag is inverted: passing true stops the app bar from fitting system windows.
            // requestLayout makes the new inset handling take effect.
            this.appBarLayout.setFitsSystemWindows(!z);
            this.appBarLayout.requestLayout();
        }
    }

    @Override
    public final void bindModel(AppChromeTreatmentModel model) {
        super.bindModel(model);
        // All configuration runs only when the base allows it and a fragment is attached.
        // Otherwise the bind reaches only the base class.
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
            if (this.toolbar != null) {
                this.toolbar.setNavigationContentDescription(2132018760);
                this.toolbar.setLogo(null);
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
                View showCaseView = this.collapsingToolbar.findViewById(R.id.action_case);
                if (showCaseView != null) {
                    // The showcase view is VISIBLE (0) for the five release browse ids and GONE
                    // (8) for any other id. A missing view is skipped.
                    if (isBrowseRelease(model.browseModel)) {
                        showCaseView.setVisibility(0);
                    } else {
                        showCaseView.setVisibility(8);
                    }
                }
            }
            if (this.toolbar != null) {
                UiHelpers3.setNavigationIconAutoMirrored(this.toolbar, this.stringResolver.getSecondaryColor(ColorKey.NAVIGATION_ICON));
                this.toolbar.D();
                this.toolbar.setNavigationOnClickListener(new ClickDispatcher2(this.fragment, 16, null));
            }
            if (this.appBarLayout != null) {
                // Removing before adding keeps a single registration when bindModel runs more than
                // once.
                this.appBarLayout.removeOnOffsetChangedListener(this);
                this.appBarLayout.addOnOffsetChangedListener(this);
            }
            if (this.collapsingToolbar != null) {
                AppBarLayout.LayoutParams collapsingLayoutParams = (AppBarLayout.LayoutParams) this.collapsingToolbar.getLayoutParams();
                if (collapsingLayoutParams != null) {
                    // Flags 3 are SCROLL plus EXIT_UNTIL_COLLAPSED, so the collapsing toolbar
                    // scrolls away until it reaches its collapsed height. The params are set back
                    // so the change applies.
                    collapsingLayoutParams.setScrollFlags(3);
                    this.collapsingToolbar.setLayoutParams(collapsingLayoutParams);
                }
            }
            // The cast requires the header presenter to implement OnOffsetChangedListener, and a
            // null presenter leaves forwarding off. The delegate is set last, so offsets fired
            // earlier in this bind go to the previous delegate.
            this.delegateListener = (AppBarLayout.OnOffsetChangedListener) model.headerPresenter;
        }
    }

    /** Forwards offset changes to the header presenter while the app bar can scroll. */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (this.delegateListener != null && appBarLayout.getTotalScrollRange() > 0) {
            this.delegateListener.onOffsetChanged(appBarLayout, i);
        }
    }
}
