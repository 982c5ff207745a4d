/*
 * Frame layout that builds a RecyclerView and an OverlayView and sets a solid scrim colour, taken
 * from the theme, as its background. On every layout pass both children get the same rectangle,
 * pushed down by a fixed 4dp padding, so the overlay lies exactly over the list.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.libraries.youtube.metadataeditor.elements.OverlayView;

public final class EditorOverlayLayout extends FrameLayout
{

    public final OverlayView overlayView;
    public final RecyclerView recyclerView;
    /**
     * Padding in pixels, computed once from display density in the constructor and read on each
     * layout pass.
     */
    private final int padding;

    public EditorOverlayLayout(Context context)
    {
        super(context);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Converts 4dp to pixels with the device's display metrics, so the offset keeps the same
        // physical size across screen densities.
        this.padding = DisplayUtils.dpToPixels(displayMetrics, 4);

        RecyclerView view = new RecyclerView(context);
        this.recyclerView = view;
        view.setId(R.id.footer_container);

        this.overlayView = new OverlayView(context);
        this.overlayView.setId(R.id.overlay_frame_layout);

        Context backgroundContext = getContext();
        // The scrim colour comes from a theme attribute resolved on the view's own context, so a
        // themed context changes the background without code changes.
        int layoutBackground = CommonUtils3.getColorAttr(backgroundContext, R.attr.metadata_editor_overlay_scrim_overlay_color);
        ColorDrawable backgroundDrawable = new ColorDrawable(layoutBackground);
        setBackground(backgroundDrawable);
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        int padding = this.padding;

        // Children are shifted down by the padding while keeping the full height.
        int bottomPos = bottom - top + padding;

        // With top=100, bottom=900 and padding=8, both children span y from 8 to 808: the parent's
        // full 800px height, shifted down by 8. The x bounds use left and right as passed in.
        recyclerView.layout(left, padding, right, bottomPos);
        overlayView.layout(left, padding, right, bottomPos);
    }
}
