/*
 * Binds one `ListItemProto` to an inflated `text_line_view` row. The row has a title, an optional
 * subtitle inflated from a view stub when first needed, an icon that is either a tinted resource
 * or loaded artwork, and click handling. `onBindItem` reads the proto's oneof cases and presence
 * bits and stores the command and payload bytes in public fields. It also installs a
 * `ParentToolsClickListener` that receives this holder. The same row view is reused across binds,
 * so every bind sets the icon's visibility again, and the artwork path also clears any tint.
 * `serialize` returns the same payload bytes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

public final class ItemViewHolder2 extends ItemBinder {
    public final CommandRouter2 navigator;
    private final Context context;
    private final ImageLoader imageLoader;
    private final SpanSizeProvider iconResolver;
    public final LayersInteractionLogger visualElements;
    public final View rootView;
    private final TextView titleView;
    private final ImageView iconView;
    /**
     * Read once from the `iconActive` theme attribute and applied only to resource icons.
     */
    private final ColorStateList tint;
    /**
     * Null until a non-empty subtitle is first bound. After that it stays inflated and is updated
     * on every bind.
     */
    private TextView subtitleView;
    /**
     * Payload bytes of the last bound item, also handed to the interaction logger.
     */
    public byte[] clickTrackingParams;
    /**
     * Command from oneof case 4 of the last bound item, or the default instance when that case is
     * not set.
     */
    public CommandProto command;

    /**
     * The `getClass` calls reject a null router or loader with `NullPointerException`. The
     * interaction logger is checked for null only at bind time.
     */
    public ItemViewHolder2(Context context, ImageLoader imageLoader, SpanSizeProvider spanSizeProvider, CommandRouter2 commandRouter2, LayersInteractionLoggerProvider layersInteractionLoggerProvider) {
        this.context = context;
        this.iconResolver = spanSizeProvider;
        this.navigator = commandRouter2;
        this.imageLoader = imageLoader;
        commandRouter2.getClass();
        imageLoader.getClass();
        rootView = LayoutInflater.from(context).inflate(R.layout.text_line_view, null);
        titleView = (TextView) rootView.findViewById(R.id.title);
        iconView = (ImageView) rootView.findViewById(R.id.icon);
        tint = CommonUtils3.getColorStateListAttr(context, R.attr.iconActive);
        visualElements = layersInteractionLoggerProvider.getLayersInteractionLogger();
    }

    /**
     * Returns the same row view for the holder's whole lifetime.
     */
    @Override
    public final View getView2() {
        return rootView;
    }

    /**
     * Does nothing: this row keeps no adapter.
     */
    @Override
    public final void setAdapter(ItemAdapter adapter) {
    }

    @Override
    protected final void onBindItem(RecordBundle recordBundle, Object obj2) {
        ListItemProto listItemProto1 = (ListItemProto) obj2;
        TextView textView = titleView;
        TextProto textProto1 = null;
        // The title is read only when oneof case 3 is set. Otherwise null is passed to the
        // formatter.
        if (listItemProto1.kindCase == 3) {
            if (listItemProto1.kindCase == 3) {
                textProto1 = (TextProto)listItemProto1.kindValue;
            } else {
                textProto1 = TextProto.DEFAULT_INSTANCE;
            }
        }

        UiUtil.setTextOrHide(textView, TextFormatter.format(null, textProto1, null, false));
        TextProto defaultInstance;
        Spanned format;
        // Bit 2048 marks the subtitle as present. A present but null field falls back to the
        // default instance.
        if ((listItemProto1.bitField & 2048) != 0) {
            defaultInstance = listItemProto1.subtitle;
            if (defaultInstance == null) {
                defaultInstance = TextProto.DEFAULT_INSTANCE;
            }
        } else {
            defaultInstance = null;
        }

        format = TextFormatter.format(null, defaultInstance, null, false);
        // The stub is inflated at most once, and only for a non-empty subtitle. Rows that never
        // get one keep no subtitle view.
        if (!TextUtils.isEmpty(format) && subtitleView == null) {
            subtitleView = (TextView) ((ViewStub) rootView.findViewById(R.id.patchiness_view_stub)).inflate().findViewById(R.id.patchiness_view_stub);
        }

        TextView textView2 = subtitleView;
        if (textView2 != null) {
            UiUtil.setTextOrHide(textView2, format);
        }

        // Bit 2 selects a resource icon. `dimensions.height` maps to an `IconType` (UNKNOWN when
        // unmapped), and the provider turns that into a resource id. An id of 0 hides the icon.
        if ((listItemProto1.bitField & 2) != 0) {
            SpanSizeProvider spanSizeProvider = iconResolver;
            Dimensions3 dimensions = listItemProto1.dimensions;
            if (dimensions == null) {
                dimensions = Dimensions3.defaultInstance;
            }
            IconType iconType = IconType.forNumber(dimensions.height);
            if (iconType == null) {
                iconType = IconType.UNKNOWN;
            }

            int spanSize2 = spanSizeProvider.getSpanSize(iconType);
            ImageLoader imageLoader = this.imageLoader;
            ImageView imageView = iconView;
            imageLoader.clearImage(imageView);
            if (spanSize2 == 0) {
                imageView.setVisibility(8);
            } else {
                // The resource drawable is tinted with the `iconActive` colors and replaces the
                // untinted one.
                imageView.setImageResource(spanSize2);
                ColorStateList colorStateList = tint;
                new DrawableTinter(context);
                imageView.setImageDrawable(DrawableTinter.tint(imageView.getDrawable(), colorStateList));
                imageView.setVisibility(0);
            }
        } else {
            // Otherwise artwork is loaded (the default instance when absent) and any tint left by
            // an earlier resource bind is removed. Bit `0x40` decides visibility.
            ImageLoader imageLoader = this.imageLoader;
            ImageView imageView = iconView;
            ArtworkThumbnail artworkThumbnail = listItemProto1.artwork;
            if (artworkThumbnail == null) {
                artworkThumbnail = ArtworkThumbnail.DEFAULT_INSTANCE;
            }

            imageLoader.loadModel(imageView, artworkThumbnail);
            imageView.setImageTintList(null);
            int i2 = listItemProto1.bitField;
            imageView.setVisibility((i2 & 0x40) != 0 ? 0 : 8);
        }

        // Cases 4 and 9 share `commandValue`, so at most one is set. The row is clickable when
        // either is.
        this.command = (listItemProto1.commandCase == 4) ? (CommandProto) listItemProto1.commandValue : CommandProto.DEFAULT_INSTANCE;
        CommandProto commandProto2;
        if (listItemProto1.commandCase == 9) {
            if (listItemProto1.commandCase == 9) {
                commandProto2 = (CommandProto)listItemProto1.commandValue;
            } else {
                commandProto2 = CommandProto.DEFAULT_INSTANCE;
            }
        } else {
            commandProto2 = null;
        }

        // The payload bytes are kept and, when a logger exists, set as visual element data.
        byte[] byteArray = listItemProto1.payload.toByteArray();
        clickTrackingParams = byteArray;
        if (byteArray != null) {
            LayersInteractionLogger visualElements2 = visualElements;
            if (visualElements2 != null) {
                visualElements2.setElementData(new VisualElementWrapper(byteArray), null);
            }
        }

        View view = rootView;
        // A fresh listener is set on every bind. It receives this holder, whose `command` and
        // `clickTrackingParams` reflect the latest bind.
        view.setOnClickListener(new ParentToolsClickListener(this, 13));
        view.setClickable(listItemProto1.commandCase == 4 || commandProto2 != null);
    }

    /**
     * Gives the same bytes that `onBindItem` stores as `clickTrackingParams`.
     */
    @Override
    protected final byte[] serialize(Object obj) {
        return ((ListItemProto) obj).payload.toByteArray();
    }
}
