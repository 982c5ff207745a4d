/*
 * Binds a SwipeableRowMessage's artwork into a RoundedImageView. It sets the corner radius, oval
 * shape and scale type, loads the image or shows a placeholder, and can add a ripple foreground,
 * register the view under a key and attach selection behaviour. bind delegates to bindThumbnail,
 * and setAdapter undoes each change bindThumbnail can make so the view can be reused. pendingUrl
 * and imageRequest carry the registered key and the selection subscription from a bind to the next
 * setAdapter, which releases them. ArtworkThumbnailCallback calls back into showPlaceholder while
 * an image loads.
 */
package unnamed;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import io.reactivex.disposables.Disposable;

import android.animation.ValueAnimator;
import androidx.core.view.ViewCompat;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Optional;

import java.util.concurrent.atomic.AtomicReference;

public final class ThumbnailPresenter implements ThumbnailPresenterHost {
    private final ImageLoader imageLoader;

    private final Context context;

    public final RoundedImageView thumbnailView;

    /**
     * Key registered with imageFetcher for this view, or null; setAdapter removes it.
     */
    private String pendingUrl = null;

    /**
     * Subscription to the selection controller's snapshot. It is set only when selection is wired,
     * and setAdapter disposes of it.
     */
    private Disposable imageRequest = null;

    private final ViewTagCache imageFetcher;

    private ItemContext itemContext;

    public ThumbnailPresenter(Context context, ImageLoader imageLoader, ViewTagCache imageFetcher, RoundedImageView thumbnailView) {
        // Uses the supplied view when there is one, otherwise inflates a fresh thumbnail layout.
        this.thumbnailView = (thumbnailView != null) ? thumbnailView : (RoundedImageView) View.inflate(context, R.layout.thumbnail, null);
        this.context = context;
        this.imageLoader = imageLoader;
        this.imageFetcher = imageFetcher;
    }

    @Override
    public View getView2() {
        return thumbnailView;
    }

    @Override
    public void setAdapter(PresenterAdapter dataSource) {
        // Each step reverses one part of bindThumbnail: image, ripple foreground, key,
        // subscription, click listener, selection background and padding.
        imageLoader.clearImage(thumbnailView);
        thumbnailView.setForeground(null);
        if (pendingUrl != null) {
            imageFetcher.removePending(pendingUrl);
            pendingUrl = null;
        }
        if (imageRequest != null) {
            AtomicReference target = (AtomicReference) imageRequest;
            DisposalUtil.dispose(target);
            imageRequest = null;
        }
        if (thumbnailView.hasOnClickListeners()) {
            thumbnailView.setOnClickListener(null);
        }
        thumbnailView.setBackgroundDrawable(null);
        if (thumbnailView.getPaddingTop() != 0) {
            thumbnailView.setPadding(0, 0, 0, 0);
        }
        itemContext = null;
    }

    public void bindThumbnail(ItemContext itemContext, SwipeableRowMessage musicFlexColumnRenderer) {
        this.itemContext = itemContext;
        // A null item context skips the corner radius here and the ripple and selection steps
        // below.
        if (itemContext != null) {
            Optional optional = RoundedCornerConfig
                    .getRoundedCornersResId(itemContext);
            RoundedImageView mP = thumbnailView;
            mP.getClass();
            SwitchConsumer7 cornerRadiusSetter = new SwitchConsumer7(mP, 8);
            // Applies the rounded corner radius from the item context, if any
            if (optional.isPresent()) {
                int cornerRadiusRes = (Integer) optional.get();
                RoundedImageView view = (RoundedImageView) cornerRadiusSetter.receiver;
                float dimension = view.getResources().getDimension(cornerRadiusRes);
                if (view.getCornerRadius() != dimension) {
                    view.setCornerRadius(dimension);
                }
            }
        }
        RoundedImageView imageView = thumbnailView;
        // The view is oval only when the mapped start index is 2; for example, 0 or 1 gives a
        // non-oval view.
        int linkType = EnumNumberHelpers.mapInt13(musicFlexColumnRenderer.startIndex);
        boolean bool = true;
        if (linkType == 0 || linkType != 2)
            bool = false;
        imageView.setOval(bool);
        // FIT_CENTER is used only when the mapped end index is 3 and the referenced artwork, or
        // its default, has artwork. Every other case uses CENTER_CROP.
        linkType = EnumNumberHelpers.mapInt3(musicFlexColumnRenderer.endIndex);
        if (linkType != 0 && linkType == 3) {
            ArtworkThumbnail artworkThumbnail = musicFlexColumnRenderer.ref;
            if (artworkThumbnail == null)
                artworkThumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;
            if (MusicVideoUtils.hasArtwork(artworkThumbnail)) {
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            } else {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // Bit 1 of id gates the artwork. With the bit clear, artworkThumbnail1 is null, which
        // showPlaceholder accepts.
        ArtworkThumbnail artworkThumbnail1 = ((musicFlexColumnRenderer.id & 1) != 0)
                ? (musicFlexColumnRenderer.ref == null ? ArtworkThumbnail.DEFAULT_INSTANCE : musicFlexColumnRenderer.ref)
                : null;
        if (!MusicVideoUtils.hasArtwork(artworkThumbnail1)) {
            showPlaceholder(artworkThumbnail1);
        } else {
            ImageLoadOptionsBuilder builder = ImageLoadOptions.newBuilder();
            // The callback shows the placeholder before the load and at its start. A blur
            // transformer replaces the loader only when the item context asks for blur.
            builder.animation = 3;
            builder.callback = new ArtworkThumbnailCallback(this, artworkThumbnail1);
            Context context = this.context;
            ImageTransformer backgroundTransformationHandler;
            if (ThumbnailConfigurator.isThumbnailBlurApplied(itemContext)) {
                backgroundTransformationHandler = new ImageTransformer(context.getApplicationContext());
            } else {
                backgroundTransformationHandler = null;
            }
            if (backgroundTransformationHandler != null)
                builder.loader = backgroundTransformationHandler;
            this.imageLoader.loadModelWithOptions(thumbnailView, artworkThumbnail1, builder.build());
        }
        if (itemContext != null) {
            // The ripple needs a Boolean true under applyThumbnailRipple; any other value or type
            // leaves the foreground as setAdapter left it.
            Object object = itemContext.get("applyThumbnailRipple");
            if (object instanceof Boolean && (Boolean) object) {
                int j = EnumNumberHelpers.mapInt13(musicFlexColumnRenderer.startIndex);
                Drawable drawable;
                // Oval views, whose mapped start index is 2, get the rounded-rectangle ripple.
                // Others get the generic ripple, whose first layer takes the context's corner
                // radius when that layer is a GradientDrawable.
                if (j != 0 && j == 2) {
                    drawable = this.context.getDrawable(R.drawable.rounded_rectangle_ripple);
                } else {
                    RippleDrawable rippleDrawable = (RippleDrawable) this.context.getDrawable(R.drawable.generic_ripple);
                    drawable = rippleDrawable;
                    Optional optional = RoundedCornerConfig
                            .getRoundedCornersResId(
                                    itemContext);
                    if (optional.isPresent() && drawable != null && rippleDrawable.getDrawable(0) instanceof GradientDrawable)
                        ((GradientDrawable) rippleDrawable
                                .getDrawable(0))
                                .setCornerRadius(this.context.getResources().getDimensionPixelSize((Integer) optional
                                        .get()));
                }
                this.thumbnailView.setForeground(drawable);
            }
        }
        // Bit 0x80 registers the view under the title string, and the key is kept in pendingUrl so
        // setAdapter can remove it.
        if ((musicFlexColumnRenderer.id & 0x80) != 0) {
            String str = musicFlexColumnRenderer.title;
            pendingUrl = str;
            imageFetcher.setViewKey(str, thumbnailView);
        }
        // Selection is wired only when there is artwork and the context holds all three entries:
        // controller, adapter position and style.
        if (MusicVideoUtils.hasArtwork(artworkThumbnail1) && itemContext != null && itemContext.get("thumbnailSelectionController") != null && itemContext.get("positionInAdapter") != null && itemContext.get("selectableThumbnailConfig") != null) {
            ThumbnailSelectionController playbackOrderSelectionController = (ThumbnailSelectionController) itemContext.get("thumbnailSelectionController");
            Integer integer = (Integer) itemContext.get("positionInAdapter");
            SelectionStyle selectionStyle = (SelectionStyle) itemContext.get("selectableThumbnailConfig");
            this
                    .imageRequest = playbackOrderSelectionController.getSnapshot().q().j(new SelectionOperator(1)).an(new CommandDispatcher((Object) this, (Object) integer, (Object) selectionStyle, 7, (char[]) null), new ErrorLoggingConsumer3(20));
            RoundedImageView imageView2 = this.thumbnailView;
            // The click listener and the initial padding animation both use this position, and the
            // accessibility click action gets a label from the string resources.
            imageView2.setOnClickListener(new MultiActionClickListener(playbackOrderSelectionController, integer, 1));
            // The controller's count is passed as the selected index, so the outline shows when it
            // equals this position. For example, position 3 with count 3 is selected, and count 4
            // is not.
            animatePadding(integer.intValue(), playbackOrderSelectionController.getCount(), selectionStyle);
            ViewCompat.replaceAccessibilityAction(imageView2, AccessibilityActionCompat.ACTION_CLICK, this.context.getString(2132017346), null);
        }
    }

    public void showPlaceholder(ArtworkThumbnail artworkThumbnail) {
        int placeHolderResId;
        // When blur is applied, nothing is set and the current image stays in place.
        if (!ThumbnailConfigurator.isThumbnailBlurApplied(itemContext)) {
            int i = R.drawable.empty_music_box;
            RoundedImageView imageView = thumbnailView;
            placeHolderResId = i;
            Context context = this.context;
            AccessibilityTouchHelper drawableElement = new AccessibilityTouchHelper(context, placeHolderResId);
            // The placeholder width is copied from the artwork only when bit 0x2 of its b field is
            // set.
            if (artworkThumbnail != null && (artworkThumbnail.b & 0x2) != 0)
                drawableElement.setWidth(artworkThumbnail.width_);
            imageView.setImageDrawable(drawableElement.build());
        }
    }

    public void animatePadding(int paramInt, Integer selectedThumbnailIndex, SelectionStyle thumbnailConfig) {
        boolean noItemSelected;
        ValueAnimator paddingAnimator;
        // noItemSelected is true exactly when paramInt equals a non-null selectedThumbnailIndex; a
        // null index always counts as not selected.
        if (selectedThumbnailIndex != null && paramInt == selectedThumbnailIndex.intValue()) {
            noItemSelected = true;
        } else {
            noItemSelected = false;
        }
        // When the flag is true, for example position 2 with index 2, the outline background is
        // set and values animate from the current top padding to the padding dimension. Otherwise
        // the background is dropped and values animate back to 0.
        if (noItemSelected) {
            Context context = this.context;
            Resources presenterContext = context.getResources();
            int backgroundVectorRes = thumbnailConfig.selectedBackgroundRes;
            int padding = presenterContext.getDimensionPixelSize(R.dimen.ytm_thumbnail_background_padding);
            RoundedImageView selectedThumbnailView = this.thumbnailView;
            int paddingRes = thumbnailConfig.selectedPaddingRes;
            selectedThumbnailView.setBackgroundDrawable(context.getDrawable(R.drawable.thumbnail_selection_outline_card_background));
            paddingAnimator = ValueAnimator.ofInt(new int[]{selectedThumbnailView.getPaddingTop(), padding});
        } else {
            RoundedImageView bindThumbnailForPlaybackOrder = this.thumbnailView;
            bindThumbnailForPlaybackOrder.setBackgroundDrawable(null);
            paddingAnimator = ValueAnimator.ofInt(new int[]{bindThumbnailForPlaybackOrder.getPaddingTop(), 0});
        }
        paddingAnimator.addUpdateListener(new AnimatorUpdateRouter(this, 14, null));
        // Both directions report to the update listener over 150 ms.
        paddingAnimator.setDuration(150L);
        paddingAnimator.start();
    }

    @Override
    public void bind(ItemContext itemContext, Object object) {
        // The object must be a SwipeableRowMessage, or this cast throws ClassCastException.
        SwipeableRowMessage messageData = (SwipeableRowMessage) object;
        bindThumbnail(itemContext, messageData);
    }
}
