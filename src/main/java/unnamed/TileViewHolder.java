/*
 * Holds the views of one inflated tile layout together with helpers built on them: a label binder
 * from the parent's factory and a touch-target wrapper around the divider. Variant 0 inflates a
 * single layout, and any other variant inflates a wrapper and keeps one inner view as its root.
 * bindImage loads or clears an image through the parent's loader, and pickImage turns an optional
 * artwork holder into the thumbnail bindImage takes.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

final class TileViewHolder {
    /**
     * Two-entry array the presenter fills in the single-value touch-target case; null until first
     * needed.
     */
    public int[] sizeArray;
    final TileSectionPresenter parent;
    public final int variant;
    final View root;
    final ImageView iconView;
    final ImageView trailingIcon;
    final TextView titleView;
    final TextView primaryLabel;
    final TextView subtitle;
    final View divider;

    public final TextViewBinder labelBinder;
    public final Logger7 touchTarget;
    final TextView badge;

    public static final ArtworkThumbnail pickImage(ArtworkHolder holder, boolean useLarge) {
        // A null holder gives null, which bindImage treats as clear; a non-null holder always
        // gives a non-null thumbnail, because missing parts fall back to default instances.
        if (holder == null) {
            return null;
        }
        ArtworkWrapper wrapper = holder.artwork_;
        if (wrapper == null) {
            wrapper = ArtworkWrapper.DEFAULT_INSTANCE;
        }
        ArtworkThumbnail thumbnail = useLarge ? wrapper.smallArtwork_ : wrapper.largeArtwork_;
        if (thumbnail == null) {
            thumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;
        }
        return thumbnail;
    }

    public TileViewHolder(TileSectionPresenter parent, int variant) {
        super();
        this.parent = parent;
        this.variant = variant;

        View inflated;
        if (variant != 0) {
            // Non-zero variants inflate a wrapper layout, and the inner view found inside it
            // becomes both the root and the base for every lookup below.
            View wrapper = inflateItem(2131625043);
            inflated = wrapper.findViewById(2131430954);
            root = inflated;
        } else {
            inflated = inflateItem(2131625042);
            root = inflated;
        }

        iconView = inflated.findViewById(2131429860);
        trailingIcon = inflated.findViewById(2131429867);
        titleView = inflated.findViewById(2131429865);
        primaryLabel = inflated.findViewById(2131430567);
        subtitle = inflated.findViewById(2131429282);
        divider = inflated.findViewById(2131427697);

        ImageLoaderFactory imageLoaderFactory = parent.textBinder;
        labelBinder = imageLoaderFactory.createBinder(primaryLabel);

        touchTarget = ViewUtils.wrapView(divider);

        badge = inflated.findViewById(2131429877);

        // Layout change listener on the label, sized by a dimension resource
        int textSize = parent.context.getResources().getDimensionPixelSize(2131168747);
        // The listener is sized by a dimension resource converted to pixels for the current
        // display.
        primaryLabel.addOnLayoutChangeListener(
                new MultiLayoutListener(primaryLabel, textSize, 0)
        );
    }

    private View inflateItem(int resourceId) {
        FrameLayout container = parent.container;
        LayoutInflater inflater = LayoutInflater.from(parent.context);
        // Inflated against the parent's container so its layout params are created, but not
        // attached; the presenter adds the root during bind.
        return inflater.inflate(resourceId, container, false);
    }

    public final void bindImage(ImageView imageView, ArtworkThumbnail model) {
        ImageLoader loader = parent.imageLoader;
        // A null model clears the view instead of loading, so a reused holder does not show an
        // image from an earlier record.
        if (model != null) {
            loader.loadModel(imageView, model);
        } else {
            loader.clearImage(imageView);
        }
    }
}
