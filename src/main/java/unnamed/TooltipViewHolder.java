/*
 * Shows an InfoPanelRenderer record: four text views, a container shown by flag bits, and a
 * primary text whose line limits an ExpandableTextController manages. An optional image button
 * toggles that text. Each bind creates a fresh controller and hands a TooltipClickListener to the
 * button. That listener and showTooltip call cancelTooltip first, so at most one pre-draw task
 * stays attached. setAdapter clears padding, hides the views and drops the listener, task and
 * controller.
 */
package unnamed;

import android.content.Context;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Optional;

public final class TooltipViewHolder extends RendererPresenter {
    private final Context context;
    private final IconResourceMap iconResolver;
    private final CommandRouter2 textFormatter;
    /**
     * Read by TooltipClickListener to decide whether to re-show the tooltip after a toggle.
     */
    public final ExperimentFlags flags;
    private final ViewHost helper;
    private final View container;
    private final TextView titleView;
    private final TextView subtitleView;
    public final TextView primaryView;
    private final TextView detailView;
    public final ImageButton actionButton;
    private final View divider;
    /**
     * Controller for primaryView. It is replaced on each bind and is null after unbind;
     * TooltipClickListener does nothing while it is null.
     */
    public ExpandableTextController tooltip;
    /**
     * The pre-draw listener attached by showTooltip; cancelTooltip detaches it and clears this
     * field.
     */
    public PreDrawListener2 pendingTask;

    public TooltipViewHolder(Context context, IconResourceMap iconResolver, CommandRouter2 textFormatter, ExperimentFlags flags) {
        this.context = context;
        this.iconResolver = iconResolver;
        this.textFormatter = textFormatter;
        // The inflated layout is placed inside a FrameViewHolder, whose container is the root view
        // returned by getView2.
        this.helper = new FrameViewHolder(context);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(2131624602, null);
        this.container = layout.findViewById(2131428244);
        this.titleView = (TextView) layout.findViewById(2131428243);
        this.subtitleView = (TextView) layout.findViewById(2131428246);
        this.primaryView = (TextView) layout.findViewById(2131428240);
        this.detailView = (TextView) layout.findViewById(2131428650);
        this.actionButton = (ImageButton) layout.findViewById(2131428247);
        this.divider = layout.findViewById(2131428248);
        this.helper.setView(layout);
        this.flags = flags;
    }

    @Override
    public final View getView2() {
        return ((FrameViewHolder) this.helper).container;
    }

    @Override
    public final void setAdapter(PresenterAdapter adapter) {
        UiHelpers3.setHorizontalPadding(((FrameViewHolder) this.helper).container, 0, 0);
        TextView view1 = this.primaryView;
        UiHelpers3.setHorizontalPadding(view1, 0, 0);
        TextView view2 = this.detailView;
        UiHelpers3.setHorizontalPadding(view2, 0, 0);
        UiHelpers3.setHorizontalPadding(this.divider, 0, 0);
        this.titleView.setVisibility(8);
        this.subtitleView.setVisibility(8);
        view1.setVisibility(8);
        view2.setVisibility(8);
        ImageButton button = this.actionButton;
        button.setVisibility(8);
        button.setOnClickListener(null);
        this.cancelTooltip();
        ExpandableTextController controller = this.tooltip;
        if (controller != null) {
            controller.pendingAction = null;
            controller.collapse();
            this.tooltip = null;
        }
    }

    @Override
    protected final byte[] serialize(Object data) {
        return ((InfoPanelRenderer) data).payload.toByteArray();
    }

    @Override
    protected final void onBindItem(PresentContext bindingContext, Object data) {
        InfoPanelRenderer model = (InfoPanelRenderer) data;
        FormattedText infoRenderer = model.titleText;
        if (infoRenderer == null) {
            infoRenderer = FormattedText.DEFAULT_INSTANCE;
        }
        Context ctx = this.context;
        TextView titleView = this.primaryView;
        CommandRouter2 router = this.textFormatter;
        // Only the primary text goes through CommandSpans with the router; the other three use
        // plain formatting.
        UiUtil.setTextOrHide(titleView, CommandSpans.createSpanned(ctx, infoRenderer, router, false));
        // Views and record fields pair as written: titleView shows subtitleText, subtitleView
        // shows detailText and detailView shows footerText.
        TextView subtitleView = this.titleView;
        FormattedText subtitleInfo = model.subtitleText;
        UiUtil.setTextOrHide(subtitleView, TextFormatter.format(null, subtitleInfo == null ? FormattedText.DEFAULT_INSTANCE : subtitleInfo, null, false));
        TextView detailView = this.subtitleView;
        FormattedText detailInfo = model.detailText;
        UiUtil.setTextOrHide(detailView, TextFormatter.format(null, detailInfo == null ? FormattedText.DEFAULT_INSTANCE : detailInfo, null, false));
        TextView moreDetailView = this.detailView;
        FormattedText moreDetailInfo = model.footerText;
        UiUtil.setTextOrHide(moreDetailView, TextFormatter.format(null, moreDetailInfo == null ? FormattedText.DEFAULT_INSTANCE : moreDetailInfo, null, false));
        View container = this.container;
        int flags = model.bitField;
        // The container is visible when bit 1 or bit 2 of bitField is set.
        boolean visible = (flags & 1) != 0 || (flags & 2) != 0;
        CommonUtils.setVisibleOrGone(container, visible);
        int style = EnumNumberHelpers.mapInt9(model.style);
        // The secondary appearance is chosen only when the mapped style equals 3. textStyle is
        // applied again to titleView near the end of the bind.
        boolean useSecondaryStyle = style != 0 && style == 3;
        int textStyle = useSecondaryStyle ? 2132084175 : 2132084173;
        this.titleView.setTextAppearance(textStyle);
        ExtensibleRenderer displayOptions = model.extensions;
        if (displayOptions == null) {
            displayOptions = ExtensibleRenderer.DEFAULT_INSTANCE;
        }
        Optional displayOptional = UiHelpers3.getExtensionOptional(displayOptions, ExtensionDeclarations.displayExtension);
        int primaryMaxLines = ctx.getResources().getInteger(2131492897);
        // The default limit comes from an integer resource. Bit 0x40 overrides it with maxLines,
        // where 0 means no limit. For example, with the bit set and maxLines 0 the limit is
        // Integer.MAX_VALUE; with maxLines 4 it is 4; with the bit clear it is the resource value.
        if ((flags & 0x40) != 0) {
            primaryMaxLines = model.maxLines;
            if (primaryMaxLines == 0) {
                primaryMaxLines = Integer.MAX_VALUE;
            }
        }
        int secondaryMaxLines = ctx.getResources().getInteger(2131492898);
        // The same rule applies to the second limit, using bit 0x80 and secondMaxLines.
        if ((flags & 0x80) != 0) {
            secondaryMaxLines = model.secondMaxLines;
            if (secondaryMaxLines == 0) {
                secondaryMaxLines = Integer.MAX_VALUE;
            }
        }
        // The old controller's task and pending action are cleared and the controller collapsed
        // before it is replaced, so no leftover callback reaches it.
        this.cancelTooltip();
        ExpandableTextController prevController = this.tooltip;
        if (prevController != null) {
            prevController.pendingAction = null;
            prevController.collapse();
        }
        this.tooltip = new ExpandableTextController(this.primaryView, primaryMaxLines, secondaryMaxLines);
        // post queues the task on the view's message queue, so it runs after this bind returns,
        // with the primary limit captured at bind time.
        this.primaryView.post(new RunnableTask(this, primaryMaxLines, 9));
        // The button is hidden unless the display extension is present with both bits 0x20 and
        // 0x1000 of b set.
        if (!displayOptional.isPresent() || (((DisplayOptions2) displayOptional.get()).b & 0x20) == 0 || (((DisplayOptions2) displayOptional.get()).b & 0x1000) == 0) {
            this.actionButton.setVisibility(8);
        } else {
            IconResourceMap resMapper = this.iconResolver;
            Dimensions3 collapsedIcon = ((DisplayOptions2) displayOptional.get()).startIcon;
            if (collapsedIcon == null) {
                collapsedIcon = Dimensions3.defaultInstance;
            }
            // The icon type comes from the height number; an unknown number falls back to UNKNOWN
            // before the resource lookup.
            IconType collapsedIconType = IconType.forNumber(collapsedIcon.height);
            if (collapsedIconType == null) {
                collapsedIconType = IconType.UNKNOWN;
            }
            int collapsedIconRes = resMapper.getIconResource(collapsedIconType);
            Dimensions3 expandedIcon = ((DisplayOptions2) displayOptional.get()).endIcon;
            if (expandedIcon == null) {
                expandedIcon = Dimensions3.defaultInstance;
            }
            IconType expandedIconType = IconType.forNumber(expandedIcon.height);
            if (expandedIconType == null) {
                expandedIconType = IconType.UNKNOWN;
            }
            int expandedIconRes = resMapper.getIconResource(expandedIconType);
            FormattedText collapsedLabelInfo = ((DisplayOptions2) displayOptional.get()).startLabel;
            if (collapsedLabelInfo == null) {
                collapsedLabelInfo = FormattedText.DEFAULT_INSTANCE;
            }
            Spanned collapsedLabel = TextFormatter.format(null, collapsedLabelInfo, null, false);
            FormattedText expandedLabelInfo = ((DisplayOptions2) displayOptional.get()).endLabel;
            if (expandedLabelInfo == null) {
                expandedLabelInfo = FormattedText.DEFAULT_INSTANCE;
            }
            Spanned expandedLabel = TextFormatter.format(null, expandedLabelInfo, null, false);
            // The initial icon and label follow the controller's current state. The listener
            // receives both pairs so it can swap them on each click.
            if (this.tooltip.expanded) {
                this.setActionIcon(expandedIconRes, expandedLabel);
            } else {
                this.setActionIcon(collapsedIconRes, collapsedLabel);
            }
            this.actionButton.setOnClickListener(new TooltipClickListener(this, collapsedIconRes, collapsedLabel, expandedIconRes, expandedLabel));
        }
        // isInset is read from the raw pagePadding before applyPagePadding runs.
        boolean isInset = bindingContext.getInt("pagePadding", -1) > 0;
        UiHelpers3.applyPagePadding(((FrameViewHolder) this.helper).container, bindingContext);
        if (isInset) {
            int availableWidth = ctx.getResources().getDisplayMetrics().widthPixels;
            int playerHeight = StartPageController.getPlayerHeight(ctx);
            int columnWidth = UiHelpers3.computeColumnWidth(ctx);
            // End padding is the screen width minus twice the player height minus the column
            // width. For example, 1080 - 2×300 - 200 = 280 px, passed as the end argument of
            // setPaddingRelative to the primary view, the detail view and the divider.
            int bottomPadding = availableWidth - (playerHeight << 1) - columnWidth;
            TextView primaryView = this.primaryView;
            primaryView.setPaddingRelative(0, 0, bottomPadding, 0);
            TextView detailViewRef = this.detailView;
            detailViewRef.setPaddingRelative(0, 0, bottomPadding, 0);
            View dividerRef = this.divider;
            dividerRef.setPaddingRelative(0, 0, bottomPadding, 0);
        }
        if (this.titleView != null) {
            // This runs after the style-based setTextAppearance and keeps the same style-based
            // appearance on titleView.
            this.titleView.setTextAppearance(textStyle);
        }
        this.textFormatter.routeAll(model.commands, null);
    }

    /**
     * Does nothing when no task is pending, so callers can run it before starting or dropping a
     * task.
     */
    public final void cancelTooltip() {
        PreDrawListener2 currentTask = this.pendingTask;
        if (currentTask != null) {
            currentTask.detach();
            this.pendingTask = null;
        }
    }

    /**
     * Replaces any earlier pre-draw task with one that runs DispatchingRunnable2 with case 11;
     * invalidate requests a redraw so a draw pass follows. Nothing is attached while the button is
     * not attached to a window.
     */
    public final void showTooltip() {
        this.cancelTooltip();
        ImageButton button = this.actionButton;
        if (button.isAttachedToWindow()) {
            this.pendingTask = PreDrawListener2.attach(button, new DispatchingRunnable2(this, 11));
            button.invalidate();
        }
    }

    /**
     * The image and the content description change together, so the spoken label follows the icon.
     */
    public final void setActionIcon(int iconRes, CharSequence contentDescription) {
        ImageButton button = this.actionButton;
        button.setImageResource(iconRes);
        button.setContentDescription(contentDescription);
    }
}
