/*
 * Shows an icon button with an optional badge, inflated from a ViewStub and hidden until a bound
 * ClientConfig enables it. Bits in the config's version field switch on the badge text, ring
 * background, content description, an entity query subscription and click handling. Query results
 * arrive on the main thread through a callback holding the config, and at most one subscription is
 * kept in pendingRequest, cancelled before each new query and on unbind. Unbind also clears the
 * stored config and may drop a pending entry in the lazily fetched tag cache.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.atomic.AtomicReference;
import dagger.Lazy;
import io.reactivex.disposables.Disposable;

public final class StubBadgeHolder extends BasePresenter implements View.OnClickListener {
    public final Lazy clickLogger;
    public final CommandRouter2 commandHandler;
    /**
     * The config last bound; onClick reads it, so clicks after unbind do nothing.
     */
    private ClientConfig currentItem;
    private boolean hasLoaded;
    private final ExperimentFlags experiments;
    private final ImageView iconView;
    public final FeatureRegistry navigator;
    private final Context context;
    private final SpanSizeProvider textResolver;
    private final AccountWriter accountProvider;
    private final ColorStateList tintList;
    public final View rootView;
    public final TextView titleView;
    /**
     * The live entity query subscription, or null; cancelled and cleared through
     * cancelPendingRequest.
     */
    private Disposable pendingRequest;

    public StubBadgeHolder(CommandRouter2 commandRouter2, SpanSizeProvider spanSizeProvider, AccountWriter accountProvider, FeatureRegistry navigator, Lazy provider2, ExperimentFlags experimentsFFs, ViewStub viewStub) {
        this.commandHandler = commandRouter2;
        this.textResolver = spanSizeProvider;
        this.accountProvider = accountProvider;
        this.navigator = navigator;
        this.experiments = experimentsFFs;
        this.clickLogger = provider2;
        viewStub.setLayoutResource(R.layout.icon_button);
        Context context = viewStub.getContext();
        this.context = context;
        View inflate = viewStub.inflate();
        this.rootView = inflate;
        // Starts GONE; onBindItem sets visibility from the config's enabled field.
        inflate.setVisibility(8);
        this.titleView = (TextView) inflate.findViewById(R.id.badge_icon_text);
        this.iconView = (ImageView) inflate.findViewById(R.id.icon_button_image);
        // Tint for the icon, resolved once from the theme's primary text color attribute.
        this.tintList = CommonUtils3.getColorStateListAttr(context, R.attr.ytTextPrimary);
        // This gates the entity query. With the experiment flag off, only the first bind that has
        // bit 1 set after construction or unbind subscribes.
        this.hasLoaded = false;
    }

    /**
     * Disposes only a subscription that is still live, then always clears the field so a later
     * bind starts fresh.
     */
    private final void cancelPendingRequest() {
        Disposable subscription = this.pendingRequest;
        if (subscription != null && !subscription.isDisposed()) {
            DisposableUtils.dispose((AtomicReference) this.pendingRequest);
        }
        this.pendingRequest = null;
    }

    @Override
    public final View getView2() {
        return this.rootView;
    }

    @Override
    public final void setAdapter(UnbindContext unbindContext) {
        ClientConfig clientConfig = this.currentItem;
        // With bit 256 set, the label's pending entry is removed from the lazily obtained tag
        // cache before the config is dropped.
        if (!(clientConfig == null || (clientConfig.version & 256) == 0)) {
            ((ViewTagCache) this.clickLogger.get()).removePending(this.currentItem.label);
        }
        this.currentItem = null;
        this.rootView.setVisibility(8);
        cancelPendingRequest();
        this.hasLoaded = false;
    }

    @Override
    protected final void onBindItem(PresentContext presentContext, Object obj) {
        ClientConfig clientConfig = (ClientConfig) obj;
        clientConfig.getClass();
        this.currentItem = clientConfig;
        Dimensions3 dimensions3 = clientConfig.limits;
        // The icon type comes from the limits height, using the default message when limits is
        // absent and UNKNOWN for unrecognised numbers; a span size of 0 means no drawable
        // resource, so the icon is hidden.
        IconType fromLensGviewIconType = IconType.forNumber((dimensions3 == null ? Dimensions3.defaultInstance : dimensions3).height);
        if (fromLensGviewIconType == null) {
            fromLensGviewIconType = IconType.UNKNOWN;
        }
        int spanSize = this.textResolver.getSpanSize(fromLensGviewIconType);
        if (spanSize == 0) {
            this.iconView.setVisibility(8);
        } else {
            Context context = this.context;
            new DrawableTinter(context);
            ImageView imageView = this.iconView;
            // The resource is set first so its drawable can be tinted and set back.
            imageView.setImageResource(spanSize);
            imageView.setImageDrawable(DrawableTinter.tint(imageView.getDrawable(), this.tintList));
            imageView.setVisibility(0);
        }
        int i = clientConfig.version;
        // Bit 8 shows token as badge text; without it the badge view is hidden.
        if ((i & 8) != 0) {
            setBadgeText(clientConfig.token);
        } else {
            this.titleView.setVisibility(8);
        }
        // Bit 32 picks the badge ring. A mapped value of 0 counts as 1, so values 0, 1 and 3 or
        // more choose the error container ring and only 2 chooses the no-color ring. Example:
        // mapped value 2 gives case 1.
        if ((i & 32) != 0) {
            int mapInt1 = EnumNumberHelpers.mapInt1(clientConfig.retries);
            if (mapInt1 == 0) {
                mapInt1 = 1;
            }
            switch (mapInt1 - 1) {
                case 0:
                    this.titleView.setBackgroundResource(R.drawable.yt_ring_shape_rounded_error_container);
                    break;
                case 1:
                    this.titleView.setBackgroundResource(R.drawable.yt_ring_shape_rounded_no_color);
                    break;
                case 2:
                    this.titleView.setBackgroundResource(R.drawable.yt_ring_shape_rounded_error_container);
                    break;
                default:
                    this.titleView.setBackgroundResource(R.drawable.yt_ring_shape_rounded_error_container);
                    break;
            }
        }
        if ((clientConfig.version & 128) != 0) {
            View view = this.rootView;
            AccessibilityText accessibilityText = clientConfig.attributes;
            if (accessibilityText == null) {
                accessibilityText = AccessibilityText.DEFAULT_INSTANCE;
            }
            // Bit 128 sets the content description, using the default accessibility text when the
            // message is absent; without the bit the previous description stays.
            view.setContentDescription(accessibilityText.text);
        }
        // With the flag on, every bind resubscribes. Otherwise hasLoaded limits this to one
        // subscription until unbind, and hasLoaded is only set when bit 1 is present.
        if ((this.experiments.getBooleanFlagFromProvider(5, 45382039L)) || !this.hasLoaded) {
            this.currentItem = clientConfig;
            // Bit 1 requests the entity query: any previous subscription is cancelled first, then
            // entities for host pass the filter and mapper, only IconBadgeEntityModel values are
            // kept, and they are delivered on the main thread to a callback holding this config.
            if ((clientConfig.version & 1) != 0) {
                cancelPendingRequest();
                this.pendingRequest = this.accountProvider.getLegacy().getQuery(clientConfig.host, true).filter(new EntityFilter(1)).map(new FlowMapper2(13)).ofType(IconBadgeEntityModel.class).observeOn(UiSchedulers.mainThread()).subscribe(new MultiCallback(this, clientConfig, 5, null));
                this.hasLoaded = true;
            }
        }
        if ((clientConfig.version & 64) != 0) {
            // The listener is attached only for bit 64; onClick checks the bit again on the
            // current config.
            this.rootView.setOnClickListener(this);
        }
        if (clientConfig.enabled) {
            this.rootView.setVisibility(0);
        } else {
            this.rootView.setVisibility(8);
        }
    }

    @Override
    protected final byte[] serialize(Object obj) {
        // The serialized form of a bound item is the config's payload bytes.
        return ((ClientConfig) obj).payload.toByteArray();
    }

    /**
     * Hides the whole button, badge included.
     */
    public final void hide() {
        this.rootView.setVisibility(8);
    }

    /**
     * Sets the badge text and resizes the badge view: blank text gives a dot, other text a badge
     * at least as wide as it is tall.
     */
    public final void setBadgeText(String str) {
        TextView textView = this.titleView;
        textView.setText(str);
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        // Blank text collapses the badge to a dot.
        if (TextUtils.getTrimmedLength(str) == 0) {
            // When the view has no layout params, only min width and padding change.
            if (layoutParams != null) {
                int dimensionPixelSize = this.context.getResources().getDimensionPixelSize(R.dimen.badge_dot_dimension);
                layoutParams.width = dimensionPixelSize;
                layoutParams.height = dimensionPixelSize;
                textView.setLayoutParams(layoutParams);
            }
            textView.setMinWidth(0);
            textView.setPaddingRelative(0, 0, 0, 0);
        } else {
            Context context = this.context;
            int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(R.dimen.badge_small_dimension);
            int dimensionPixelSize3 = context.getResources().getDimensionPixelSize(R.dimen.badge_horizontal_padding);
            if (layoutParams != null) {
                // Width wraps the text (-2 is WRAP_CONTENT) while min width equals the height, so
                // one character gives a shape at least as wide as tall and longer text widens it,
                // with horizontal padding on both sides.
                layoutParams.width = -2;
                layoutParams.height = dimensionPixelSize2;
                textView.setLayoutParams(layoutParams);
            }
            textView.setMinWidth(dimensionPixelSize2);
            textView.setPaddingRelative(dimensionPixelSize3, 0, dimensionPixelSize3, 0);
        }
        // Shown for blank text too, since the dot still appears.
        textView.setVisibility(0);
    }

    @Override
    public final void onClick(View view) {
        ClientConfig clientConfig = this.currentItem;
        // Dispatches the config's deadline command only when bit 64 is set; a missing command
        // dispatches the default instance.
        if (clientConfig != null && (clientConfig.version & 64) != 0) {
            CommandRouter2 commandRouter2 = this.commandHandler;
            CommandProto commandProto = clientConfig.deadline;
            if (commandProto == null) {
                commandProto = CommandProto.DEFAULT_INSTANCE;
            }
            commandRouter2.dispatch(commandProto);
        }
    }
}
