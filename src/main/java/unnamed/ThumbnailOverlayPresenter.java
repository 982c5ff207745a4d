/*
 * Shows one of two overlay forms on a thumbnail, chosen by the overlay descriptor's renderer case,
 * in a square whose side comes from the request extras. Case 3 builds a tinted icon drawable with
 * an accessibility label and shows it in the image view. Case 6 with style 2 shows the plain
 * overlay view instead. Other cases, and case 6 with any other style, leave the views as they
 * were.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The root view is inflated once and its children are resized and toggled on every bind.
 */
public final class ThumbnailOverlayPresenter implements ViewPresenter {
    private final Context context;
    private final SpanSizeProvider overlayStyler;
    public final View rootView;
    private final ImageView thumbnailView;
    private final View overlayView;

    public ThumbnailOverlayPresenter(Context context, SpanSizeProvider overlayStyler) {
        this.context = context;
        this.overlayStyler = overlayStyler;
        this.rootView = LayoutInflater.from(context).inflate(2131624610, null);
        this.thumbnailView = (ImageView) rootView.findViewById(2131428851);
        this.overlayView = rootView.findViewById(2131430468);
    }

    @Override
    public final View getView2() { return rootView; }

    @Override
    public final void setAdapter(PresenterFactory adapter) {}

    /**
     * The square side comes from the thumbnailOverlaySize extra, falling back to a dimension
     * resource when that key is absent.
     */
    public final void applyOverlay(PresentContext extras, ThumbnailOverlayRenderer descriptor) {
        Context context = this.context;
        int canvasSize = extras.getInt("thumbnailOverlaySize", context.getResources().getDimensionPixelSize(2131168408));

        switch (descriptor.rendererCase) {
            case 3: {
                // Bit 16 of the descriptor's mask selects its own color; otherwise the
                // thumbnailOverlayColor extra is used, falling back to a color resource.
                int playIconColor = (descriptor.bitField0 & 16) != 0
                    ? descriptor.color
                    : extras.getInt("thumbnailOverlayColor", context.getColor(2131102433));

                // The icon type number is read from the Dimensions3 renderer's height field; an
                // unknown number becomes IconType.UNKNOWN before the span size lookup.
                IconType iconType = IconType.forNumber(
                    (descriptor.rendererCase == 3 ? (Dimensions3) descriptor.renderer : Dimensions3.defaultInstance).height);
                int spanSize = this.overlayStyler.getSpanSize(iconType == null ? IconType.UNKNOWN : iconType);

                // The span size from the styler feeds the drawable builder, which is tinted and
                // sized to the same square as the views.
                AccessibilityTouchHelper canvas = new AccessibilityTouchHelper(context, spanSize);
                canvas.setColor(playIconColor);
                canvas.setSize(canvasSize, canvasSize);
                Drawable icon = canvas.build();

                this.rootView.setLayoutParams(new LinearLayout.LayoutParams(canvasSize, canvasSize));
                this.thumbnailView.setLayoutParams(new LinearLayout.LayoutParams(canvasSize, canvasSize));
                this.thumbnailView.setImageDrawable(icon);

                AccessibilityData label = (descriptor.bitField0 & 4) != 0
                    ? (descriptor.accessibility == null ? AccessibilityData.DEFAULT_INSTANCE : descriptor.accessibility)
                    : null;
                String text = UiHelpers3.getAccessibilityLabel(label);
                // Without an accessibility label (bit 4 clear, or a null label from the helper), a
                // string resource is used as the content description.
                if (text != null) {
                    this.thumbnailView.setContentDescription(text);
                } else {
                    this.thumbnailView.setContentDescription(this.thumbnailView.getContext().getString(2132017828));
                }

                // The icon view is shown and the overlay view hidden, the reverse of the case 6
                // branch.
                this.thumbnailView.setVisibility(0);
                this.overlayView.setVisibility(8);
                break;
            }
            case 6: {
                int style = EnumNumberHelpers.mapInt13(((TaggedCounter) descriptor.renderer).style);
                // Only style 2 changes anything: both root and overlay view are sized to the
                // square, and the icon is hidden.
                if (style != 0 && style == 2) {
                    this.rootView.setLayoutParams(new LinearLayout.LayoutParams(canvasSize, canvasSize));
                    this.overlayView.setLayoutParams(new LinearLayout.LayoutParams(canvasSize, canvasSize));
                    this.thumbnailView.setVisibility(8);
                    this.overlayView.setVisibility(0);
                }
                break;
            }
        }
    }

    /**
     * bind just casts the model and delegates, so a model of any other type throws
     * ClassCastException.
     */
    @Override
    public final void bind(PresentContext request, Object data) { applyOverlay(request, (ThumbnailOverlayRenderer) data); }
}
