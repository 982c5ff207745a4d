/*
 * Builds and drives a custom alert dialog for a ShortsUploadRequest. A caller inflates the layout
 * and assigns the view fields, then calls configureDialog, bindHeader and bindButtons before
 * showing the dialog. bindHeader shows or hides two images and two text lines according to
 * presence bits of the request. It also records the interaction logger that bindButton and
 * handleButtonTap later read, so it must run before them. handleButtonTap turns a tapped renderer
 * into one or two commands routed through the shared command router, and executeCommands
 * separately routes every tag command of a request.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public class ActionDialogPresenter {

    public final Context context;
    public final AlertDialog.Builder dialogBuilder;
    public final CommandRouter2 commandRouter;
    public final ImageLoader imageLoaderFactory;
    /**
     * dialog and the view fields below stay null until a caller inflates the layout and assigns
     * them; nothing in this class assigns them.
     */
    public AlertDialog dialog;
    public View dialogView;
    public ImageViewHolder secondaryImage;
    public TextView subtitleView;
    public TextView titleView;
    public ImageView thumbnailView;
    public ImageViewHolder thumbnailImage;
    public TextView primaryButtonView;
    public TextView secondaryButtonView;
    public ImageView secondaryImageView;
    /**
     * Set by bindHeader. When no logger was given it stays null, which turns off impression
     * logging in bindButton and command resolution in handleButtonTap.
     */
    protected LayersInteractionLogger clickTracker;
    /**
     * Renderers last bound by bindButtons; each is null when the matching button is absent.
     */
    public LargeRendererRequest primaryButtonRenderer;
    public LargeRendererRequest secondaryButtonRenderer;

    protected ActionDialogPresenter(Context context, AlertDialog.Builder dialogBuilder, CommandRouter2 commandRouter, ImageLoader imageLoaderFactory) {
        this.context = context;
        this.dialogBuilder = dialogBuilder;
        this.commandRouter = commandRouter;
        this.imageLoaderFactory = imageLoaderFactory;
    }

    /**
     * Routes every command in the request's tags in iteration order. Each route call gets the
     * request itself under a fixed key, and an empty tag list routes nothing.
     */
    public static void executeCommands(CommandRouter2 commandRouter, ShortsUploadRequest newShortRequest) {
        if (newShortRequest.tags.size() == 0)
            return;
        Iterator iterator = newShortRequest.tags.iterator();
        while (iterator.hasNext()) {
            CommandProto command = (CommandProto) iterator.next();
            // A new map is built for each command, so no map instance is shared between route
            // calls.
            Map values = new HashMap();
            values.put("com.google.android.libraries.youtube.innertube.endpoint.tag", newShortRequest);
            commandRouter.route(command, values);
        }
    }

    /**
     * Hook for subclasses; the caller inflates whatever layout this returns.
     */
    protected int getLayoutResId() {
        return 2131625053;
    }

    /**
     * Subclasses may override this to attach other listeners; the base only sets a cancel
     * listener.
     */
    protected void configureDialog(AlertDialog alertDialog) {
        alertDialog.setOnCancelListener(new CancelListener2(this, 13));
    }

    public final void bindHeader(ShortsUploadRequest newShortRequest, LayersInteractionLogger layersInteractionLogger) {
        clickTracker = layersInteractionLogger;

        // Bit 4 of count marks the secondary media as present; if the bit is set but the field is
        // null, the default instance is loaded. The thumbnail view shows secondaryMedia, while the
        // secondary image view shows primaryMedia.
        if ((newShortRequest.count & 4) != 0) {
            thumbnailView.setVisibility(0);
            thumbnailImage.loadRequest(newShortRequest.secondaryMedia == null ? ArtworkThumbnail.DEFAULT_INSTANCE : newShortRequest.secondaryMedia, null);
        } else {
            thumbnailView.setVisibility(8);
            thumbnailImage.clearImage();
        }

        if ((newShortRequest.count & 1) != 0) {
            ArtworkThumbnail artworkThumbnail = newShortRequest.primaryMedia == null ? ArtworkThumbnail.DEFAULT_INSTANCE : newShortRequest.primaryMedia;
            ImageRepresentation mediaRepresentation = UiHelpers2.getFirstThumbnail(artworkThumbnail);
            // When the artwork has no first thumbnail, the view keeps its layout size and only the
            // image load runs.
            if (mediaRepresentation != null) {
                // Example: aspect 16 by 9 at a current height of 90 px gives a width of 16 / 9 *
                // 90 = 160 px, truncated to int.
                float i = mediaRepresentation.aspectWidth;
                float i2 = mediaRepresentation.aspectHeight;
                final ImageView imageView = secondaryImageView;
                float i3 = imageView.getLayoutParams().height;
                // Scale the width so the image keeps its aspect ratio at the current height
                CommonUtils3.updateLayoutParamsIfPresent(imageView, new SlotLayoutParams((int) (i / i2 * i3), 0), ViewGroup.LayoutParams.class);
            }
            secondaryImageView.setVisibility(0);
            secondaryImage.loadRequest(newShortRequest.primaryMedia == null ? ArtworkThumbnail.DEFAULT_INSTANCE : newShortRequest.primaryMedia, null);
        } else {
            secondaryImageView.setVisibility(8);
            secondaryImage.clearImage();
        }

        // The title comes from firstTimestamp only when bit 32 is set, and the subtitle from
        // secondTimestamp only when bit 64 is set; a clear bit passes null to the formatter.
        UiUtil.setTextOrHide(titleView, TextFormatter.format(null, (newShortRequest.count & 32) != 0 ? newShortRequest.firstTimestamp == null ? LabelText.DEFAULT_INSTANCE : newShortRequest.firstTimestamp : null, null, false));
        UiUtil.setTextOrHide(subtitleView, TextFormatter.format(null, (newShortRequest.count & 64) != 0 ? newShortRequest.secondTimestamp == null ? LabelText.DEFAULT_INSTANCE : newShortRequest.secondTimestamp : null, null, false));
    }

    public final void bindButtons(ShortsUploadRequest newShortRequest, View.OnClickListener dispatchingClickListener) {

        // A holder yields a renderer only when its bit 1 is set. A missing holder becomes the
        // default instance, whose bits are clear, so it yields null.
        ButtonHolder secondMeta = newShortRequest.secondMeta == null ? ButtonHolder.DEFAULT_INSTANCE : newShortRequest.secondMeta;
        secondaryButtonRenderer = (secondMeta.bitField & 1) != 0
                ? (secondMeta.buttonRenderer == null ? LargeRendererRequest.DEFAULT_INSTANCE : secondMeta.buttonRenderer) : null;
        ButtonHolder firstMeta = newShortRequest.firstMeta == null ? ButtonHolder.DEFAULT_INSTANCE : newShortRequest.firstMeta;
        primaryButtonRenderer = (firstMeta.bitField & 1) != 0
                ? (firstMeta.buttonRenderer == null ? LargeRendererRequest.DEFAULT_INSTANCE : firstMeta.buttonRenderer) : null;
        // With no renderers at all, the secondary view shows a fixed resource string and the
        // primary view is hidden. No click listener is attached in this case.
        if (secondaryButtonRenderer == null && primaryButtonRenderer == null) {
            UiUtil.setTextOrHide(secondaryButtonView, context.getResources().getText(2132017613));
            CommonUtils.setVisibleOrGone(primaryButtonView, false);
        } else {
            bindButton(primaryButtonRenderer, primaryButtonView, dispatchingClickListener);
            bindButton(secondaryButtonRenderer, secondaryButtonView, dispatchingClickListener);
        }

    }

    /**
     * Hides the view for a null renderer. Otherwise it sets the label (present only when bit 0x40
     * of requestFlags is set), the content description and the click listener, and logs an
     * impression when a tracker exists.
     */
    private final void bindButton(LargeRendererRequest renderer, TextView buttonView, View.OnClickListener dispatchingClickListener) {
        if (renderer == null) {
            CommonUtils.setVisibleOrGone(buttonView, false);
        } else {
            CharSequence text = TextFormatter.format(null, ((renderer.requestFlags & 0x40) != 0 ? renderer.requestConfig == null ?
                    LabelText.DEFAULT_INSTANCE : renderer.requestConfig : null), null, false);
            UiUtil.setTextOrHide(buttonView, text);
            AccessibilityData accessibilityData = renderer.requestAnimation == null ? AccessibilityData.DEFAULT_INSTANCE : renderer.requestAnimation;
            // The content description falls back to the visible text; when the accessibility data
            // has bit 1 set, its text is used instead.
            CharSequence contentDescription = text;
            if ((accessibilityData.bitField0 & 1) != 0) {
                AccessibilityText accessibilityText = accessibilityData.accessibilityText == null ?
                        AccessibilityText.DEFAULT_INSTANCE : accessibilityData.accessibilityText;
                contentDescription = accessibilityText.text;
            }
            buttonView.setContentDescription(contentDescription);
            buttonView.setOnClickListener(dispatchingClickListener);
            LayersInteractionLogger clickTracker = this.clickTracker;
            if (clickTracker != null) {
                clickTracker.onSessionStart(new VisualElementWrapper(renderer.requestMetadata, null), null);
            }
        }
    }

    /**
     * The footer command (bit 0x1000) is routed first, then the header command (bit 0x800). A
     * renderer with both bits routes two commands, and one with neither routes nothing.
     */
    public final void handleButtonTap(LargeRendererRequest buttonRendererWrapper) {
        if (buttonRendererWrapper == null) {
            return;
        }

        if ((buttonRendererWrapper.requestFlags & 0x1000) != 0) {
            CommandProto cm = buttonRendererWrapper.requestFooter == null ? CommandProto.DEFAULT_INSTANCE : buttonRendererWrapper.requestFooter;
            GeneratedMessageLite.GeneratedExtension extensionDescriptor = ExtensionAccess.checkIsLite(ExtensionType.descriptor);
            ExtensionAccess.verifyExtensionContainingType(cm, extensionDescriptor);
            // A footer command without the extension is passed to the click tracker for
            // resolution; with no tracker it is routed unchanged.
            if (!ExtensionAccess.hasField(cm, extensionDescriptor)) {
                LayersInteractionLogger clickTracker = this.clickTracker;
                if (clickTracker != null) {
                    cm = clickTracker.resolveCommand(cm);
                }
            }
            // resolveCommand may return null, which skips routing.
            if (cm != null) {
                commandRouter.route(cm, null);
            }
        }
        if ((buttonRendererWrapper.requestFlags & 0x800) != 0) {
            CommandRouter2 commandRouter = this.commandRouter;
            CommandProto buttonType = buttonRendererWrapper.requestHeader == null ? CommandProto.DEFAULT_INSTANCE : buttonRendererWrapper.requestHeader;
            // The logging params flag is true only when the footer bit is clear, so it is false
            // whenever the footer command was also routed.
            commandRouter.route(buttonType, LoggingParams.forRequest(buttonRendererWrapper, !((buttonRendererWrapper.requestFlags & 0x1000) != 0)));
        }

    }

}
