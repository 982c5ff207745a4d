/*
 * Applies a RoundedCornerContext to the views held in PanelViews. While the panel is being resized
 * and the stack has a second entry, it shows the panel view and puts that entry's content into the
 * container. It also sets footer, anchor, header and shadow state and restyles the card. In any
 * other case it hides the panel view. It returns without changes while the panel view, content
 * container or stack on PanelViews is still unassigned.
 */
package unnamed;

import io.reactivex.Maybe;
import com.google.common.base.Optional;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class PanelRenderer implements Consumer3 {
    public final PanelViews hostParams;

    public PanelRenderer(PanelViews panelViewHost) {
        this.hostParams = panelViewHost;
    }

    @Override
    public final void accept(Object obj) {
        RoundedCornerContext swipeDataState;
        int width;
        int maxWidth;
        swipeDataState = (RoundedCornerContext) obj;

        width = swipeDataState.epContainerViewRect.width();
        maxWidth = ((EngagementPanel) swipeDataState.rootEngagementPanel.get()).getPanelMarginBottom();
        // Decided from the container width, the root panel's bottom margin and the 528 dp cap
        // stored in PanelViews; the result is used only by applyCardStyle.
        boolean shouldUseWideLayout = ViewCornerUtil.shouldUseWideLayout(this.hostParams.context, width, maxWidth, this.hostParams.maxWidthPx);
        boolean isBeingResized = swipeDataState.isBeingResized;
        boolean isResizableHorizontally = swipeDataState.isResizableHorizontally;

        if (this.hostParams.panelView == null || this.hostParams.contentContainer == null) {
            return;
        }

        PanelStack panelStack = this.hostParams.panel;
        if (panelStack == null) {
            return;
        }

        Optional nextpanel = panelStack.peekNext();
        panelStack.peekTop();
        this.hostParams.adFlags.getBooleanFlagSafe(6, 45650612L, false);

        // Both conditions must hold; without a second stack entry there is no panel to show, so
        // the else branch hides the view.
        if (isBeingResized && nextpanel.isPresent()) {
            this.hostParams.panelView.setVisibility(0);
            // The shown panel comes from the stack's second entry, mapped to a PanelState4 by
            // peekNext.
            EngagementPanel engagementpanel = ((PanelState4) nextpanel.get()).controller;
            boolean istextonly = ViewCornerUtil.isTextOnly(engagementpanel);
            if (this.hostParams.footerView != null) {
                // Text-only panels hide the footer (GONE, 8) and all others show it (VISIBLE, 0).
                this.hostParams.footerView.setVisibility(true != istextonly ? 0 : 8);
            }
            ViewCornerUtil.bindContent(this.hostParams.footerView, engagementpanel.getViewProvider());
            PanelViewProvider viewProvider = engagementpanel.getViewProvider();
            if (viewProvider != null) {
                // The anchor shows only when the view provider asks for it and the panel is not
                // text-only.
                boolean showAnchor = viewProvider.isAnchorVisible() && !istextonly;
                CommonUtils.setVisibleOrGone(this.hostParams.anchorView, showAnchor);
                Optional secondpanel = panelStack.peekSecond();
                // Stacked when the second entry holds more than one state; for example, size5() of
                // 2 gives true and 1 gives false.
                viewProvider.setStacked(secondpanel.isPresent() && ((InputPanelController) secondpanel.get()).size5() > 1);
            }

            // Old children are removed first so that only the selected panel's content view stays
            // attached.
            this.hostParams.contentContainer.removeAllViews();
            ViewCornerUtil.attachView((ViewGroup) this.hostParams.contentContainer, engagementpanel.getContentView());
            if (this.hostParams.panelFlags.getBooleanFlagSafe(241, 45711405L, false)) {
                int panelHeight = engagementpanel.getPanelHeightMode();
                // Height mode 3 makes both shadows transparent and drops the header's BELOW rule
                // (rule 3). Other modes restore full alpha and place the header below the content
                // anchor.
                if (panelHeight == 3) {
                    if (this.hostParams.contentShadow != null) {
                        this.hostParams.contentShadow.getBackground().setAlpha(0);
                    }
                    if (this.hostParams.backgroundShadow != null) {
                        this.hostParams.backgroundShadow.getBackground().setAlpha(0);
                    }
                    if (this.hostParams.panelView != null) {
                        View engagementPanelHeader = this.hostParams.panelView.findViewById(R.id.engagement_panel_header);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) engagementPanelHeader.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.removeRule(3);
                            engagementPanelHeader.setLayoutParams(layoutParams);
                        }
                    }
                } else {
                    if (this.hostParams.contentShadow != null) {
                        this.hostParams.contentShadow.getBackground().setAlpha(255);
                    }
                    if (this.hostParams.backgroundShadow != null) {
                        this.hostParams.backgroundShadow.getBackground().setAlpha(255);
                    }
                    if (this.hostParams.panelView != null) {
                        View engagementPanelHeader = this.hostParams.panelView.findViewById(R.id.engagement_panel_header);
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) engagementPanelHeader.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.addRule(3, R.id.engagement_panel_content_anchor);
                            engagementPanelHeader.setLayoutParams(layoutParams);
                        }
                    }
                }
            }
            // The snap state depends on the panel's flag for the current orientation and on its
            // content. WRAP_CONTENT gets a transparent background, and other states use the
            // currentHeight value as the color.
            PanelState5 panelState = this.hostParams.navigator.resolveSnapState(engagementpanel.hasFlag(this.hostParams.context.getResources().getConfiguration().orientation), engagementpanel.getPanelContent());
            if (panelState == PanelState5.WRAP_CONTENT) {
                this.hostParams.panelView.setBackgroundColor(0);
            } else {
                this.hostParams.panelView.setBackgroundColor(this.hostParams.currentHeight);
            }
            RelativeLayout panelView = this.hostParams.panelView;
            View contentView = engagementpanel.getContentView();
            // The shadow offset is recomputed when the flag is on, and always for WRAP_CONTENT.
            if (this.hostParams.shadowFlags.getBooleanFlagSafe(26, 45418396L, false) || panelState == PanelState5.WRAP_CONTENT) {
                int snapPosition;
                // The snap state's ordinal selects where the content shadow starts.
                int ordinal = panelState.ordinal();
                if (ordinal == 2) {
                    snapPosition = this.hostParams.layoutSpec.getMinHeight();
                } else if (ordinal == 3) {
                    snapPosition = panelView.getBottom();
                } else if (ordinal == 4) {
                    // The content view must contain the title header, or getHeight() throws.
                    // Example with a footer dimension taken as 16 px: a bottom of 1000, a header
                    // of 120 and a footer of 80 give 1000 - (120 + 96) = 784.
                    View headerView = contentView.findViewById(R.id.engagement_panel_title_header);
                    int additionalFooterHeight = 0;
                    // Without a footer view, only the header height is subtracted.
                    if (this.hostParams.footerView != null) {
                        additionalFooterHeight = this.hostParams.footerView.getResources().getDimensionPixelSize(2131168561);
                        additionalFooterHeight += this.hostParams.footerView.getHeight();
                    }
                    snapPosition = panelView.getBottom() - (headerView.getHeight() + additionalFooterHeight);
                } else {
                    // Any other ordinal starts the shadow at 0.
                    snapPosition = 0;
                }
                View contentShadow = this.hostParams.contentShadow;
                contentShadow.getClass();
                // getClass() throws when contentShadow is null, so this path needs the shadow view
                // even though the height-mode branch tolerates its absence.
                CommonUtils3.updateLayoutParamsIfPresent(contentShadow, new MarginDecoration2(snapPosition, 2), ViewGroup.MarginLayoutParams.class);
            }
            int orientation = engagementpanel.getPanelPosition();
            boolean isFlagSet = this.hostParams.scrollFlags.getBooleanFlagSafe(228, 45828593L, false);
            // The second-position style applies only when the flag is on and getPanelPosition()
            // returns 2.
            boolean isSecondPosition = isFlagSet && orientation == 2;
            ViewCornerUtil.applyCardStyle(this.hostParams.context, engagementpanel.hasFlag(this.hostParams.context.getResources().getConfiguration().orientation), isResizableHorizontally, true, shouldUseWideLayout, (View) this.hostParams.contentShadow, (View) this.hostParams.contentContainer, this.hostParams.layoutFlags, isSecondPosition);
        } else {
            // Reached when not resizing or when there is no second entry; the view is set to GONE
            // (8), and the flag decides whether content views are detached too.
            this.hostParams.panelView.setVisibility(8);
            if (this.hostParams.shadowFlags.getBooleanFlagSafe(15, 45400573L, false)) {
                this.hostParams.contentContainer.removeAllViews();
            }
        }
    }
}
