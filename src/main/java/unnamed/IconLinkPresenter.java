/*
 * Binds a response bundle to a small row with an icon and a label link. onBindItem wires the click
 * helper to the bundle's command and resolves an icon through the span-size provider from the
 * height of the bundle's size. It shows the header as a label only when the item bundle asks for
 * it. serialize uses only the bundle body, registerTags maps the endpoint tag to ResponseBundle,
 * and setAdapter resets the click helper.
 */
package unnamed;
import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

public final class IconLinkPresenter extends BaseViewHolder implements MapDecorator {
    private final Context context;
    private final SpanSizeProvider endpointSelector;
    private final View rootView;
    private final InteractionLogClickListener linkHelper;
    private final ImageView iconView;
    private final TextView labelView;

    public IconLinkPresenter(Context context, CommandRouter2 commandRouter2, SpanSizeProvider endpointSelector) {
        this.context = context;
        this.endpointSelector = endpointSelector;
        // The row is inflated once here and reused across binds, so every bind must set icon and
        // label visibility again.
        this.rootView = View.inflate(context, 2131624301, null);
        this.linkHelper = new InteractionLogClickListener(commandRouter2, this.rootView);
        this.iconView = (ImageView) this.rootView.findViewById(2131428856);
        this.labelView = (TextView) this.rootView.findViewById(2131428999);
    }

    @Override
    public final View getView() {
        return this.rootView;
    }

    @Override
    public final void setAdapter(ItemAdapter itemAdapter) {
        this.linkHelper.reset();
    }

    @Override
    public final void onBindItem(ItemBundle itemBundle, Object object) {
        ResponseBundle response = (ResponseBundle) object;
        LayersInteractionLogger interactionLogger = itemBundle.interactionLogger;
        CommandProto command;
        // Bit 8 marks the command as present. A set bit with a null field uses the default
        // instance, while an unset bit passes null to the click helper.
        if ((response.bitField0_ & 8) != 0) {
            command = response.command;
            if (command == null) {
                command = CommandProto.DEFAULT_INSTANCE;
            }
        } else {
            command = null;
        }
        this.linkHelper.configure(interactionLogger, command, itemBundle.getExtras(), this);
        if ((response.bitField0_ & 2) != 0) {
            SpanSizeProvider selector = this.endpointSelector;
            Dimensions3 size = response.size;
            // The icon type number is read from the size's height, and an unknown number maps to
            // UNKNOWN. A provider result of 0 means no icon, so the icon view is hidden.
            IconType iconType = IconType.forNumber((size == null ? Dimensions3.defaultInstance : size).height);
            if (selector.getSpanSize(iconType == null ? IconType.UNKNOWN : iconType) != 0) {
                Context context = this.context;
                Dimensions3 drawableSize = response.size;
                IconType drawableType = IconType.forNumber((drawableSize == null ? Dimensions3.defaultInstance : drawableSize).height);
                // The same non-zero provider result is then used as the drawable resource id.
                Drawable drawable = AppCompatResources.getDrawable(context,
                        selector.getSpanSize(drawableType == null ? IconType.UNKNOWN : drawableType));
                ImageView iconView = this.iconView;
                Dimensions3 mirrorSize = response.size;
                IconType mirrorType = IconType.forNumber((mirrorSize == null ? Dimensions3.defaultInstance : mirrorSize).height);
                if (mirrorType == null) {
                    mirrorType = IconType.UNKNOWN;
                }
                if (drawable != null) {
                    // Auto-mirroring is on only for types in IconResourceMap's mirrored set, so
                    // only those icons flip in right-to-left layouts.
                    drawable.setAutoMirrored(IconResourceMap.mirroredIcons.contains(mirrorType));
                }
                iconView.setImageDrawable(drawable);
                iconView.setVisibility(0);
                // A content description is set only when the provider is also an IconResourceMap
                // with a non-zero string id for the type. Otherwise the view keeps whatever
                // description it had before.
                if (selector instanceof IconResourceMap) {
                    IconResourceMap iconResourceMap = (IconResourceMap) selector;
                    Dimensions3 descriptionSize = response.size;
                    IconType descriptionType = IconType.forNumber((descriptionSize == null ? Dimensions3.defaultInstance : descriptionSize).height);
                    int resourceId = iconResourceMap.getResourceId(descriptionType == null ? IconType.UNKNOWN : descriptionType);
                    if (resourceId != 0) {
                        iconView.setContentDescription(context.getString(resourceId));
                    }
                }
            } else {
                this.iconView.setVisibility(8);
            }
        } else {
            this.iconView.setVisibility(8);
        }
        // The label appears only when the item bundle's displayIconLinkLabel flag is true.
        // Otherwise it is hidden even if a header exists.
        boolean displayLabel = itemBundle.getBoolean("displayIconLinkLabel");
        TextView labelView = this.labelView;
        if (!displayLabel) {
            labelView.setVisibility(8);
        } else {
            FormattedText header;
            // Bit 1 marks the header as present. When it is set but the field is null, the default
            // instance is formatted.
            if ((response.bitField0_ & 1) != 0) {
                header = response.header;
                if (header == null) {
                    header = FormattedText.DEFAULT_INSTANCE;
                }
            } else {
                header = null;
            }
            UiUtil.setTextOrHide(labelView, TextFormatter.format(null, header, null, false));
        }
    }

    @Override
    protected final byte[] serialize(Object object) {
        // Serializes only the body field, not the whole response bundle.
        return ((ResponseBundle) object).body.toByteArray();
    }

    @Override
    public final void registerTags(Map map) {
        map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", ResponseBundle.class);
    }
}
