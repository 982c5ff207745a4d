/*
 * Presents one FeedbackProto record as a card. The card has an optional two-column row of expander
 * buttons, a description that can carry clickable links and be truncated, a list of titled
 * sections bound through the child adapter, and a footer button label. The constructor inflates
 * the layout once and wires click handling. onBindItem fills the views from a record. setAdapter
 * undoes a bind so the same view tree can take another record, hiding every part so that the next
 * bind shows only the parts that record carries.
 */
package unnamed;

import android.content.Context;
import androidx.core.view.ViewCompat;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class DetailTextHolder extends RendererPresenter {
    private final Context context;
    public final CommandRouter2 commandHandler;
    private final PresenterAdapter childBinder;
    private final ShelfPresenter3 factory;
    public final ExpandableTextController truncator;
    private final ViewGroup root;
    private final LinearLayout contentRow;
    private final FrameLayout leftColumn;
    private final TextView leftText;
    private final FrameLayout rightColumn;
    private final TextView rightText;
    /**
     * Section containers added during bind. Unbind uses this list to release each container's
     * children through the adapter before the outer container is emptied.
     */
    private final List itemViews;
    private final ViewGroup itemContainer;
    private final YouTubeTextView descriptionView;
    public final Button actionButton;
    /**
     * Set during a bind only when the matching payload exists. setAdapter passes the adapter to
     * either expander when it is non-null.
     */
    private ButtonPresenter leftExpander;
    private ButtonPresenter rightExpander;
    /**
     * The record, logger and bind context of the current bind are set at the start of onBindItem
     * and cleared by setAdapter, so all three are null between binds.
     */
    private FeedbackProto model;
    public LayersInteractionLogger sectionTarget;
    private PresentContext bindContext;

    /**
     * Looks up every child view once and attaches listeners; nothing record-specific is set here,
     * so one holder serves many binds.
     */
    public DetailTextHolder(Context contextOrProvider, CommandRouter2 commandHandler, PresenterAdapter childBinder, ShelfPresenter3 factory) {
        this.context = contextOrProvider;
        this.commandHandler = commandHandler;
        this.childBinder = childBinder;
        this.factory = factory;
        this.root = (ViewGroup) View.inflate(contextOrProvider, 2131624183, null);
        this.contentRow = (LinearLayout) this.root.findViewById(2131430466);
        this.leftColumn = (FrameLayout) this.root.findViewById(2131429015);
        this.leftText = (TextView) this.root.findViewById(2131429014);
        this.rightColumn = (FrameLayout) this.root.findViewById(2131430144);
        this.rightText = (TextView) this.root.findViewById(2131430143);
        this.itemContainer = (ViewGroup) this.root.findViewById(2131427707);
        this.itemViews = new ArrayList();
        this.descriptionView = (YouTubeTextView) this.root.findViewById(2131427837);
        YouTubeTextView descriptionView = this.descriptionView;
        // The link color is applied once here; binding never changes it.
        descriptionView.setLinkTextColor(contextOrProvider.getColor(2131103721));
        FrameLayout expandArea = (FrameLayout) this.root.findViewById(2131427838);
        // The surrounding frame takes clicks, while the delegate below clears the description's
        // own clickable flags whenever an accessibility event is populated.
        expandArea.setClickable(true);
        ViewCompat.setAccessibilityDelegate(this.descriptionView, new NoClickAccessibilityDelegate());
        this.actionButton = (Button) this.root.findViewById(2131428241);
        // The truncator wraps the description view and is collapsed again on every unbind.
        this.truncator = new ExpandableTextController(this.descriptionView, 3, 50);
        // Both listeners are the same class, told apart only by the integer passed alongside this
        // holder.
        expandArea.setOnClickListener(new ActionClickListener3(this, 15));
        this.actionButton.setOnClickListener(new ActionClickListener3(this, 16));
        // The end margin from a dimension resource separates the left column from the right; it is
        // set once, since bind changes only widths.
        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) this.leftColumn.getLayoutParams();
        leftParams.setMarginEnd(contextOrProvider.getResources().getDimensionPixelSize(2131166850));
        this.leftColumn.setLayoutParams(leftParams);
    }

    @Override
    public final View getView2() {
        return this.root;
    }

    @Override
    public final void setAdapter(PresenterAdapter binder) {
        this.contentRow.setVisibility(8);
        this.leftColumn.setVisibility(8);
        this.rightColumn.setVisibility(8);
        ButtonPresenter leftExp = this.leftExpander;
        if (leftExp != null) {
            leftExp.setAdapter(binder);
        }
        ButtonPresenter rightExp = this.rightExpander;
        if (rightExp != null) {
            rightExp.setAdapter(binder);
        }
        // Children are released through the adapter first; removeAllViews afterwards drops the
        // inflated card wrappers themselves.
        for (ViewGroup section : (List<ViewGroup>) this.itemViews) {
            UiHelpers3.removeAllChildren(section, binder);
        }
        this.itemViews.clear();
        ViewGroup container = this.itemContainer;
        container.removeAllViews();
        CommonUtils.setVisibleOrGone(container, false);
        YouTubeTextView view = this.descriptionView;
        UiHelpers3.setHorizontalPadding(view, 0, 0);
        view.setVisibility(8);
        // Undoes the e(true) that bind applies when the title contains links.
        view.e(false);
        this.actionButton.setVisibility(8);
        this.truncator.collapse();
        this.sectionTarget = null;
        this.model = null;
        this.bindContext = null;
    }

    @Override
    public final void onBindItem(PresentContext bindingContext, Object data) {
        FeedbackProto model = (FeedbackProto) data;
        this.bindContext = bindingContext;
        this.model = model;
        this.sectionTarget = bindingContext.interactionLogger;
        Context ctx = this.context;
        int orientation = ctx.getResources().getConfiguration().orientation;
        FrameLayout rightCol = this.rightColumn;
        FrameLayout leftCol = this.leftColumn;
        LinearLayout row = this.contentRow;
        ViewGroup.LayoutParams rowParams = row.getLayoutParams();
        ViewGroup.LayoutParams leftParams = leftCol.getLayoutParams();
        ViewGroup.LayoutParams rightParams = rightCol.getLayoutParams();
        // The narrow layout is used only when orientation is not 2 (landscape) and the display is
        // neither large nor expanded: the row fills its parent (-1) and both columns get width 0.
        // Otherwise all three wrap their content (-2). For example, a phone in portrait gets
        // -1/0/0, and the same phone rotated gets -2/-2/-2.
        if (orientation != 2 && !DisplayUtils.isLargeDisplay(ctx) && !DisplayUtils.isExpandedDisplay(ctx)) {
            rowParams.width = -1;
            leftParams.width = 0;
            rightParams.width = 0;
        } else {
            rowParams.width = -2;
            leftParams.width = -2;
            rightParams.width = -2;
        }
        row.setLayoutParams(rowParams);
        leftCol.setLayoutParams(leftParams);
        rightCol.setLayoutParams(rightParams);
        // One fresh context carrying only the section logger is shared by both expanders.
        PresentContext expanderContext = new PresentContext();
        expanderContext.setInteractionLogger(this.sectionTarget);
        ExtensibleRenderer actionInfo = this.model.actionRecord;
        // A null record field is replaced by the default instance so the extension lookup never
        // receives null; the same pattern repeats for each message field below.
        if (actionInfo == null) {
            actionInfo = ExtensibleRenderer.DEFAULT_INSTANCE;
        }
        Optional actionPayload = UiHelpers3.getExtensionOptional(actionInfo, ExtensionDeclarations.actionExtension);
        // The row becomes visible if either payload exists; each column shows only for its own
        // payload.
        if (actionPayload.isPresent()) {
            leftCol.setVisibility(0);
            row.setVisibility(0);
            this.leftExpander = this.factory.createButtonPresenter(this.leftText, leftCol, null, null, false);
            this.leftExpander.bindWithType(expanderContext, (LargeRendererRequest) actionPayload.get(), 27);
        }
        ExtensibleRenderer displayInfo = this.model.displayRecord;
        if (displayInfo == null) {
            displayInfo = ExtensibleRenderer.DEFAULT_INSTANCE;
        }
        // The display record is queried with the same action extension as the action record; the
        // two differ in the record, the target column and the type number passed to bindWithType.
        Optional displayPayload = UiHelpers3.getExtensionOptional(displayInfo, ExtensionDeclarations.actionExtension);
        if (displayPayload.isPresent()) {
            rightCol.setVisibility(0);
            row.setVisibility(0);
            this.rightExpander = this.factory.createButtonPresenter(this.rightText, rightCol, null, null, false);
            this.rightExpander.bindWithType(expanderContext, (LargeRendererRequest) displayPayload.get(), 35);
        }
        FeedbackProto feedback = this.model;
        FormattedText titleInfo;
        // The title is used only when bit 4 of b is set; otherwise format receives null. An empty
        // result leaves the description hidden, as setAdapter left it.
        if ((feedback.b & 4) != 0) {
            titleInfo = feedback.titleText;
            if (titleInfo == null) {
                titleInfo = FormattedText.DEFAULT_INSTANCE;
            }
        } else {
            titleInfo = null;
        }
        Spanned spanned = TextFormatter.format(null, titleInfo, null, false);
        if (!TextUtils.isEmpty(spanned)) {
            FormattedText sourceInfo = this.model.titleText;
            if (sourceInfo == null) {
                sourceInfo = FormattedText.DEFAULT_INSTANCE;
            }
            // When the title has links, it is formatted again through LinkedText with a span
            // factory tied to this holder, and that result replaces the plain text.
            if (TextFormatter.hasLinks(sourceInfo)) {
                this.descriptionView.e(true);
                FormattedText rawText = this.model.titleText;
                if (rawText == null) {
                    rawText = FormattedText.DEFAULT_INSTANCE;
                }
                ClickableSpanFactory2 spanFactory = new ClickableSpanFactory2(this, 1);
                spanned = TextFormatter.format(new LinkedText(ctx, rawText, spanFactory));
            }
            TextView textView = this.descriptionView;
            UiUtil.setTextOrHide(textView, spanned);
            // Only a positive pagePadding (the default is -1) adds right padding; setAdapter
            // resets the horizontal padding to 0 between binds.
            int pagePadding = bindingContext.getInt("pagePadding", -1);
            if (pagePadding > 0) {
                this.descriptionView.setPadding(0, 0, pagePadding, 0);
            }
        }
        boolean hasSections = this.model.sections.size() > 0;
        ViewGroup container = this.itemContainer;
        if (hasSections) {
            CommonUtils.setVisibleOrGone(container, true);
            // One card is inflated per section. headings is read at the same index, so it needs an
            // entry for every section. For example, two sections give two cards labelled by
            // headings 0 and 1.
            for (int i = 0; i < this.model.sections.size(); i++) {
                ViewGroup cardView = (ViewGroup) View.inflate(ctx, 2131624182, null);
                ViewGroup sectionContainer = (ViewGroup) cardView.findViewById(2131427708);
                YouTubeTextView label = (YouTubeTextView) cardView.findViewById(2131427709);
                // Each section is bound alone as a one-element list, using the stored bind
                // context.
                UiHelpers3.bindSectionItems(ListUtil.of((ExtensibleRenderer) this.model.sections.get(i)), sectionContainer, this.childBinder, this.bindContext);
                UiUtil.setTextOrHide(label, TextFormatter.format(null, (FormattedText) this.model.headings.get(i), null, false));
                this.itemViews.add(sectionContainer);
                container.addView(cardView);
            }
        } else {
            CommonUtils.setVisibleOrGone(container, false);
        }
        ExtensibleRenderer footerInfo = this.model.footerRecord;
        if (footerInfo == null) {
            footerInfo = ExtensibleRenderer.DEFAULT_INSTANCE;
        }
        Optional footerPayload = UiHelpers3.getExtensionOptional(footerInfo, ExtensionDeclarations.displayExtension);
        // The footer only changes the button text. endLabel is used when bit 0x2000 of b is set;
        // otherwise format receives null.
        if (footerPayload.isPresent()) {
            Button button = this.actionButton;
            FormattedText buttonText2;
            if ((((DisplayOptions2) footerPayload.get()).b & 0x2000) != 0) {
                buttonText2 = ((DisplayOptions2) footerPayload.get()).endLabel;
                if (buttonText2 == null) {
                    buttonText2 = FormattedText.DEFAULT_INSTANCE;
                }
            } else {
                buttonText2 = null;
            }
            button.setText(TextFormatter.format(null, buttonText2, null, false));
        }
    }

    @Override
    protected final byte[] serialize(Object data) {
        return ((FeedbackProto) data).payload.toByteArray();
    }
}
