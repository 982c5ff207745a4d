/*
 * Binds an image tile with a title, subtitle, gradient overlay and accessibility text from an
 * ImageTextModel. The layout is inflated once in the constructor and wrapped in a FrameViewHolder.
 * An image is loaded only when the model's renderer carries a VIEW_COUNT_REQUEST extension.
 * Loading goes through an ImageViewHolder, which setAdapter clears between items. serialize
 * returns the model's payload bytes.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

public final class ImageTextPresenter extends BasePresenter {
    private final Context context;
    private final ViewWrapper viewHolder;
    private final View rootView;
    private final ImageView imageView;
    private final View gradientView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final ImageViewHolder imageHolder;

    /**
     * The ImageViewHolder is built around imageView with false as its last argument. The inflated
     * root is handed to viewHolder, and getView returns viewHolder's view.
     */
    public ImageTextPresenter(Context context, ImageLoader imageLoader) {
        this.context = context;
        this.viewHolder = new FrameViewHolder(context);
        this.rootView = LayoutInflater.from(context).inflate(2131624607, null);
        this.imageView = (ImageView) this.rootView.findViewById(2131428564);
        this.gradientView = this.rootView.findViewById(2131427693);
        this.titleView = (TextView) this.rootView.findViewById(2131428565);
        this.subtitleView = (TextView) this.rootView.findViewById(2131428563);
        this.imageHolder = new ImageViewHolder(imageLoader, this.imageView, false);
        this.viewHolder.setView(this.rootView);
    }

    @Override
    public final View getView() {
        return ((FrameViewHolder) this.viewHolder).view;
    }

    @Override
    public final void setAdapter(ItemAdapter itemAdapter) {
        this.imageHolder.clearImage();
    }

    @Override
    public final void onBindItem(ItemBundle itemBundle, Object obj) {
        int viewCount;
        ImageTextModel imageTextModel = (ImageTextModel) obj;
        ExtendableMessage renderer = imageTextModel.renderer;
        if (renderer == null) {
            renderer = ExtensionContainer.DEFAULT_INSTANCE;
        }
        GeneratedExtension viewCountExtension = ExtensionAccess.checkIsLite(ViewCountRequestExtensions.VIEW_COUNT_REQUEST);
        ExtensionAccess.verifyExtensionContainingType(renderer, viewCountExtension);
        // Without the extension, the image and its background color are left as they are on this
        // bind; only the clear in setAdapter resets the image.
        if (ExtensionAccess.hasField(renderer, viewCountExtension)) {
            ExtendableMessage renderer2 = imageTextModel.renderer;
            if (renderer2 == null) {
                renderer2 = ExtensionContainer.DEFAULT_INSTANCE;
            }
            GeneratedExtension viewCountExtension2 = ExtensionAccess.checkIsLite(ViewCountRequestExtensions.VIEW_COUNT_REQUEST);
            ExtensionAccess.verifyExtensionContainingType(renderer2, viewCountExtension2);
            Object value = ExtensionAccess.getField(renderer2, viewCountExtension2);
            ArtworkThumbnail artworkThumbnail = ((ViewCountRequest) (value == null ? viewCountExtension2.getDefaultValue() : ExtensionAccess.singularFromFieldSetType(viewCountExtension2, value))).artwork;
            if (artworkThumbnail == null) {
                artworkThumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;
            }
            ImageView imageView = this.imageView;
            imageView.setBackgroundColor(artworkThumbnail.width_);
            // The artwork's width_ value is used as the background color. A 0 value, which as a
            // color is fully transparent, is replaced by a resource color before the image request
            // is made.
            int i2 = artworkThumbnail.width_;
            if (i2 == 0) {
                viewCount = this.context.getColor(2131102482);
            } else {
                viewCount = i2;
            }
            imageView.setBackgroundColor(viewCount);
            // The load request gets the artwork and a null second argument, after the background
            // color is in place.
            this.imageHolder.loadRequest(artworkThumbnail, null);
        }
        View view = this.rootView;
        AccessibilityDescription accessibilityDescription = imageTextModel.accessibility;
        if (accessibilityDescription == null) {
            accessibilityDescription = AccessibilityDescription.DEFAULT_INSTANCE;
        }
        // Here and below, a null submessage is replaced by its default instance, so each helper
        // always receives a message.
        UiHelpers3.setAccessibilityDescription(view, accessibilityDescription);
        View view2 = this.gradientView;
        BackgroundGradient backgroundGradient = imageTextModel.gradient;
        if (backgroundGradient == null) {
            backgroundGradient = BackgroundGradient.DEFAULT_INSTANCE;
        }
        MusicVideoUtils.applyBackgroundGradient(itemBundle, view2, backgroundGradient, false);
        TextView textView = this.titleView;
        TextMessage textMessage = imageTextModel.title;
        if (textMessage == null) {
            textMessage = TextMessage.DEFAULT_INSTANCE;
        }
        // Title and subtitle are formatted the same way, with null and false for the formatter's
        // extra arguments. The result goes to setTextOrHide.
        UiUtil.setTextOrHide(textView, TextFormatter.format(null, textMessage, null, false));
        TextView textView2 = this.subtitleView;
        TextMessage textMessage2 = imageTextModel.subtitle;
        if (textMessage2 == null) {
            textMessage2 = TextMessage.DEFAULT_INSTANCE;
        }
        UiUtil.setTextOrHide(textView2, TextFormatter.format(null, textMessage2, null, false));
        // createView runs only after every field of the model has been applied.
        this.viewHolder.createView(itemBundle);
    }

    @Override
    protected final byte[] serialize(Object obj) {
        return ((ImageTextModel) obj).payload.toByteArray();
    }
}
