/*
 * Shows a call-to-action row of text with an optional icon or image. The constructor inflates the
 * row into the given wrapper and builds a click controller on the router. onBindItem configures
 * that controller when the message carries a command and sets the text. It then chooses between a
 * resource icon, a loaded image or no icon, and finally passes the bundle to the wrapper. The
 * logger from the last bind is kept for getLayersInteractionLogger, and setAdapter clears any
 * loaded image.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

public final class TextAndIconPresenter extends BasePresenter implements AccountProvider {
    private final ItemWrapper itemWrapper;
    private final android.view.View rootView;
    private final android.widget.TextView textView;
    private final SpanSizeProvider iconResolver;
    private final android.widget.ImageView iconView;
    private final ImageViewHolder iconImageHolder;
    private final InteractionLogClickListener actionController;
    private final CommandRouter commandRouter;
    /**
     * Null until the first bind.
     */
    private InteractionLogger2 interactionLogger;

    public TextAndIconPresenter(Context context, ImageLoader imageLoader, SpanSizeProvider spanSizeProvider, CommandRouter commandRouter, ItemWrapper frameViewHolder) {
        this.itemWrapper = frameViewHolder;
        this.iconResolver = spanSizeProvider;
        this.commandRouter = commandRouter;
        this.actionController = new InteractionLogClickListener(commandRouter, frameViewHolder, null);
        this.rootView = LayoutInflater.from(context).inflate(2131624116, null);
        this.textView = rootView.findViewById(R.id.ad_post_cta_text);
        this.iconView = rootView.findViewById(R.id.ad_post_cta_icon);
        this.iconImageHolder = new ImageViewHolder(imageLoader, iconView, false);
        frameViewHolder.setView(rootView);
    }

    @Override
    public final android.view.View getView2() {
        return ((FrameViewHolder) itemWrapper).container;
    }

    @Override
    public final void setAdapter(RecyclerAdapter recyclerAdapter) {
        iconImageHolder.clearImage();
    }

    @Override
    public final void onBindItem(ItemBundle itemBundle, Object item) {
        TextIconMessage message = (TextIconMessage) item;
        this.interactionLogger = itemBundle.interactionLogger;

        // Only kind 4 carries a command, so the inner check always takes its first branch.
        // Messages of any other kind leave the controller as it was last configured.
        if (message.kind == 4) {
            CommandProto onVisible = message.kind == 4 ? (CommandProto) message.kindValue : CommandProto.DEFAULT_INSTANCE;
            actionController.configure(interactionLogger, onVisible, itemBundle.getExtras(), null);
        }

        TextContent textContent = null;
        // Only textCase 3 holds text; any other case formats null.
        if (message.textCase == 3) {
            textContent = message.textCase == 3 ? (TextContent) message.textValue : TextContent.DEFAULT_INSTANCE;
        }
        textView.setText(TextFormatter.format(null, textContent, null, false));

        // Made visible first because an earlier bind may have hidden it.
        iconView.setVisibility(android.view.View.VISIBLE);
        // With bit 2, the icon type maps to a resource through iconResolver, and an unknown number
        // becomes UNKNOWN. clearImage runs first so an image loaded by an earlier bind cannot
        // replace the resource. A resource of 0 means none, so the view is emptied and hidden.
        if ((message.presenceBits & 2) != 0) {
            Icon icon = message.icon;
            IconType iconType = IconType.forNumber((icon == null ? Icon.DEFAULT_INSTANCE : icon).iconType);
            if (iconType == null) iconType = IconType.UNKNOWN;
            int resId = iconResolver.getSpanSize(iconType);
            iconImageHolder.clearImage();
            if (resId == 0) {
                iconView.setImageDrawable(null);
                iconView.setVisibility(android.view.View.GONE);
            } else {
                iconView.setImageResource(resId);
            }
        } else if ((message.presenceBits & 64) != 0) {
            ArtworkThumbnail image = message.image;
            iconImageHolder.loadRequest(image == null ? ArtworkThumbnail.DEFAULT_INSTANCE : image, null);
        } else {
            // With neither bit set, the icon view is hidden.
            iconView.setVisibility(android.view.View.GONE);
        }
        itemWrapper.createView(itemBundle);
    }

    @Override
    protected final byte[] serialize(Object item) {
        // Serializes the message's tracking params as bytes.
        return ((TextIconMessage) item).trackingParams.toByteArray();
    }

    @Override
    public final InteractionLogger2 getLayersInteractionLogger() {
        return interactionLogger;
    }
}
