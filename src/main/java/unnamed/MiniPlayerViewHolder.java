/*
 * Holds one mini-player page: a thumbnail card that forwards touches, an avatar card with the
 * thumbnail image, and title and subtitle text views. The adapter fills these in onBindViewHolder.
 * When the floating mini player is on, the avatar card is set up with the adapter's itemHeight and
 * its start margin is removed.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.landadex.extension.music.patches.MusicGlassNavigationBar;

// Class to handle the mini player ViewHolder
public final class MiniPlayerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Always 0; the adapter reads it while binding and recycling.
     */
    public static final int defaultPosition;
    final MiniPlayerAdapter adapter;
    public final View rootView;
    public final CardView thumbnailCard;
    private final CardView avatarCard;
    private final ImageView thumbnailImage;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ThumbnailBinding thumbnailController;

    static {
        defaultPosition = 0;
    }

    public MiniPlayerViewHolder(MiniPlayerAdapter adapter, View root) {
        super(root);
        this.adapter = adapter;
        rootView = root;
        thumbnailCard = (CardView) root.findViewById(2131427856);
        // The thumbnail card fills its parent only when the inflated layout sets no params.
        if (thumbnailCard.getLayoutParams() == null) {
            thumbnailCard.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        // Touches on the thumbnail card are handed to a TouchForwarder built with this holder and
        // the adapter.
        thumbnailCard.setOnTouchListener(new TouchForwarder(this, adapter, 4, null));
        avatarCard = (CardView) root.findViewById(2131430616);
        thumbnailImage = (ImageView) root.findViewById(2131430615);
        if (MusicGlassNavigationBar.useFloatingMiniplayer(((ExperimentFlags) adapter.flagsProvider.get()).getBooleanFlagSafe(113, 45823962L, false))) {
            avatarCard.b(adapter.itemHeight);
            // This cast needs the avatar card's params to be MarginLayoutParams. The params are
            // set back only when the start margin was non-zero, so an already-zero margin triggers
            // no extra layout call.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) avatarCard.getLayoutParams();
            if (layoutParams != null && layoutParams.getMarginStart() != 0) {
                layoutParams.setMarginStart(0);
                avatarCard.setLayoutParams(layoutParams);
            }
        }
        titleView = (TextView) root.findViewById(2131430617);
        subtitleView = (TextView) root.findViewById(2131430614);
        // The thumbnail binding pairs the adapter's loader with the image view; the adapter loads
        // artwork into it and clears it on recycle.
        thumbnailController = UiHelpers2.createImageBinding(adapter.thumbnailLoader, thumbnailImage);
        resetPadding();
    }

    /**
     * Called at construction and after each bind, so every page starts with zero padding on all
     * sides.
     */
    public final void resetPadding() {
        rootView.setPadding(0, 0, 0, 0);
    }
}
