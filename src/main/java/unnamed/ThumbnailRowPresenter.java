/*
 * Fills a row of fixed-size square thumbnails and sets a title and a subtitle from a
 * ThumbnailRowDetail. bind clears the row, binds at most one row's worth of swipeable-row items
 * into it through UiHelpers3, and sizes each cell from the screen width. setAdapter removes the
 * row's children through the adapter.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.List;

public final class ThumbnailRowPresenter implements ItemPresenter {
    private final Context context;
    private final ItemAdapter bindingHost;
    public final CommandRouter2 commandRouter;
    private final ViewGroup rootView;
    private final ViewGroup thumbnailRow;
    private final TextView titleView;
    private final YouTubeTextView subtitleView;
    private final DisplayMetrics displayMetrics;

    /**
     * The metadata layout is inflated into the root only when the given view lacks its container,
     * so a view that already has one does not get a second copy. Every lookup searches the passed
     * view.
     */
    public ThumbnailRowPresenter(Context context, ItemAdapter bindingHost, CommandRouter2 commandRouter, View view) {
        this.context = context;
        this.bindingHost = bindingHost;
        this.commandRouter = commandRouter;
        displayMetrics = context.getResources().getDisplayMetrics();
        rootView = (ViewGroup) view.findViewById(R.id.music_thumbnail_row_root);
        if (view.findViewById(R.id.music_metadata_view_container) == null) {
            LayoutInflater.from(context).inflate(2131624628, rootView);
        }
        titleView = (TextView) view.findViewById(R.id.music_metadata_view_header_text);
        subtitleView = (YouTubeTextView) view.findViewById(R.id.music_metadata_view_body_text);
        thumbnailRow = (ViewGroup) view.findViewById(R.id.music_thumbnail_row_row);
    }

    @Override
    public final View getView2() {
        return rootView;
    }

    @Override
    public final void setAdapter(ItemAdapter adapter) {
        UiHelpers3.removeAllChildren(thumbnailRow, adapter);
    }

    @Override 
    public final void bind(PresentContext bindingContext, Object model) {
        ViewGroup thumbnailRow = this.thumbnailRow;
        ThumbnailRowDetail detail = (ThumbnailRowDetail) model;
        // Old cells are removed first so a rebind does not stack on top of the previous items.
        thumbnailRow.removeAllViews();
        List itemList = UiHelpers3.getExtensionList(detail.items, SwipeableRowExtensions.swipeableRow);

        if (!itemList.isEmpty()) {
            CommonUtils.setVisibleOrGone(thumbnailRow, true);
            Context context = this.context;
            int dp114 = context.getResources().getDimensionPixelSize(2131166849);
            int cellsPerRow = context.getResources().getInteger(2131493024);
            int width = DisplayUtils.getScreenWidth(context);
            // Cell side: the screen width minus a gap before, between and after the cells, split
            // evenly and capped at 180 dp. Example: 1080 px wide, 3 cells and a 24 px gap give
            // padding 96, then (1080 - 96) / 3 = 328 px, unless 180 dp is smaller on that screen.
            int padding = (cellsPerRow + 1) * dp114;
            int siteWidth = Math.min((width - padding) / cellsPerRow, DisplayUtils.dpToPx(this.displayMetrics, 180));
            // Items beyond one row's cell count are not shown.
            int loopCount = Math.min(cellsPerRow, ((ImmutableList) itemList).size());

            for (int i = 0; i < loopCount; i++) {
                SwipeableRowMessage message = (SwipeableRowMessage) itemList.get(i);
                View view = UiHelpers3.bindAndAddView(message, thumbnailRow, bindingHost, bindingContext);
                // A null view from bindAndAddView is skipped. Each other cell is forced square,
                // and every cell after index 0 gets the gap as start padding.
                if (view != null) {
                    FixedSizeLayout layout = new FixedSizeLayout(siteWidth, siteWidth);
                    layout.apply(view);
                    if (i != 0) {
                        view.setPaddingRelative(dp114, 0, 0, 0);
                    }
                }
            }
        } else {
            boolean visible = false;
            CommonUtils.setVisibleOrGone(thumbnailRow, visible);
        }

        TextView title = this.titleView;
        FormattedText titleText;
        // Bits 1 and 2 of bitField0 mark the title and subtitle as set; an unset one reaches the
        // formatter as null.
        if ((detail.bitField0 & 1) != 0) {
            titleText = detail.title;
            if (titleText == null) {
                titleText = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            titleText = null;
        }
        UiUtil.setTextOrHide(title, TextFormatter.format(null, titleText, null, false));

        YouTubeTextView subtitle = this.subtitleView;
        subtitle.d();
        FormattedText subText;
        if ((detail.bitField0 & 2) != 0) {
            subText = detail.subtitle;
            if (subText == null) {
                subText = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            subText = null;
        }
        // Only the subtitle is formatted with a span factory, built with this presenter and the
        // value 3.
        UiUtil.setTextOrHide(subtitle, TextFormatter.format(null, subText, new ClickableSpanFactory2(this, 3), false));
    }

}
