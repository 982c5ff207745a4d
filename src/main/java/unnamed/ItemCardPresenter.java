/*
 * Inflates the card layout once, keeps its views, and fills them from a CardItemProto in bind,
 * while setAdapter undoes the per-bind state. bind wires flag-gated tap and double-tap commands
 * through a gesture controller, and binds the overflow menu, accessibility text, five text lines
 * and chips. Only when the swipeable-row extension is present does it set the thumbnail ratio and
 * bind menu items into the child container. It then adds a spacing decoration to the carousel,
 * sets the spacer's top margin and binds action buttons built from the card's actions. setAdapter
 * releases the gesture controller, decoration and child presenter group that bind creates.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.FixedAspectRatioFrameLayout;

import java.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;

/**
 * Presenter for a card item with a thumbnail, text lines, chips and a carousel of actions.
 */
final class ItemCardPresenter implements ItemPresenter {
    /**
     * Created anew in each bind; setAdapter detaches it and then clears the field, so a second
     * reset finds null and skips the detach.
     */
    private TouchGestureController binding;
    /**
     * Each bind adds a new decoration, so setAdapter removes the current one; otherwise spacing
     * decorations would pile up on the carousel across rebinds.
     */
    private StartSpacingDecoration itemDecoration;
    private final CommandRouter2 commandRouter;
    private final Context context;
    /**
     * Set only in bind's swipeable-row branch, where it holds the ItemView presenters of the bound
     * menu items.
     */
    private ChildPresenterGroup childPresenters;
    private final ViewGroup childContainer;
    private final LinearLayout chipRow;
    private final FixedAspectRatioFrameLayout thumbnailFrame;
    private final MenuActionCallbacks elementRenderer;
    private final TextView titleText;
    private final ViewGroup spacerContainer;
    private final TextView subtitleText;
    private final ViewGroup overflowContainer;
    private final RecyclerView carouselView;
    private final StartPageController navigator;
    private final TextView lineFiveText;
    private final TextView lineFourText;
    private final TextView lineThreeText;
    private final ModelWrapper viewModelHolder;

    public final View view;

    public ItemCardPresenter(
            Context context,
            CommandRouter2 commandRouter,
            MenuActionCallbacks elementRenderer,
            ModelWrapper viewModelHolder,
            StartPageController navigator) {
        // Inflated with no parent, so the root element's layout attributes are not turned into
        // layout params here.
        view = LayoutInflater.from(context).inflate(R.layout.music_item_card, null);
        // The nine lookups wrapped in requireNonNull throw a NullPointerException at construction
        // if the layout lacks the view; the spacer and carousel lookups are not checked.
        titleText = Objects.requireNonNull(view.findViewById(R.id.title_text));
        subtitleText = Objects.requireNonNull(view.findViewById(R.id.subtitle_text_one));
        lineThreeText = Objects.requireNonNull(view.findViewById(R.id.subtitle_text_two));
        lineFourText = Objects.requireNonNull(view.findViewById(R.id.subtitle_text_three));
        lineFiveText = Objects.requireNonNull(view.findViewById(R.id.subtitle_text_four));
        thumbnailFrame = Objects.requireNonNull(view.findViewById(R.id.thumbnail_frame));
        overflowContainer = Objects.requireNonNull(view.findViewById(R.id.overflow_container));
        chipRow = Objects.requireNonNull(view.findViewById(R.id.chip_row));
        childContainer = Objects.requireNonNull(view.findViewById(R.id.child_container));
        this.spacerContainer = view.findViewById(R.id.spacer_container);
        this.carouselView = view.findViewById(R.id.carousel);

        this.commandRouter = commandRouter;
        this.context = context;
        this.elementRenderer = elementRenderer;
        this.viewModelHolder = viewModelHolder;
        this.navigator = navigator;
    }

    @Override
    public final View getView2() { return view; }

    @Override
    public final void setAdapter(ItemAdapter attachedAdapter) {
        // Releases the menu-item presenters recorded by the last swipeable-row bind.
        if (childPresenters != null) {
            childPresenters.clear3();
        }
        if (binding != null) {
            binding.detach();
            binding = null;
        }

        elementRenderer.unbind(view);

        // Zero resets the ratio; bind sets a new one only in its swipeable-row branch.
        thumbnailFrame.aspectRatio = 0;
        // Removes the action buttons and spacing decoration that bind placed on the carousel.
        carouselView.removeAllViews();
        carouselView.removeItemDecoration(itemDecoration);

        // The thumbnail frame holds the swipeable row and the chip row holds the chips added in
        // bind; both are emptied, with the attached adapter passed along.
        UiHelpers3.removeAllChildren(thumbnailFrame, attachedAdapter);
        UiHelpers3.removeAllChildren(chipRow, attachedAdapter);
    }

    @Override
    public final void bind(PresentContext bindingContext, Object data) {
        // Common view setup.
        CardItemProto card = (CardItemProto) data;
        // The card's visual element is logged before the gesture controller is created from the
        // same tracking data.
        bindingContext.interactionLogger.logElement(
                new VisualElementWrapper(card.trackingData, null), null);
        binding = UiHelpers3.createTrackedView(
                view, card.trackingData.G(), bindingContext.interactionLogger);
        // Bit 0x200 of flags enables the single-tap command. When it is set, the primary command
        // is used, or the default instance if that command is null; when it is clear, null is
        // passed. For example, flags 0x600 enables both taps and 0x400 only the double tap.
        binding.setSingleTapHandler(
                InteractionLoggingTap.create(commandRouter, bindingContext.interactionLogger,
                        (card.flags & 0x200) != 0
                                ? (card.primaryCommand == null
                                        ? CommandProto.DEFAULT_INSTANCE
                                        : card.primaryCommand)
                                : null, bindingContext.getExtras()));
        // Same pattern, using bit 0x400 and the secondary command.
        binding.setDoubleTapHandler(
                InteractionLoggingTap.create(commandRouter, bindingContext.interactionLogger,
                        (card.flags & 0x400) != 0
                                ? (card.secondaryCommand == null
                                        ? CommandProto.DEFAULT_INSTANCE
                                        : card.secondaryCommand)
                                : null, bindingContext.getExtras()));
        // The menu envelope comes from the requestEnvelope extension of card.menu, or of the
        // default item when menu is null, and is null when that extension is absent.
        this.elementRenderer.bindMenu(
                view,
                (RequestEnvelope) UiHelpers3.getExtensionOptional(
                                card.menu == null ? ItemProto.DEFAULT_INSTANCE : card.menu,
                                RequestExtensions.requestEnvelope)
                        .orElse(null),
                card, bindingContext.interactionLogger);

        UiHelpers3.setAccessibilityDescription(overflowContainer,
                card.accessibilityDescription == null
                        ? AccessibilityDescription.DEFAULT_INSTANCE
                        : card.accessibilityDescription);
        // Each line goes through bindText, which also handles a null proto.
        bindText(titleText, card.title);
        bindText(subtitleText, card.subtitle);
        bindText(lineThreeText, card.lineThree);
        bindText(lineFourText, card.lineFour);
        bindText(lineFiveText, card.lineFive);

        UiHelpers3.bindSectionItems(card.chips, chipRow, viewModelHolder.model, bindingContext);

        new ThumbnailConfigurator(11).bind(bindingContext, null, -1);

        Optional swipeableRow =
                UiHelpers3.getExtensionOptional(
                        card.swipeableRow == null ? ItemProto.DEFAULT_INSTANCE : card.swipeableRow,
                        SwipeableRowExtensions.swipeableRow);
        // Everything up to the carousel setup runs only when the swipeable-row extension is set;
        // otherwise the thumbnail keeps ratio 0 from the last reset and childPresenters is left as
        // it was.
        if (swipeableRow.isPresent()) {
            // Configure the thumbnail if present.
            new CornerRadiusConfigurator(R.dimen.card_rounded_corner_radius).bind(bindingContext, null, -1);

            // Width / height of the thumbnail for the card's aspect ratio.
            int aspectRatioNumber = SharedHelpers.enumNumberOrZero(card.aspectRatio);
            // Enum number 0 is treated like 1, then shifted to a zero-based index. Number 2 gives
            // index 1 and ratio 1.0, number 4 gives index 3 and 2.35, and number 5 gives index 4
            // and 5:7 (0.71428573). Every other number, including 0 and 1, gives 16:9 (1.7777778).
            int aspectRatioIndex = (aspectRatioNumber == 0 ? 1 : aspectRatioNumber) - 1;
            thumbnailFrame.aspectRatio = aspectRatioIndex != 1
                    ? aspectRatioIndex != 3
                            ? aspectRatioIndex != 4 ? 1.7777778F : 0.71428573F
                            : 2.35F
                    : 1.0F;

            Resources res = context.getResources();
            boolean landscape = res.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            // In landscape the frame's height is replaced by the carousel item size computed for
            // an unknown size type with an empty list; in portrait the layout height is kept.
            if (landscape) {
                thumbnailFrame.getLayoutParams().height =
                        CarouselPresenter.computeItemSize(context,
                                ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_UNKNOWN,
                                ImmutableList.of());
            }
            UiHelpers3.bindAndAddView(
                    (MusicFixedSwipeableRow) swipeableRow.get(), thumbnailFrame, viewModelHolder.model, bindingContext);

            // Copy of the binding context for the menu items.
            PresentContext childBindingContext = new PresentContext(bindingContext);
            childBindingContext.put(
                    "presenterSizeConstraint",
                    new FixedSizeLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));

            // The equalizer and thumbnail overlay sizes both read
            // music_animated_equalizer_large_size.
            childBindingContext.put("animatedEqualizerSize",
                    res.getDimensionPixelSize(R.dimen.music_animated_equalizer_large_size));
            childBindingContext.put("nowPlayingIndicatorSize",
                    res.getDimensionPixelSize(R.dimen.music_now_playing_indicator_size));
            childBindingContext.put("nowPlayingIndicatorMargin",
                    res.getDimensionPixelSize(R.dimen.now_playing_indicator_margin));
            childBindingContext.put("playButtonSize",
                    res.getDimensionPixelSize(R.dimen.control_button_small_touch_target_size));
            childBindingContext.put("thumbnailOverlaySize",
                    res.getDimensionPixelSize(R.dimen.music_animated_equalizer_large_size));

            // Bind the menu items and keep the bound presenters that are of the type ItemView,
            // so that they can be cleared on recycle.
            List<ItemProto> menuItems = card.menuItems;
            // Only presenters that are ItemView instances are kept; menu items without the
            // menuItem extension, views that come back null and other presenter types are skipped.
            List<ItemView> boundChildItemViewPresenters = new ArrayList<>(menuItems.size());
            for (ItemProto menuItem : menuItems) {
                Optional menuItemRenderer =
                        UiHelpers3.getExtensionOptional(menuItem, MenuItemExtensions.menuItem);
                if (menuItemRenderer.isPresent()) {
                    View menuItemView = UiHelpers3.bindAndAddView(
                            (MenuItemProto) menuItemRenderer.get(), childContainer,
                            viewModelHolder.model, childBindingContext);
                    if (menuItemView != null) {
                        ItemPresenter boundPresenter = PresenterViews.getPresenter(menuItemView);
                        if (boundPresenter instanceof ItemView) {
                            boundChildItemViewPresenters.add((ItemView) boundPresenter);
                        }
                    }
                }
            }
            // Replaces any group from a previous bind; an empty menuItems list gives an empty
            // group.
            this.childPresenters = new ChildPresenterGroup(boundChildItemViewPresenters.toArray(new ItemView[0]));
        }

        // The same spacing feeds both the carousel decoration and the spacer margin below.
        int itemSpacing = context.getResources().getDimensionPixelSize(R.dimen.carousel_item_spacing);
        itemDecoration = new StartSpacingDecoration(itemSpacing);
        carouselView.addItemDecoration(itemDecoration);

        boolean hasActions = card.actions.size() > 0;
        boolean showAllActions = (card.flags & 4) != 0;

        // When there are actions and bit 4 of flags is clear, the top margin is the carousel
        // spacing minus button_margin_top_negative (for example, 16 px minus 4 px gives 12 px).
        // With no actions, or with bit 4 set, it is one grid_unit.
        int spacerContainerTopMargin =
                hasActions && !showAllActions
                        ? itemSpacing
                        - context.getResources()
                        .getDimensionPixelSize(R.dimen.button_margin_top_negative)
                        : context.getResources().getDimensionPixelSize(R.dimen.grid_unit);
        // The spacer's params are cast to margin params, and setLayoutParams is called so the
        // changed margin is applied.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) spacerContainer.getLayoutParams();
        layoutParams.topMargin = spacerContainerTopMargin;
        spacerContainer.setLayoutParams(layoutParams);

        RequestEnvelope envelope = generateCarouselButtonPresenterActionsProto(card.actions);
        // A null envelope means at least one action lacked the action extension, so no carousel
        // buttons are bound; an empty action list still yields an empty envelope, which is bound.
        if (envelope == null) {
            return;
        }
        this.elementRenderer.bindMenuButtons(carouselView, envelope, card, bindingContext.interactionLogger);
    }

    /** Returns null as soon as an action lacks the action extension. */
    private RequestEnvelope generateCarouselButtonPresenterActionsProto(List<ItemProto> actions) {
        // Builds one ActionEnvelope per action, in list order, each carrying the action's
        // LargeRendererRequest as clientInfo; actions already added are dropped when a later one
        // triggers the null return.
        RequestEnvelopeBuilder requestEnvelopeBuilder = RequestEnvelope.DEFAULT_INSTANCE.newBuilderForType();
        for (ItemProto action : actions) {
            GeneratedMessageLite.ExtendableMessage itemExtendableMessage = action;
            GeneratedMessageLite.GeneratedExtension extension1 = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
            ExtensionAccess.verifyExtensionContainingType(itemExtendableMessage, extension1);
            if (!ExtensionAccess.hasField(itemExtendableMessage, extension1)) {
                return null;
            }
            ActionEnvelopeBuilder requestEnvelopeBuilder2 = ActionEnvelope.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.GeneratedExtension extension2 = ExtensionAccess.checkIsLite(ExtensionDeclarations.actionExtension);
            ExtensionAccess.verifyExtensionContainingType(itemExtendableMessage, extension2);
            Object rawValue = ExtensionAccess.getField(itemExtendableMessage, extension2);
            LargeRendererRequest clientInfo = (LargeRendererRequest)
                    (rawValue == null ? extension2.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension2, rawValue));
            // Called before clientInfo and flags are written straight into the builder's instance
            // instead of through setters.
            BuilderAccess.copyOnWrite(requestEnvelopeBuilder2);
            ActionEnvelope instance2 = (ActionEnvelope) BuilderAccess.instance(requestEnvelopeBuilder2);
            if (clientInfo == null) {
                // Throwing null raises a NullPointerException, so a null clientInfo aborts the
                // whole build.
                throw null;
            }
            instance2.clientInfo = clientInfo;
            // Bit 1 of flags is set together with clientInfo.
            instance2.flags |= 1;
            requestEnvelopeBuilder.addItems((ActionEnvelope) requestEnvelopeBuilder2.build());
        }

        return (RequestEnvelope) requestEnvelopeBuilder
                .build();
    }

    /**
     * A null proto is formatted as the default TextProto, and the result goes to
     * UiUtil.setTextOrHide for the given view.
     */
    private static void bindText(TextView view, TextProto text) {
        UiUtil.setTextOrHide(
                view, TextFormatter.format(
                        null, text == null ? TextProto.DEFAULT_INSTANCE : text, null, false));
    }

}
