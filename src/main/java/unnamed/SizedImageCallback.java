/*
 * Image callback that shows a loaded bitmap in the overlay's main thumbnail view, at a size taken
 * from the ImageRepresentation given at construction. Its width and height are read as dp values
 * and converted to pixels with the display metrics; errors use the inherited warning log.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

final class SizedImageCallback extends ImageLoadCallback {
    final InvideoProgrammingOverlayPresenter presenter;
    private final ImageRepresentation dimensions;

    public SizedImageCallback(final InvideoProgrammingOverlayPresenter presenter, final ImageRepresentation dimensions) {
        super();
        this.presenter = presenter;
        this.dimensions = dimensions;
    }

    @Override
    public final void onSuccess(final Object o, final Object o1) {
        final Uri uri = (Uri) o;
        final InvideoOverlayView overlayView = this.presenter.overlayView;
        final Bitmap bitmap = (Bitmap) o1;
        final ImageRepresentation dimensions = this.dimensions;
        final int d = dimensions.width;
        final int e = dimensions.height;
        final DisplayMetrics displayMetrics = overlayView.getResources().getDisplayMetrics();
        // Unit 1 is COMPLEX_UNIT_DIP; for example, 120 dp at density 2.0 gives 240 px, and the int
        // cast truncates any fraction.
        final int n = (int)TypedValue.applyDimension(1, d, displayMetrics);
        final int n2 = (int)TypedValue.applyDimension(1, e, displayMetrics);
        final ImageView thumbnailView = overlayView.thumbnailView;
        final ViewGroup.LayoutParams layoutParams = thumbnailView.getLayoutParams();
        // The size is written only when the view has layout params, but the bitmap is set in
        // either case.
        if (layoutParams != null) {
            layoutParams.width = n;
            layoutParams.height = n2;
        }
        thumbnailView.setImageBitmap(bitmap);
    }
}
