/*
 * Binds a MusicCardModel into one inflated card layout and clears it again so the instance can be
 * reused. The constructor inflates the layout once, looks up its containers and text views, and
 * hands the root to a FrameViewHolder, whose view is what getView2 returns. bind fills the layout
 * in a fixed order: an optional shelf divider, the chip-cloud footer, the swipeable row, the title
 * and subtitle, then bundles, buttons and menu, then the click, endpoint and accessibility setup,
 * and last createView on the wrapper. setAdapter empties every container into the given pool and
 * resets the endpoint listener and the trailing click state.
 */
package unnamed;
import kotlin.collections.EmptyList;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.YouTubeTextView;

import java.util.Optional;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class MusicCardContentPresenter implements Presenter {

    public final CommandRouter2 commandRouter;
    /**
     * Shared by every instance; bind passes each swipeable row's own params to its apply call,
     * with an empty list and -1.
     */
    private static final CornerRadiusParam ROUNDED_CORNERS = new CornerRadiusParam(2131168477);
    private final ContentWrapper contentPresenter;
    private final Context context;
    private final PresenterPool actionHandler;
    private final View rootView;
    private final ViewGroup imageContainer;
    private final ViewGroup footerContainer;
    private final ViewGroup trailingContainer;
    private final YouTubeTextView titleText;
    private final YouTubeTextView subtitleText;
    private final LinearLayout primaryButtons;
    private final LinearLayout secondaryButtons;
    /**
     * Built over the same wrapper as contentPresenter; it keeps its reset state unless bind finds
     * bit 8 set in the card's bitField.
     */
    private final InteractionLogClickListener endpointHandler;

    public MusicCardContentPresenter(Context context, CommandRouter2 commandRouter, PresenterPool actionHandler) {
        this.context = context;
        this.actionHandler = actionHandler;
        this.commandRouter = commandRouter;
        this.contentPresenter = new FrameViewHolder(context);
        this.endpointHandler = new InteractionLogClickListener(commandRouter, contentPresenter, null);
        this.rootView = View.inflate(context, 2131624598, null);
        this.imageContainer = (ViewGroup) rootView.findViewById(2131427860);
        this.footerContainer = (ViewGroup) rootView.findViewById(2131430223);
        this.trailingContainer = (ViewGroup) rootView.findViewById(2131430740);
        this.titleText = (YouTubeTextView) rootView.findViewById(2131427870);
        this.subtitleText = (YouTubeTextView) rootView.findViewById(2131427868);
        this.primaryButtons = (LinearLayout) rootView.findViewById(2131428447);
        this.secondaryButtons = (LinearLayout) rootView.findViewById(2131428453);
        subtitleText.setTextColor(context.getColor(2131103653));
        contentPresenter.setView(rootView);
    }

    @Override
    public final View getView2() {
        return ((FrameViewHolder) contentPresenter).view;
    }

    @Override
    public final void setAdapter(PresenterPool presenterPool) {
        // Zeroes the root's horizontal padding before reuse; bind pads the root again through
        // applyPagePadding.
        UiHelpers3.setHorizontalPadding(rootView, 0, 0);
        contentPresenter.setEnabled(false);
        // Each container that bind fills is emptied here, and its children are handed to
        // presenterPool.
        UiHelpers3.removeAllChildren(primaryButtons, presenterPool);
        UiHelpers3.removeAllChildren(secondaryButtons, presenterPool);
        UiHelpers3.removeAllChildren(footerContainer, presenterPool);
        endpointHandler.reset();
        UiHelpers3.removeAllChildren(imageContainer, presenterPool);
        UiHelpers3.removeAllChildren(trailingContainer, presenterPool);
        // bind adds this listener only for some rows, so it is dropped and the container made
        // non-clickable on every reuse.
        trailingContainer.setOnClickListener(null);
        trailingContainer.setClickable(false);
    }

    @Override
    public final void bind(PresentContext params, Object obj) {
        View root = rootView;
        MusicCardModel card = (MusicCardModel) obj;
        // cardParams flows into every child binding below; params itself is used only for the
        // endpoint's logger and extras and for createView.
        PresentContext cardParams = UiHelpers3.applyPagePadding(root, params);

        SectionMarker divider = ModelStateWriter.findShelfDivider(cardParams);
        if (divider != null) {
            PresenterPool handler = actionHandler;
            UiHelpers3.bindAndAddView(divider, imageContainer, handler, cardParams);
        }

        ExtensionHolder footerHeader = card.footer;
        // A null footer falls back to the default instance, so the lookup always gets a holder;
        // the footer container is shown only when the chip-cloud extension is present.
        Optional footerRenderer = UiHelpers3.getExtensionOptional(
                footerHeader == null ? ExtensionHolder.defaultInstance : footerHeader,
                ChipCloudExtensions.CHIP_CLOUD_RENDERER_EXTENSION
        );
        if (footerRenderer.isPresent()) {
            footerContainer.setVisibility(0);
            // The footer gets its own PresentContext built from cardParams, so backgroundColor is
            // put there and not into cardParams.
            PresentContext footerParams = new PresentContext(cardParams);
            footerParams.put("backgroundColor", context.getColor(2131099918));
            UiHelpers3.bindAndAddView((ChipCloudModel) footerRenderer.get(), footerContainer, actionHandler, footerParams);
        } else {
            footerContainer.setVisibility(8);
        }

        ExtensionHolder swipeableHeader = card.trailing;
        Optional swipeableRow = UiHelpers3.getExtensionOptional(
                swipeableHeader == null ? ExtensionHolder.defaultInstance : swipeableHeader,
                SwipeableRowExtensions.swipeableRow
        );
        if (swipeableRow.isPresent()) {
            PresentContext rowParams = new PresentContext(cardParams);
            // rowParams is likewise separate from cardParams, so the corner settings reach only
            // the swipeable row.
            ROUNDED_CORNERS.apply(rowParams, EmptyList.INSTANCE, -1);
            trailingContainer.setVisibility(0);
            UiHelpers3.bindAndAddView((SwipeableRowMessage) swipeableRow.get(), trailingContainer, actionHandler, rowParams);
        } else {
            trailingContainer.setVisibility(8);
        }

        TextView titleTextView = titleText;
        FormattedText titleRuns = card.title;
        // A null title is replaced by the default instance before formatting; setTextOrHide then
        // takes whatever text results.
        UiUtil.setTextOrHide(titleTextView, TextFormatter.format(null, titleRuns == null ? FormattedText.DEFAULT_INSTANCE : titleRuns, null, false));

        YouTubeTextView subtitleTextView = subtitleText;
        FormattedText subtitleRuns = card.subtitle;
        UiUtil.setTextOrHide(subtitleTextView, TextFormatter.format(null, subtitleRuns == null ? FormattedText.DEFAULT_INSTANCE : subtitleRuns, null, false));

        // Example: a titleStyle that maps to 4 selects the first appearance, and 0 or any other
        // value selects the second.
        int appearance = EnumNumberHelpers.mapInt9(card.titleStyle);
        titleTextView.setTextAppearance(appearance != 0 && appearance == 4
                ? 2132084177
                : 2132084174);

        // The cast below requires that getExtensionList return an ImmutableList.
        List bundleExtensions = UiHelpers3.getExtensionList(card.bundles, ResponseBundleExtension.responseBundle);
        // A lone bundle is shown without its endpoint.
        if (((ImmutableList) bundleExtensions).size() == 1) {
            // The edits go to the builder's instance after copyOnWrite: endpoint is nulled, bit 8
            // of count is cleared, and the list is replaced by one holding the rebuilt bundle.
            GeneratedMessageLite.Builder bundleBuilder = ((ResponseBundle) bundleExtensions.get(0)).toBuilder();
            BuilderAccess.copyOnWrite(bundleBuilder);
            ResponseBundle bundle = (ResponseBundle) BuilderAccess.instance(bundleBuilder);
            bundle.endpoint = null;
            bundle.count &= ~8;
            bundleExtensions = ImmutableList.of((ResponseBundle) bundleBuilder.build());
        }
        LinearLayout primaryButtonsView = primaryButtons;
        PresenterPool primaryHandler = actionHandler;
        UiHelpers3.bindAndAddAll(bundleExtensions, primaryButtonsView, primaryHandler, cardParams);

        List buttonExtensions = UiHelpers3.getExtensionList(card.buttons, ButtonExtensions.extension);
        LinearLayout secondaryButtonsView = secondaryButtons;
        PresenterPool secondaryHandler = actionHandler;
        UiHelpers3.bindAndAddAll(buttonExtensions, secondaryButtonsView, secondaryHandler, cardParams);

        // A present menu action is added into primaryButtons after the bundles, through the same
        // pool as the buttons.
        ExtensionContainer menuHeader = card.menu;
        Optional menuItem = UiHelpers3.getExtensionOptional(menuHeader == null ? ExtensionContainer.DEFAULT_INSTANCE : menuHeader, ExtensionDeclarations.actionExtension);
        if (menuItem.isPresent()) {
            LinearLayout buttonsView = primaryButtonsView;
            PresenterPool menuHandler = secondaryHandler;
            UiHelpers3.bindAndAddView((LargeRendererRequest) menuItem.get(), buttonsView, menuHandler, cardParams);
        }

        // Example: a row id of 0x41 has bit 64 set, so the trailing container routes taps through
        // ActionClickListener with 19; with id 0x01 no listener is set and it stays non-clickable
        // from setAdapter.
        if (swipeableRow.isPresent() && (((SwipeableRowMessage) swipeableRow.get()).id & 64) != 0) {
            trailingContainer.setOnClickListener(new ActionClickListener(this, swipeableRow, 19));
        }

        // Without bit 8 the endpoint listener keeps the state set by reset in setAdapter; a null
        // endpoint is replaced by the default instance.
        if ((card.bitField & 8) != 0) {
            InteractionLogClickListener endpointControler = endpointHandler;
            LayersInteractionLogger logger = params.interactionLogger;
            CommandProto endpoint = card.endpoint;
            endpointControler.configure(logger, endpoint == null ? CommandProto.DEFAULT_INSTANCE : endpoint, params.getExtras(), null);
        }

        AccessibilityData accessibilityData = card.accessibility;
        // Bit 1 of the accessibility data decides whether its text becomes the root's description;
        // otherwise the description is set to null, so a reused view does not keep the previous
        // card's text.
        if (((accessibilityData == null ? AccessibilityData.DEFAULT_INSTANCE : accessibilityData).bitField0 & 1) != 0) {
            AccessibilityData accessData = card.accessibility;
            accessibilityData = accessData == null ? AccessibilityData.DEFAULT_INSTANCE : accessData;
            AccessibilityText accessibilityText = accessibilityData.accessibilityText;
            if (accessibilityText == null) {
                accessibilityText = AccessibilityText.DEFAULT_INSTANCE;
            }
            root.setContentDescription(accessibilityText.text);
        } else {
            root.setContentDescription(null);
        }

        AccessibilityUtils.setImportant(titleTextView, true);
        ContentWrapper presenter = contentPresenter;
        AccessibilityUtils.setImportant(((FrameViewHolder) presenter).view, true);
        // Runs last, after all children and listeners are in place.
        presenter.createView(params);
    }

}
