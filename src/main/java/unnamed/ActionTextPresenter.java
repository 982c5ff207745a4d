/*
 * Presents one RowEntryMessage as a clickable text entry with an optional icon above the label.
 * The constructor inflates the layout and sets up two helpers: clickHandler wraps the router for
 * command dispatch, and elementBinder becomes the root view's click listener. bind stores the item
 * context, the message and an optional navigation endpoint, then styles the text, icon, touch
 * feedback, visibility logging and content description. setAdapter drops that per-item state
 * again. onViewClicked dispatches the stored endpoint, so a click does something only after a bind
 * whose message carried one.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Interpolator;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Objects;

public final class ActionTextPresenter implements ThumbnailPresenterHost, LayersInteractionLoggerProvider, ClickHandler {
    private final View rootView;
    private final YouTubeTextView textView;
    private final SpanSizeProvider iconResolver;
    private final InteractionLogClickListener elementBinder;
    private final CommandRouter2 clickHandler;
    private ItemContext itemContext;
    private RowEntryMessage message;
    private CommandProto navigationEndpoint;

    public ActionTextPresenter(Context context, SpanSizeProvider iconResolver,
                               ServiceRegistry serviceRegistry, CommandRouter2 router) {
        // The router is null-checked here, so a missing router fails at construction rather than
        // on the first click.
        clickHandler = new ExcludedTypesConfig(
                Objects.requireNonNull(router),
                this
        );
        this.iconResolver = iconResolver;
        rootView = LayoutInflater.from(context).inflate(R.layout.action_text_entry, null);
        textView = rootView.findViewById(R.id.action_text);
        // The binding receives the root view and this presenter, and bind later installs the same
        // object as the root view's click listener.
        elementBinder = serviceRegistry.createBinding(rootView, this);
    }

    @Override
    public View getView2() {
        return rootView;
    }

    @Override
    public void setAdapter(PresenterAdapter adapter) {
        // Clears everything bind stored, so a recycled view reports the NO_OP logger and ignores
        // clicks until it is bound again.
        itemContext = null;
        navigationEndpoint = null;
        message = null;
        elementBinder.reset();
    }

    @Override
    public LayersInteractionLogger getLayersInteractionLogger() {
        // Falls back to the NO_OP logger whenever no item is bound, for example after setAdapter.
        return itemContext != null ? itemContext.interactionLogger : LayersInteractionLogger.NO_OP;
    }

    @Override
    public void bind(ItemContext itemContext, Object object) {
        // The object must be a RowEntryMessage, or this cast throws ClassCastException.
        RowEntryMessage message = (RowEntryMessage) object;

        this.itemContext = itemContext;
        this.message = message;
        // Bit 4 of id gates the click endpoint. When it is set, the endpoint is timestamp, or its
        // default instance when timestamp is absent. When it is clear, the endpoint is null and
        // onViewClicked returns false.
        navigationEndpoint = (message.id & 4) != 0
                ? (message.timestamp == null ? CommandProto.DEFAULT_INSTANCE : message.timestamp)
                : null;
        rootView.setOnClickListener(elementBinder);

        // Bit 1 gates the header text in the same way, and a null text is formatted when the bit
        // is clear.
        Spanned label = TextFormatter.format(
                null,
                (message.id & 1) != 0
                        ? (message.header == null ? FormattedText.DEFAULT_INSTANCE : message.header)
                        : null,
                null,
                false
        );
        UiUtil.setTextOrHide(textView, label);
        textView.setTypeface(FontType.ROBOTO_MEDIUM.getTypeface(textView.getContext(), 0));
        textView.setCompoundDrawablePadding(textView.getResources().getDimensionPixelSize(R.dimen.ytm_icon_text_spacing));
        RowEntryMessage markedMessage = this.message;
        markedMessage.getClass();

        // Bit 2 gates the icon. detail.height is mapped to an IconType, an unmapped number falls
        // back to UNKNOWN, and the resolver's result is loaded as the top compound drawable.
        if ((markedMessage.id & 2) != 0) {
            Dimensions3 detail = markedMessage.detail;
            IconType iconType = IconType.forNumber((detail == null
                    ? Dimensions3.defaultInstance
                    : detail).height);
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    DrawableLoader.loadDrawable(
                            rootView.getContext(),
                            iconResolver.getSpanSize(iconType == null
                                    ? IconType.UNKNOWN
                                    : iconType)
                    ),
                    null,
                    null
            );
            // Tints every non-null compound drawable, which after the call above is only the top
            // icon.
            Drawable[] drawableArray = textView.getCompoundDrawables();
            int i = drawableArray.length;
            for (int j = 0; j < i; ++j) {
                Drawable drawable = drawableArray[j];
                if (drawable != null) {
                    ColorUtils.tintDrawable(drawable, rootView.getContext().getColor(R.color.ytm_baseline_light_text_primary1));
                }
            }
            rootView.setVisibility(View.VISIBLE);
        } else {
            // Removes any icon left on this recycled view by an earlier binding.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        }
        textView.setTextAlignment(4);
        textView.setGravity(17);

        // The current background is read before the feedback effect is applied and is passed in as
        // its base.
        Drawable background2 = rootView.getBackground();
        Interpolator fastOutSlowInInterpolator = TouchFeedbackEffects.FAST_OUT_SLOW_INTERPOLATOR;
        rootView.setOnTouchListener(new TouchFeedbackListener());
        TouchFeedbackEffects.setTouchFeedbackWithRadius(
                rootView,
                ThemeAttrs.resolveColor(rootView.getContext(), android.R.attr.colorControlHighlight),
                rootView.getContext().getResources().getDimensionPixelSize(R.dimen.ytm_mini_player_progress_bar_height_expanded),
                background2
        );

        // Bit 32 logs a visibility event carrying the message token.
        if ((message.id & 32) != 0
                && getLayersInteractionLogger() != null) {
            getLayersInteractionLogger().logVisibility(
                    new VisualElementWrapper(
                            this.message.token,
                            null
                    ),
                    null
            );
        }
        // Bit 8 gates the description, with the default instance used when it is missing. When the
        // bit is clear, any description set by an earlier binding is cleared.
        if ((message.id & 8) != 0) {
            AccessibilityData accessibilityTextWrapper = message.metadata;
            if (accessibilityTextWrapper == null) {
                accessibilityTextWrapper = AccessibilityData.DEFAULT_INSTANCE;
            }
            UiHelpers3.setAccessibilityDescription(rootView, accessibilityTextWrapper);
        } else {
            rootView.setContentDescription(null);
        }
    }

    @Override
    public boolean onViewClicked(View view) {
        // Returns false when the last bind carried no endpoint, which leaves the click unhandled.
        if (navigationEndpoint != null) {
            CommandDispatchUtil.dispatch(clickHandler, navigationEndpoint);
            return true;
        } else {
            return false;
        }
    }
}
