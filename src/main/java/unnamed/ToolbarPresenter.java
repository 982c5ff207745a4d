/*
 * Binds a title into an existing toolbar view and passes the toolbar's menu item to the
 * SearchTabVisibilityController. The constructor works on a view it did not inflate, so it
 * inflates the menu only when neither of two known items is already present, and it looks up
 * menuItem once. bind then sets the title and its visibility, makes the toolbar focusable and adds
 * the elevation animator on every call.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarPresenter implements ViewPresenter {
    private final SearchTabVisibilityController navigator;
    private final View rootView;
    private final Toolbar toolbar;
    private final TextView titleView;
    private final AppBarLayout appBarLayout;
    private MenuItem menuItem;

    public ToolbarPresenter(SearchTabVisibilityController searchTabVisibilityController, View view) {
        this.navigator = searchTabVisibilityController;
        this.rootView = view;
        this.toolbar = (Toolbar) this.rootView.findViewById(2131428261);
        this.titleView = (TextView) this.rootView.findViewById(2131430814);
        this.titleView.setVisibility(0);
        this.appBarLayout = (AppBarLayout) this.rootView.findViewById(2131428259);
        // Checking for both items first keeps a view whose menu is already inflated from getting a
        // second copy.
        if (this.toolbar.getMenu().findItem(2131427456) == null && this.toolbar.getMenu().findItem(2131429252) == null) {
            this.toolbar.inflateMenu(2131755012);
        }
        if (this.toolbar.getMenu() != null) {
            this.menuItem = this.toolbar.getMenu().findItem(2131427456);
        }
        this.toolbar.setBackgroundColor(view.getContext().getColor(2131099738));
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    @Override
    public final void setAdapter(ItemAdapter itemAdapter) {
        UiHelpers3.refreshMenuActionViews(this.toolbar);
    }

    @Override
    public final void bind(ItemBundle itemBundle, Object obj) {
        MusicFormSlotProto musicFormSlotProto = (MusicFormSlotProto) obj;
        TextMessage textMessage;
        if ((musicFormSlotProto.b & 1) != 0) {
            textMessage = musicFormSlotProto.dataSource;
            if (textMessage == null) {
                textMessage = TextMessage.DEFAULT_INSTANCE;
            }
        } else {
            textMessage = null;
        }
        TextView textView = this.titleView;
        textView.setText(TextFormatter.format(null, textMessage, null, false));
        // Without bit 1, the title is formatted from null and made INVISIBLE (4), which keeps its
        // space in the toolbar. With bit 1, it is made VISIBLE (0).
        textView.setVisibility(1 != (musicFormSlotProto.b & 1) ? 4 : 0);
        this.toolbar.setFocusable(true);
        UiHelpers3.addElevationAnimator(this.appBarLayout);
        // menuItem is null when the menu lacks that item, for example when only the other checked
        // item was present; it is passed on unchanged.
        this.navigator.setMenuItem(this.menuItem);
    }
}
