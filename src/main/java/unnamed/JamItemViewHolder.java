/*
 * View holder for one card: it finds the card, thumbnail frame and image views, and reads all its
 * settings through the owning JamAdapter. applyPadding sets the item's horizontal padding;
 * bindState derives, from a JamItemState and experiment flags, the frame's aspect ratio, the value
 * passed to cardView.b and the image scale type. JamAdapter sets tallThumbnail before calling
 * bindState.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.google.android.libraries.youtube.common.ui.FixedAspectRatioFrameLayout;

public final class JamItemViewHolder extends RecyclerView.ViewHolder {

    public static final int POSITION_UNSET = 0;

    public final View itemView;

    public boolean tallThumbnail;
    public final CardView cardView;

    private final FixedAspectRatioFrameLayout thumbnailFrame;
    public final ImageViewHolder thumbnail;

    final JamAdapter adapter;

    public JamItemViewHolder(JamAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;
        itemView = view;

        cardView = view.findViewById(R.id.jam_item_card);

        cardView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT)
        );
        cardView.setOnTouchListener(new TouchForwarder(this, adapter, 5, null));

        thumbnailFrame = view.findViewById(R.id.jam_item_thumbnail_frame);

        ImageView imageView = view.findViewById(R.id.jam_item_image);
        thumbnail = UiHelpers2.createImageBinding(adapter.imageLoader, imageView);
        
        // Uses the adapter's padding at creation; later changes arrive through applyPadding on
        // rebind.
        applyPadding(adapter.horizontalPadding);
    }

    public final void applyPadding(int i) {
        final JamAdapter adapter = this.adapter;
        // Padding is removed only when the full-bleed flag and the adapter's own fullBleed are
        // both on; the state's fullBleed is not consulted here.
        if (((ExperimentFlags) adapter.flags.get()).getBooleanFlagSafe(91, 45762151L, false)
                && adapter.fullBleed) {
            itemView.setPadding(0, 0, 0, 0);
        } else {
            itemView.setPadding(i, 0, i, 0);
        }
    }

    public final void bindState(JamItemState jamItemState) {
        final JamAdapter adapter = this.adapter;

        float aspectRatio;

        final boolean isAtvPreferred = IpcClient.isAtvPreferred(adapter.playerContext.getPreference());
        final ExperimentFlags flags = (ExperimentFlags) adapter.flags.get();
        
        final boolean adaptiveThumbnail = flags.getBooleanFlagSafe(81, 45746502L, false);
        final boolean dismissed = flags.getBooleanFlagSafe(39, 45679250L, false)
                && jamItemState.playerViewMode.getDismissState();
        
        final boolean isFullBleed = flags.getBooleanFlagSafe(91, 45762151L, false);
        boolean fullBleed = isFullBleed;
        // Full bleed needs both the flag and the state's fullBleed; with the flag off it stays
        // false.
        if (isFullBleed) {
            fullBleed = jamItemState.fullBleed;
        }

        if (fullBleed) {
            final SharedHelper screenSize = adapter.screenSize;
            final Point bounds = screenSize.getScreenSize();
            if (bounds.y > 0) {
                float x = screenSize.isTablet()
                        ? 0.5f
                        : 1.0f;

                // Example: a 1080 by 2400 phone gives 0.45; a tablet halves the width first, so
                // 2560 by 1600 gives 0.8.
                x = (bounds.x * x) / bounds.y;
                
                long fullBlur = flags.getLongFlag(7, 45818042L, 100L);
                // Widening runs only when the long flag lies between 1 and 99; its default of 100
                // keeps the screen ratio.
                if (fullBlur > 0L &&
                        flags.getLongFlag(7, 45818042L, 100L) < 100L) {
                    // Widen the ratio to the measured container if it is wider than the screen.
                    if (adapter.fallbackView == null) {
                        // Cached on the adapter; if not found it stays null and is searched again
                        // on the next bind.
                        adapter.fallbackView = adapter.context.findViewById(R.id.ad_progress_spinner);
                    }
                    View fallbackView = adapter.fallbackView;
                    
                    // Each dimension falls back separately to the item view's measured size when
                    // the cached view is missing or unmeasured.
                    int w = (fallbackView == null
                            || fallbackView.getMeasuredWidth() <= 0)
                            ? itemView.getMeasuredWidth()
                            : fallbackView.getMeasuredWidth();
                    
                    int h = (fallbackView == null
                            || fallbackView.getMeasuredHeight() <= 0)
                            ? itemView.getMeasuredHeight()
                            : fallbackView.getMeasuredHeight();
                    
                    if (h > 0 && w > 0) {
                        // Example: ratio 0.45 and a 1080 by 1200 container give 0.9; before layout
                        // the sizes are 0 and the screen ratio stays.
                        x = Math.max(x, (float) w / h);
                    }
                }
                
                aspectRatio = x;
            } else {
                aspectRatio = 1.0f;
            }
        } else {
            aspectRatio = 1.0f;
        }
        // A dismissed card under the adaptive flag is square even in full bleed; other
        // non-full-bleed cards get 1.0 when isAtvPreferred is true and 16:9 (1.7778) when not.
        if (adaptiveThumbnail && dismissed) {
            aspectRatio = 1.0f;
        } else if (!fullBleed) {
            aspectRatio = isAtvPreferred
                    ? 1.0f
                    : 1.77777778f;
        }

        final FixedAspectRatioFrameLayout frameLayout = thumbnailFrame;
        // The 0.001 tolerance leaves the frame untouched when the ratio is effectively unchanged.
        if (Math.abs(frameLayout.aspectRatio - aspectRatio) > 0.001f) {
            frameLayout.aspectRatio = aspectRatio;
        }

        // Value is 0 in full bleed; narrowPadding for a dismissed card without the adaptive flag,
        // 0 with it; widePadding for an undismissed card when isAtvPreferred is true, else 0.
        int cardPadding = 0;
        if (!fullBleed) {
            if (dismissed) {
                if (!adaptiveThumbnail) {
                    cardPadding = adapter.narrowPadding;
                }
            } else {
                cardPadding = isAtvPreferred
                        ? adapter.widePadding
                        : 0;
            }
        }

        cardView.b(cardPadding);

        // Undismissed full-bleed cards crop; otherwise only the adaptive flag changes the scale
        // type, cropping just a dismissed tall thumbnail.
        if (fullBleed && !dismissed) {
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return;
        }

        if (adaptiveThumbnail) {
            thumbnail.setScaleType((dismissed && tallThumbnail)
                    ? ImageView.ScaleType.CENTER_CROP
                    : ImageView.ScaleType.FIT_CENTER);
        }
    }
}
