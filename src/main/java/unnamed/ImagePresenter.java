/*
 * Presents one request in a single inflated ImageView. bind reads flag-gated fields of the request
 * into a tap command and a long-press command, logs the element, sets up click tracking and picks
 * an accessibility description. It then applies an optional themed background, an icon and a tint,
 * and starts the image load. The bound context and the two commands stay in fields for
 * handleClick, decorate and the logger getter. setAdapter clears them and restores the original
 * background so the view can be bound again.
 */
package unnamed;
import androidx.appcompat.content.res.AppCompatResources;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

public final class ImagePresenter implements ItemPresenter, LayersInteractionLoggerProvider,
        ClickHandler, MapDecorator {
    private final ImageLoader imageLoader;
    private final ImageView imageView;
    /**
     * Captured once at construction so setAdapter can undo the themed background that one style
     * applies.
     */
    private final Drawable defaultBackground;
    private final CommandRouter2 commandRouter;
    private final SpanSizeProvider iconResolver;
    private CommandProto tapEndpoint;
    private CommandProto longPressEndpoint;
    public final InteractionLogClickListener trackingHelper;
    /**
     * Null until the first bind and after setAdapter; readers then fall back to the no-op logger
     * or to no endpoint tag.
     */
    public PresentContext bindingContext;

    public ImagePresenter(Context context,
                          SpanSizeProvider iconResolver,
                          CommandRouter2 commandRouter,
                          ImageLoader imageLoader) {
        super();
        View view = LayoutInflater.from(context).inflate(2131625027, null);
        this.imageView = (ImageView) view;
        this.commandRouter = commandRouter;
        this.iconResolver = iconResolver;
        this.trackingHelper = new InteractionLogClickListener(commandRouter, this.imageView, this);
        this.imageLoader = imageLoader;
        this.defaultBackground = this.imageView.getBackground();
    }

    @Override
    public final void bind(PresentContext bindContext, Object data) {
        LargeRendererRequest request = (LargeRendererRequest) data;
        CommandProto endpoint;
        // Flag bit 2048 gates the tap command. When the bit is set but the field is null, the
        // default instance is used, so a routable command still exists; when the bit is clear the
        // command is null.
        if ((request.requestFlags & 2048) != 0) {
            endpoint = request.requestHeader;
            if (endpoint == null) {
                endpoint = CommandProto.DEFAULT_INSTANCE;
            }
        } else {
            endpoint = null;
        }

        this.tapEndpoint = endpoint;
        // Same pattern with flag bit 8192 for the long-press command held in requestBody.
        if ((request.requestFlags & 8192) != 0) {
            endpoint = request.requestBody;
            if (endpoint == null) {
                endpoint = CommandProto.DEFAULT_INSTANCE;
            }
        } else {
            endpoint = null;
        }

        this.longPressEndpoint = endpoint;
        this.bindingContext = bindContext;
        // Logging is skipped for empty metadata.
        if (!request.requestMetadata.isEmpty()) {
            bindContext.interactionLogger.logElement(
                    new VisualElementWrapper(request.requestMetadata, null),
                    null
            );
        }

        // Click tracking is configured only when bit 4096 is set, using the footer command or its
        // default instance.
        if ((request.requestFlags & 4096) != 0) {
            InteractionLogClickListener controller = this.trackingHelper;
            LayersInteractionLogger logger = this.getLayersInteractionLogger();
            CommandProto footer = request.requestFooter;
            if (footer == null) {
                footer = CommandProto.DEFAULT_INSTANCE;
            }

            controller.configure(logger, footer, bindContext.getExtras(), this);
        }

        this.imageView.setOnClickListener(new ClickListenerAdapter(this, 2));
        CharSequence description;
        AccessibilityLabel label;
        // Description precedence: the label behind bit 262144, then the text behind bit 131072,
        // then a string looked up from the icon type when the resolver is an IconResourceMap. With
        // none of them, the current description is left as it was.
        if ((request.requestFlags & 262144) != 0) {
            label = request.requestAnimation;
            if (label == null) {
                label = AccessibilityLabel.DEFAULT_INSTANCE;
            }

            UiHelpers3.setAccessibilityDescription(this.imageView, label);
        } else {
            if ((request.requestFlags & 131072) != 0) {
                AccessibilityText text = request.requestLayout;
                if (text == null) {
                    text = AccessibilityText.DEFAULT_INSTANCE;
                }

                description = (CharSequence) text.text;
                this.imageView.setContentDescription(description);
            } else if (this.iconResolver instanceof IconResourceMap) {
                IconResourceMap resourceMap = (IconResourceMap) this.iconResolver;
                // requestExtra holds the icon only when requestMode is 8; otherwise the default
                // instance is read. A height that maps to no IconType becomes UNKNOWN.
                Dimensions3 icon = request.requestMode == 8 ? (Dimensions3) request.requestExtra : Dimensions3.defaultInstance;
                IconType iconType = IconType.forNumber(icon.height);
                if (iconType == null) {
                    iconType = IconType.UNKNOWN;
                }

                int resId = resourceMap.getResourceId(iconType);
                // A zero id means there is no string for this icon, so nothing is set.
                if (resId != 0) {
                    description = (CharSequence) this.imageView.getResources().getString(resId);
                    this.imageView.setContentDescription(description);
                }
            }
        }

        // The style code is stored one above its zero-based value; 0 means unset.
        int style = 0;
        if (request.requestCode == 1) {
            int code = ProtoEnums.toCode(((Integer) request.requestPayload).intValue());
            if (code != 0) {
                style = code - 1;
            }
        }

        // Example: a payload code of 39 gives style 38 and the themed background; a code of 0
        // leaves style at 0.
        if (style == 38) {
            Drawable background = AppCompatResources.getDrawable(
                    new ContextThemeWrapper(this.imageView.getContext(), 2132085957),
                    2131231045
            );
            if (background != null) {
                AndroidUtils.setBackgroundKeepPadding(this.imageView, background);
            }
        }

        if (request.requestMode == 8) {
            IconType iconType = IconType.forNumber(
                    (request.requestMode == 8 ? (Dimensions3) request.requestExtra : Dimensions3.defaultInstance).height
            );
            this.imageView.setImageResource(
                    this.iconResolver.getSpanSize(iconType == null ? IconType.UNKNOWN : iconType)
            );
        }

        Context context = this.imageView.getContext();
        // The tint uses the first colour by default and switches to the second only when the raw
        // code, not the shifted style, is 25.
        int colorRes = 2131103699;
        if (request.requestCode == 1) {
            int code = ProtoEnums.toCode((Integer) request.requestPayload);
            if (code != 0 && code == 25) {
                colorRes = 2131103691;
            }
        }

        this.imageView.setColorFilter(context.getColor(colorRes), PorterDuff.Mode.SRC_IN);
        // Visibility 0 is View.VISIBLE, so the load starts only for a visible view.
        if (this.imageView.getVisibility() == 0) {
            ImageLoader loader = this.imageLoader;
            loader.load(loader, this.imageView);
        }
    }

    /**
     * Copies the endpoint tag from the bound context into the caller's map. The map is left
     * untouched when nothing is bound or the context has no tag.
     */
    @Override
    public final void decorate(Map map) {
        PresentContext context = this.bindingContext;
        if (context != null) {
            Object tag = context.get("com.google.android.libraries.youtube.innertube.endpoint.tag");
            if (tag != null) {
                map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", tag);
            }
        }
    }

    /**
     * The long-press command wins over the tap command. With both null, nothing is routed and
     * false is returned. The routed map marks a user action and carries the endpoint tag when the
     * bound context has one.
     */
    @Override
    public final boolean handleClick(View view) {
        CommandProto command = this.longPressEndpoint;
        if (command == null) {
            command = this.tapEndpoint;
        }

        boolean handled = false;
        if (command != null) {
            Map map = new HashMap();
            map.put(ActionKeys.USER_ACTION, Boolean.TRUE);
            PresentContext context = this.bindingContext;
            if (context != null) {
                Object tag = context.get("com.google.android.libraries.youtube.innertube.endpoint.tag");
                if (tag != null) {
                    map.put("com.google.android.libraries.youtube.innertube.endpoint.tag", tag);
                }
            }

            this.commandRouter.route(command, map);
            handled = true;
        }

        return handled;
    }

    @Override
    public final LayersInteractionLogger getLayersInteractionLogger() {
        PresentContext context = this.bindingContext;
        // Falls back to the no-op logger when unbound, so this getter returns a logger even before
        // the first bind.
        return context != null ? context.interactionLogger : LayersInteractionLogger.NO_OP;
    }

    @Override
    public final View getView2() {
        View view = this.imageView;
        return view;
    }

    /**
     * Returns the presenter to its pre-bind state: tracking reset, context and commands cleared,
     * original background restored.
     */
    @Override
    public final void setAdapter(ItemAdapter oldAdapter) {
        this.trackingHelper.reset();
        bindingContext = null;
        longPressEndpoint = null;
        tapEndpoint = null;
        imageView.setBackground(defaultBackground);
    }
}
