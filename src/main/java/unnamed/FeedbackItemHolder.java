/*
 * Presents one feedback item row. onBindItem fills a subtitle, a multi-line title, an optional
 * badge and an action button bound through the icon binder, and registers the holder with the
 * event registry until recycle unregisters it and drops the model. After each bind, a
 * WidthMeasureCallback waits for a layout pass, measures the row against its parent and calls
 * applyOrientation to place the action text beside or below the text block. The row view, the
 * action text and the orientation switch are shared with that callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public final class FeedbackItemHolder extends BasePresenter {
    public final View rootView;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView badgeView;
    private final CommandRouter2 linkResolver;
    private final EventRegistry feedbackListener;
    /**
     * Top margin given to the action text when the row is stacked vertically; side by side it gets
     * zero.
     */
    private final int iconMargin;
    private final LinearLayout textContainer;
    private final LinearLayout iconContainer;
    public final TextView actionText;
    /**
     * Binder that draws the action button into actionText; it is prepared and initialized once
     * here and rebound on every onBindItem.
     */
    private final TextViewBinder iconHelper;
    public LayersInteractionLogger clickTracking;
    private FeedbackItemData data;
    /**
     * Start compound drawable of the action text, captured after each bind and set to mirror
     * itself in right-to-left layouts.
     */
    private Drawable leadingIcon;

    public FeedbackItemHolder(Context context0, ImageLoaderFactory imageLoaderFactory0, CommandRouter2 commandRouter0, EventRegistry eventRegistry0) {
        this.rootView = View.inflate(context0, 2131624954, null);
        this.titleView = (TextView)this.rootView.findViewById(2131429282);
        this.subtitleView = (TextView)this.rootView.findViewById(2131429431);
        this.badgeView = (TextView)this.rootView.findViewById(2131429877);
        this.linkResolver = commandRouter0;
        this.feedbackListener = eventRegistry0;
        this.iconMargin = context0.getResources().getDimensionPixelSize(2131168538);
        this.textContainer = (LinearLayout)this.rootView.findViewById(2131429506);
        this.iconContainer = (LinearLayout)this.textContainer.findViewById(2131429509);
        this.actionText = (TextView)this.textContainer.findViewById(2131429809);
        int layoutDimension = context0.getResources().getDimensionPixelSize(2131168747);
        this.actionText.addOnLayoutChangeListener(new MultiLayoutListener(this.actionText, layoutDimension, 0));
        this.iconHelper = imageLoaderFactory0.createBinder(this.actionText);
        this.iconHelper.prepare();
        this.iconHelper.initialize();
        this.iconHelper.listener = new CallbackAdapter6(this, 4);
    }

    @Override
    public View getView2() {
        return this.rootView;
    }

    @Override
    public void recycle(PresenterRecycler recycler0) {
        // Undoes the register call made in onBindItem, so a recycled holder stops receiving
        // feedback events; data is cleared because the holder no longer shows a model.
        this.feedbackListener.unregister(this);
        this.data = null;
    }

    @Override
    protected void onBindItem(PresentContext context0, Object object0) {
        FeedbackItemData model = (FeedbackItemData)object0;
        this.data = model;
        // Registered on every bind and unregistered in recycle, so each bind and recycle pair
        // leaves the registry as it found it.
        this.feedbackListener.register(this, this.getClass());
        FormattedText subtitle;
        // The subtitle is used only when bit 1 of bitField0 marks it present; a marked but null
        // subtitle falls back to the default instance instead of passing null.
        if((model.bitField0 & 1) == 0) {
            subtitle = null;
        }
        else {
            FormattedText text = model.subtitle;
            subtitle = text == null ? FormattedText.DEFAULT_INSTANCE : text;
        }

        UiUtil.setTextOrHide(this.subtitleView, TextFormatter.format(null, subtitle, null, false));
        TextView textView0 = this.titleView;
        CharSequence charSequence0 = null;
        // Title lines are joined with one platform line separator between them: lines A, B, C give
        // the list [A, sep, B, sep, C]. The same separator builder object fills every gap. With no
        // lines, the title gets null.
        if(this.data.titleLines.size() != 0) {
            ArrayList arrayList0 = new ArrayList();
            SpannableStringBuilder spannableStringBuilder0 = new SpannableStringBuilder(System.getProperty("line.separator"));
            boolean firstIteration = true;
            for(Object object1: this.data.titleLines) {
                if(!firstIteration) {
                    arrayList0.add(spannableStringBuilder0);
                }
                arrayList0.add(CommandSpans.createSpanned(null, ((FormattedText)object1), this.linkResolver, false));
                firstIteration = false;
            }
            if(!arrayList0.isEmpty()) {
                charSequence0 = TextUtils.concat(((CharSequence[])arrayList0.toArray(new CharSequence[0])));
            }
        }

        UiUtil.setTextOrHide(textView0, charSequence0);
        // The badge, or its default when null, is shown only when bit 1 of its bitField0 is set;
        // otherwise the badge view is set to GONE (8). A missing content or text is replaced by
        // its default instance.
        if(((this.data.badge == null ? BadgeData.DEFAULT : this.data.badge).bitField0 & 1) != 0) {
            TextView textView1 = this.badgeView;
            BadgeContent badgeContent = (this.data.badge == null ? BadgeData.DEFAULT : this.data.badge).content;
            if(badgeContent == null) {
                badgeContent = BadgeContent.DEFAULT_INSTANCE;
            }
            FormattedText badgeText = badgeContent.text;
            if(badgeText == null) {
                badgeText = FormattedText.DEFAULT_INSTANCE;
            }
            UiUtil.setTextOrHide(textView1, TextFormatter.format(null, badgeText, null, false));
        }
        else {
            this.badgeView.setVisibility(8);
        }

        this.clickTracking = context0.interactionLogger;
        // The button request passed to the binder is null when bit 1 of the action button's
        // bitField0 is clear; otherwise it is the stored button or its default. The interaction
        // logger from the context is stored first so this bind uses it.
        this.iconHelper.bind((((this.data.actionButton == null ? ButtonData.DEFAULT : this.data.actionButton).bitField0 & 1) == 0 ? null : (this.data.actionButton == null ? ButtonData.DEFAULT : this.data.actionButton).button == null ? LargeRendererRequest.DEFAULT_INSTANCE : (this.data.actionButton == null ? ButtonData.DEFAULT : this.data.actionButton).button), this.clickTracking, null);

        TextView textView2 = this.actionText;
        // Index 0 of getCompoundDrawablesRelative is the start drawable, so this reads the icon
        // the binder just placed; it is only replaced when non-null, so a bind with no icon keeps
        // the previous one.
        if(textView2.getCompoundDrawablesRelative().length > 0) {
            Drawable drawable0 = textView2.getCompoundDrawablesRelative()[0];
            if(drawable0 != null) {
                this.leadingIcon = drawable0;
                this.leadingIcon.setAutoMirrored(true);
            }
        }

        // Orientation can only be chosen once the parent has a measured width, so the decision is
        // deferred to the next global layout pass.
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new WidthMeasureCallback(this, this.getClass().getSimpleName()));
    }

    @Override
    protected byte[] serialize(Object object0) {
        // Tracking parameters of the model, as bytes.
        return ((FeedbackItemData)object0).trackingParams.toByteArray();
    }

    /**
     * Switches the text container between horizontal (0) and vertical (1). Horizontal gives the
     * icon container width 0, wrap-content height and no top margin on the action text; vertical
     * gives wrap-content width, height 0 and iconMargin above the action text. Passing the current
     * orientation does nothing.
     */
    public void applyOrientation(int orientation) {
        if(this.textContainer.getOrientation() == orientation) {
            return;
        }
        this.textContainer.setOrientation(orientation);
        int layoutWidth = -2;
        int layoutHeight;
        int topMargin;
        if(orientation == 0) {
            layoutHeight = -2;
            topMargin = 0;
            layoutWidth = 0;
        }
        else {
            topMargin = this.iconMargin;
            layoutHeight = 0;
        }
        CommonUtils3.setLayoutSize(this.iconContainer, layoutWidth, layoutHeight);
        CommonUtils3.updateLayoutParamsIfPresent(this.actionText, new MarginParams(0, topMargin, 0, 0), ViewGroup.MarginLayoutParams.class);
    }

    @EventSubscriber
    public void handleFeedbackLoadCompleteEvent(FeedbackLoadCompleteEvent event) {
        throw null;
    }

    @EventSubscriber
    public void handleFeedbackLoadingEvent(FeedbackLoadingEvent event) {
        throw null;
    }
}
