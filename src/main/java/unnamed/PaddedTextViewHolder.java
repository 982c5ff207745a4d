/*
 * Specializes ThumbnailTextViewHolder with fixed layout and view ids, and routes thumbnail loading
 * through an ImageViewHolder that wraps the base class's thumbnailView. applyLayoutParams reads
 * two dimensions from resources and sets wrap-content margin layout params on itemView. setAdapter
 * ignores its argument and only clears the image.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class PaddedTextViewHolder extends ThumbnailTextViewHolder {
    private final ImageViewHolder imageViewHolder;

    public PaddedTextViewHolder(Context context, ImageLoader imageLoader) {
        super(context);
        // thumbnailView is read right after super returns, so the superclass constructor must
        // already have set it.
        this.imageViewHolder = new ImageViewHolder(imageLoader, this.thumbnailView, false);
    }

    @Override
    public final void setAdapter(AdapterContext adapterContext) {
        this.imageViewHolder.clear();
    }

    @Override
    protected final int getLayoutResId() {
        return 2131624404;
    }

    @Override
    protected final ImageView getImageView() {
        return (ImageView) this.itemView.findViewById(R.id.img);
    }

    @Override
    protected final TextView getTitleView() {
        return (TextView) this.itemView.findViewById(R.id.first);
    }

    @Override
    protected final TextView getSubtitleView() {
        return (TextView) this.itemView.findViewById(R.id.second);
    }

    @Override
    protected final void bindThumbnail(ArtworkThumbnail thumbnail) {
        this.imageViewHolder.setImage(thumbnail, null);
    }

    @Override
    protected final void applyLayoutParams(Context context) {
        Resources resources = context.getResources();
        int dimensionPixelOffset = resources.getDimensionPixelOffset(2131167091);
        int dimensionPixelOffset2 = resources.getDimensionPixelOffset(2131167076);
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-2, -2);
        ServiceValueSupplier insetX = new ServiceValueSupplier(marginLayoutParams, 11);
        // The two offsets alternate, second-first-second-first, so opposite sides of the item get
        // the same margin.
        ItemDecoration[] itemDecorationArr = {CommonUtils3.createSizeSpecs(-2, -2), new MarginParams(dimensionPixelOffset2, dimensionPixelOffset, dimensionPixelOffset2, dimensionPixelOffset)};
        DecorationList generator = new DecorationList(itemDecorationArr);
        // Applies the size specs and margins to itemView's layout params, typed as
        // MarginLayoutParams, starting from the fresh params wrapped by insetX.
        CommonUtils3.setLayoutParamsSafely(this.itemView, insetX, generator, ViewGroup.MarginLayoutParams.class);
    }
}
