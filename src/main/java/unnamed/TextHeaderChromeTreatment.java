/*
 * Configures a collapsing app bar that can show a text title taken from the browse response. On
 * bind it applies transparent header colors and installs the toolbar as the action bar with an up
 * button and a tinted navigation icon. It hides the showcase view, then fills the title view when
 * the response body carries a title header with its title present, and hides the title view
 * otherwise. It also drops the settings menu item and sets exit-until-collapsed scrolling, and it
 * attaches no scroll or offset listener.
 */
package unnamed;
import io.reactivex.Observable;

import android.support.v7.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.Optional;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public final class TextHeaderChromeTreatment extends BaseAppBarTreatment {
    /**
     * Supplies the tint color for the navigation icon.
     */
    private final ColorResolver stringResolver;

    public TextHeaderChromeTreatment(Fragment host,
                                     CoordinatorLayout coordinator,
                                     StatusBarColorController statusBarColorController,
                                     Observable headerTransparent,
                                     RecyclerView.OnScrollListener fallbackScrollListener,
                                     ColorResolver stringResolver) {
        super(host, coordinator, statusBarColorController, headerTransparent, fallbackScrollListener, Optional.empty());
        this.stringResolver = stringResolver;
    }

    @Override
    public final void inflateMenu(Menu menu, MenuInflater menuInflater) {
        super.inflateMenu(menu, menuInflater);
        // Removal follows the base inflation, so the settings item that inflation added is
        // dropped.
        menu.removeItem(R.id.menu_settings);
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
        // Nothing below runs unless the base allows configuration and a fragment is attached.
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
                // The logo is cleared, so no logo appears beside the navigation icon.
                this.toolbar.setLogo(null);
            }
            if (this.collapsingToolbar != null) {
                View showCaseView = this.collapsingToolbar.findViewById(R.id.action_case);
                if (showCaseView != null) {
                    // The showcase view is always GONE (8) with this treatment, whatever the
                    // browse id.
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
                UiHelpers3.setNavigationIconAutoMirrored(this.toolbar, this.stringResolver.getSecondaryColor(ColorKey.NAVIGATION_ICON));
                this.toolbar.D();
                this.toolbar.setNavigationOnClickListener(new ClickDispatcher2(this.fragment, 15, null));
            }
            if (this.collapsingToolbar != null) {
                // titleText stays null unless every check below passes, and a null title hides the
                // title view.
                String titleText = null;
                BrowseModel browseModel = model.browseModel;
                Object response = browseModel.response;
                if (response != null) {
                    BrowseResponseMessage contents = ((ResponseWrapper) response).response;
                    // Requires the second id bit and a body of the title-header kind. A null body
                    // is read as the default instance.
                    if (contents != null && (contents.id & 2) != 0) {
                        ResponseBody body = contents.body;
                        if ((body == null ? ResponseBody.DEFAULT_INSTANCE : body).kind == 99965204) {
                            ResponseBody body2 = ((ResponseWrapper) browseModel.response).response.body;
                            if (body2 == null) {
                                body2 = ResponseBody.DEFAULT_INSTANCE;
                            }
                            // The body is re-read from the model at each step, falling back to the
                            // default instance each time. Bit 0 of the title header's bitField
                            // must be set before its dataSource is formatted.
                            if (((body2.kind == 99965204 ? (TitleHeader) body2.payload : TitleHeader.DEFAULT_INSTANCE).bitField & 1) != 0) {
                                ResponseBody body3 = ((ResponseWrapper) browseModel.response).response.body;
                                if (body3 == null) {
                                    body3 = ResponseBody.DEFAULT_INSTANCE;
                                }
                                FormattedText title = (body3.kind == 99965204 ? (TitleHeader) body3.payload : TitleHeader.DEFAULT_INSTANCE).dataSource;
                                // A null dataSource is formatted as the default FormattedText, and
                                // the result becomes a plain string through toString.
                                titleText = TextFormatter.format(null, title == null ? FormattedText.DEFAULT_INSTANCE : title, null, false).toString();
                            }
                        }
                    }
                }
                TextView titleView = (TextView) this.collapsingToolbar.findViewById(R.id.title_case);
                // A title makes the view VISIBLE (0) and sets its text; no title makes it GONE
                // (8). A missing view is skipped in both cases.
                if (titleText != null) {
                    if (titleView != null) {
                        titleView.setText(titleText);
                        titleView.setVisibility(0);
                    }
                } else if (titleView != null) {
                    titleView.setVisibility(8);
                }
                AppBarLayout.LayoutParams collapsingLayoutParams = (AppBarLayout.LayoutParams) this.collapsingToolbar.getLayoutParams();
                if (collapsingLayoutParams != null) {
                    // Flags 3 are SCROLL plus EXIT_UNTIL_COLLAPSED, so the collapsing toolbar
                    // scrolls away down to its collapsed height. This is applied only when the
                    // collapsing toolbar exists.
                    collapsingLayoutParams.setScrollFlags(3);
                    this.collapsingToolbar.setLayoutParams(collapsingLayoutParams);
                }
            }
        }
    }
}
