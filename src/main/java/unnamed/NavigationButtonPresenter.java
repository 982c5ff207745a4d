/*
 * Presents a navigation button as a single title view whose height, background and tap handling
 * come from a NavigationButtonProto. onBindItem computes the item height from the collection size
 * hint or the system font scale, loads dimensions and colors, and picks one of two backgrounds
 * based on the proto's background case. It then wraps the root in a tracked view built from the
 * proto's tracking bytes and routes single taps through the command router. setAdapter detaches
 * that tracked view, and serialize returns the same bytes.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class NavigationButtonPresenter extends BindingPresenter {
    /**
     * Flogger logger, used only when a proto carries an unsupported background case.
     */
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/apps/youtube/music/ui/presenter/MusicNavigationButtonPresenter");
    private final TextView titleView;
    private final Context context;
    private final CommandRouter2 commandRouter;
    private final View rootView;
    /**
     * Rounded rectangle rebuilt on every bind and used as the ripple mask for the solid
     * background.
     */
    private GradientDrawable backgroundDrawable;
    private int fillColor;
    private int strokeColor;
    private int horizontalPadding;
    /**
     * Tracked-view controller from the latest bind; setAdapter detaches it.
     */
    private TouchGestureController itemBinding;
    private int outlineColor;
    private ColorStateList rippleColors;
    private int itemSize;
    private int strokeWidth;
    private int verticalPadding;

    public NavigationButtonPresenter(Context context, CommandRouter2 commandRouter) {
        this.context = context;
        this.commandRouter = commandRouter;
        View rootView = LayoutInflater.from(context).inflate(2131624631, null);
        this.rootView = rootView;
        TextView titleView = (TextView) rootView.findViewById(R.id.navigation_button_title);
        this.titleView = titleView;
    }

    @Override
    public final View getView2() {
        return rootView;
    }

    @Override
    public final void setAdapter(ItemAdapter adapter) {
        this.itemBinding.detach();
    }
    @Override
    public final void onBindItem(ItemParams bindingContext, Object model) {
        NavigationButtonProto proto = (NavigationButtonProto) model;
        CommandProto endpoint = null;
        // Any value other than the LARGE size, including a missing key, takes the default height
        // path.
        Object itemSizeValue = bindingContext.getOrDefault("collectionStyleItemSize", null);
        ItemSizeType itemSizeType = itemSizeValue == null ? null : (ItemSizeType) itemSizeValue;

        ItemSizeType exactItemSizeType = ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_LARGE;
        Context context = this.context;
        if (itemSizeType == exactItemSizeType) {
            this.itemSize = (int) context.getResources().getDimension(2131168497);
        } else {
            Configuration resTree = context.getResources().getConfiguration();
            float exactItemSize = resTree.fontScale;
            // Above 1.0 the base height scales with the font: a 40 px base at fontScale 1.3
            // becomes 52 px, truncated by the int cast. At or below 1.0 the base is used
            // unchanged, so this path never goes below the base.
            if (exactItemSize > 1) {
                float fontSpan = context.getResources().getDimension(2131168496);
                float recurringSize = context.getResources().getConfiguration().fontScale;
                exactItemSize = recurringSize * fontSpan;
                this.itemSize = (int) exactItemSize;
            } else {

                exactItemSize = context.getResources().getDimension(2131168496);
                this.itemSize = (int)exactItemSize;
            }
        }

        // The carousel width overrides the root width only when the binding context holds that
        // key.
        if (bindingContext.get("carouselItemWidth") != null) {
            View rootView = this.rootView;
            ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
            int width = bindingContext.getInt("carouselItemWidth", 0);
            layoutParams.width = width;
            rootView.setLayoutParams(layoutParams);
        }

        TextView titleView = this.titleView;
        ViewGroup.LayoutParams titleLayoutParams = titleView.getLayoutParams();
        // The item height is applied to the title, which carries the background, and not to the
        // root.
        titleLayoutParams.height = this.itemSize;
        titleView.setLayoutParams(titleLayoutParams);

        this.horizontalPadding = (int) context.getResources().getDimension(2131168495);
        this.verticalPadding = (int) context.getResources().getDimension(2131168493);
        this.strokeWidth = (int) context.getResources().getDimension(2131168494);
        this.fillColor = context.getColor(2131101976);
        this.strokeColor = context.getColor(2131101977);
        this.outlineColor = context.getColor(2131101975);
        this.rippleColors = ColorStateList.valueOf(context.getColor(2131103676));

        GradientDrawable backgroundDrawable = new GradientDrawable();
        this.backgroundDrawable = backgroundDrawable;
        // Shape 0 is GradientDrawable.RECTANGLE, and verticalPadding doubles as its corner radius.
        backgroundDrawable.setShape(0);
        this.backgroundDrawable.setCornerRadius(this.verticalPadding);
        this.backgroundDrawable.setColor(this.fillColor);

        FormattedText titleText = proto.title;
        if (titleText == null) {
            titleText = FormattedText.DEFAULT_INSTANCE;
        }
        UiUtil.setTextOrHide(titleView, TextFormatter.format(null, titleText, null, false));

        int bgCase = proto.backgroundCase;
        if (bgCase == 2) {
            SolidBackgroundProto solidBg = (SolidBackgroundProto) proto.backgroundValue;
            int color = solidBg.color;
            // Solid case: the model color fills a strip horizontalPadding wide along the left edge
            // of an outlineColor shape whose corners have radius verticalPadding. The ripple is
            // clipped to backgroundDrawable, which is passed as the RippleDrawable mask.
            BorderDrawable drawable = new BorderDrawable(color, this.verticalPadding, this.horizontalPadding, this.outlineColor);
            RippleDrawable rippleDrawable = new RippleDrawable(this.rippleColors, drawable, this.backgroundDrawable);
            titleView.setBackground(rippleDrawable);
        } else if (bgCase == 3) {
            // Outlined case: a stroked rounded rectangle with no ripple mask; setSize gives it an
            // intrinsic height of itemSize.
            GradientDrawable strokeDrawable = new GradientDrawable();
            strokeDrawable.setShape(0);
            strokeDrawable.setCornerRadius(this.verticalPadding);
            strokeDrawable.setSize(1, this.itemSize);
            strokeDrawable.setColor(this.fillColor);
            strokeDrawable.setStroke(this.strokeWidth, this.strokeColor);
            RippleDrawable rippleDrawable = new RippleDrawable(this.rippleColors, strokeDrawable, null);
            titleView.setBackground(rippleDrawable);
        } else {
            // Other cases only log a warning and leave whatever background the title view already
            // had.
            GoogleLogger.Api record = (GoogleLogger.Api) logger.atWarning().with(LogTags.TAG, "MusicNavigationBtnPres");
            String className = "com/google/android/apps/youtube/music/ui/presenter/MusicNavigationButtonPresenter";
            GoogleLogger.Api location = record.withInjectedLogSite(className, "onPresent", 166, "MusicNavigationButtonPresenter.java");
            location.log("Unsupported background type in model.");
        }

        // The tracked view is rebuilt on each bind from the model's tracking bytes and stored so
        // setAdapter can detach it.
        byte[] virtualBytes = proto.trackingParams.toByteArray();
        TouchGestureController itemBinding = UiHelpers3.createTrackedView(this.rootView, virtualBytes, bindingContext.interactionLogger);
        this.itemBinding = itemBinding;

        CommandRouter2 commandRouter = this.commandRouter;
        LayersInteractionLogger interactionLogger = bindingContext.interactionLogger;
        // Bit 2 marks the endpoint as set; without it, endpoint stays null when the tap handler is
        // created.
        if ((proto.bitField0 & 2) != 0) {
            endpoint = proto.endpoint;
            if (endpoint == null) {
                endpoint = CommandProto.DEFAULT_INSTANCE;
            }
        }
        InteractionLoggingTap tap = InteractionLoggingTap.create(commandRouter, interactionLogger, endpoint, bindingContext.getExtras());
        itemBinding.setSingleTapHandler(tap);
    }

    @Override
    protected final byte[] serialize(Object model) {
        // These are the same tracking bytes the tracked view is built from.
        return ((NavigationButtonProto) model).trackingParams.toByteArray();
    }

}
