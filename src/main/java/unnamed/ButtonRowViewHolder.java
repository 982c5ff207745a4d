/*
 * Binds a card proto into an inflated grid row: background color, thumbnail, title, an action
 * label, an icon, and four public fields that click listeners read later. The constructor wires
 * the action view to ItemClickListener case 0, which reads tapEndpoint and longPressEndpoint from
 * this holder when the click happens, so bind must run before a click can route anything.
 * setAdapter clears those fields, so a recycled holder routes nothing until it is bound again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ButtonRowViewHolder implements ItemViewHolder {
    /**
     * Set by bind only when request flag 0x800 is present; otherwise it is null, and the action
     * click skips it.
     */
    public CommandProto tapEndpoint;
    public CommandProto longPressEndpoint;
    /**
     * Unlike the tap and long-press fields, bind always sets this field and textContent, using
     * default instances instead of null.
     */
    public CommandProto serviceEndpoint;
    public TextProto textContent;
    private final TextView actionView;
    private final CommandRouter2 commandRouter;
    private final SpanSizeProvider iconResolver;
    private final ImageView iconView;
    private final ImageViewHolder thumbnailPresenter;
    private final TextView titleView;
    private final View rootView;

    public ButtonRowViewHolder(Context context, ImageLoader imageLoader, CommandRouter2 commandRouter2, SpanSizeProvider iconResolver, ItemCommandListener listener) {
        this.commandRouter = commandRouter2;
        this.iconResolver = iconResolver;
        this.rootView = View.inflate(context, R.layout.grid_view, null);
        this.thumbnailPresenter = new ImageViewHolder(imageLoader, (ImageView) this.rootView.findViewById(R.id.thumbnail), true);
        this.titleView = (TextView) this.rootView.findViewById(R.id.row_title);
        this.actionView = (TextView)this.rootView.findViewById(R.id.action);
        // Case 0 makes a click on the action label route the tap endpoint and then the long-press
        // endpoint, each only when it is non-null.
        this.actionView.setOnClickListener(new ItemClickListener(this, commandRouter2, 0));
        this.iconView = (ImageView)this.rootView.findViewById(R.id.icon);
        this.iconView.setOnClickListener(new InteractionClickListener2(this, commandRouter2, listener, 20));
        ViewUtils.prepare(this.rootView);
    }

    @Override
    public View getView2() {
        return this.rootView;
    }

    @Override
    public void setAdapter(ItemAdapter adapter) {
        this.serviceEndpoint = null;
        this.tapEndpoint = null;
        this.longPressEndpoint = null;
        this.textContent = null;
    }

    @Override
    public void bind(BindParams params, Object data) {
        Dimensions3 icon;
        IconType iconType;
        int iconResource = 0;
        CardProto boundData = (CardProto) data;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. An empty
        // string gives color 0 instead, which is fully transparent and clears any color left from
        // an earlier bind.
        if (!boundData.backgroundColor.isEmpty()) {
            this.rootView.setBackgroundColor(Color.parseColor(boundData.backgroundColor));
        } else {
            this.rootView.setBackgroundColor(0);
        }
        this.thumbnailPresenter.loadRequest(boundData.thumbnail == null ? ArtworkThumbnail.DEFAULT_INSTANCE : boundData.thumbnail, null);
        // Bit 0x40 of the card's bitField0_ decides whether the title is formatted; when the bit
        // is clear, null goes to the formatter.
        this.titleView.setText(TextFormatter.format(null, (boundData.bitField0_ & 0x40) != 0 ? boundData.title == null ? TextProto.DEFAULT_INSTANCE : boundData.title : null, null, false));
        // A missing renderer or request message is replaced by its default instance, so the flag
        // checks below read zeros instead of failing on null.
        LargeRendererRequest request = (boundData.renderer == null ? LargeRendererRequestRendererWrapper.DEFAULT_INSTANCE : boundData.renderer).request == null ? LargeRendererRequest.DEFAULT_INSTANCE : (boundData.renderer == null ? LargeRendererRequestRendererWrapper.DEFAULT_INSTANCE : boundData.renderer).request;
        UiUtil.setTextOrHide(this.actionView, CommandSpans.createSpanned(null, (request.requestFlags & 0x40) != 0 ? request.requestConfig == null ? TextProto.DEFAULT_INSTANCE : request.requestConfig : null, this.commandRouter, false));
        // Example: requestFlags 0x1800 sets both endpoints, 0x0800 sets only the tap endpoint, and
        // 0 leaves both null.
        this.tapEndpoint = (request.requestFlags & 0x800) != 0 ? request.requestHeader == null ? CommandProto.DEFAULT_INSTANCE : request.requestHeader : null;
        this.longPressEndpoint = (request.requestFlags & 0x1000) != 0 ? request.requestFooter == null ? CommandProto.DEFAULT_INSTANCE : request.requestFooter : null;
        // Bit 2 marks an icon. The icon message's height field is read as the IconType number, and
        // an unrecognized number maps to UNKNOWN before the resolver turns it into a drawable
        // resource id.
        if ((2 & boundData.bitField0_) != 0) {
            SpanSizeProvider spanSizeProvider = this.iconResolver;
            icon = boundData.icon == null ? Dimensions3.defaultInstance : boundData.icon;
            iconType = IconType.forNumber(icon.height);
            if (iconType == null) {
                iconType = IconType.UNKNOWN;
            }
            iconResource = spanSizeProvider.getSpanSize(iconType);
        }
        // Resource id 0 means no icon was resolved, so the image is cleared instead of keeping one
        // from a previous row.
        if (iconResource != 0) {
            this.iconView.setImageResource(iconResource);
        } else {
            this.iconView.setImageDrawable(null);
        }
        this.serviceEndpoint = boundData.serviceEndpoint == null ? CommandProto.DEFAULT_INSTANCE : boundData.serviceEndpoint;
        this.textContent = boundData.textContent == null ? TextProto.DEFAULT_INSTANCE : boundData.textContent;
    }
}
