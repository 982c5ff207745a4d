/*
 * Renders one swipeable, optionally draggable list row from a PhoneBrowseItemData. The constructor
 * inflates the layout once and caches its views. onBindItem fills the views, builds thumbnail
 * overlays, chips, footer and swipe actions, and subscribes to offline state. setAdapter reverses
 * that binding so the same views can show another item. Sub-presenters created while binding are
 * kept in boundPresenters and childGroup so the reset can release them, and the offline
 * subscription is kept in pendingSubscription so it can be disposed on rebind or reset. The
 * DragTouchHelper methods read the draggable flag and positionOffset set during binding, and
 * darken or restore the background colour while a drag is drawn.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.youtube.common.ui.swipelayout.SwipeLayout;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class SwipeableRowPresenter extends BaseItemPresenter implements DragTouchHelper {
    public final Context context;
    private final Scheduler scheduler;
    private final OfflineManager offlineManager;
    private final BaseTrackPresenter detailsPresenter;
    private final SwipeLayout rootView;
    public final View backgroundView;
    private final View faderView;
    private final View rippleView;
    private final LinearLayout textContainer;
    private final TextView indexText;
    private final ViewGroup leadingContainer;
    private final FrameLayout thumbnailContainer;
    private final TextView titleText;
    private final TextView subtitleText;
    private final LinearLayout chipContainer;
    private final RecyclerView recyclerView;
    private final ImageView thumbnailImage;
    private final ImageView dragHandle;
    private final ViewGroup footerContainer;
    private final ViewGroup extraContainer;
    private final ThumbnailPresenter thumbnailPresenter;
    /**
     * Read from the "isDraggable" argument on each bind; it controls tap handling, the menu button
     * action, drag handle visibility and getDragDirs.
     */
    private boolean draggable;
    /**
     * Non-null only while a non-draggable row is bound; setAdapter detaches it and sets it back to
     * null.
     */
    private ItemBinding touchController;
    /**
     * Registry found in the bind arguments; kept so setAdapter can unregister the root view from
     * the same registry it was registered with.
     */
    private SwipeLayoutRegistry swipeRegistry;
    /**
     * Difference between the adapter position and the section controller position, for example 7 -
     * 3 = 4; -1 means not known; returned by getSwipeDirs.
     */
    private int positionOffset;
    public final CommandRouter commandRouter;
    private final MenuActionCallbacks viewBinder;
    private final ItemAdapter adapterContext;
    private final ThumbnailOverlayPresenter badgeBinder;
    private final ButtonFactory childBinderFactory;
    private final LoggingHelper interactionLogger;
    public final DecorationStyle decorationStyle;
    /**
     * Margins of the thumbnail container as inflated, captured once so each bind can restore them
     * when no margin override is given.
     */
    private final Optional marginProto;
    private final DetailWrapper detailWrapper;
    private final ModeSwitchDelegate menuCallbacks;
    private final ExperimentFlags experimentFlags;
    /**
     * Swipe action and side button presenters from the last bind; unbindChildren resets and
     * empties it.
     */
    private final List boundPresenters;
    private final int highlightColor;
    private final int defaultBackgroundColor;
    /**
     * Background colour of the current bind; clearDragState restores it after drawItemAnimation
     * darkens it.
     */
    private int backgroundColor;
    private ChildPresenterGroup childGroup;
    /**
     * Snapshot of the chip items last passed to bindChips; null after a reset.
     */
    public ImmutableList itemList;
    /**
     * Offline-state subscription of the current bind; disposed by cancelPendingLoad so a late
     * emission cannot update a row that now shows another item.
     */
    private Disposable pendingSubscription;

    public SwipeableRowPresenter(Context context, CommandRouter commandRouter, MenuActionCallbacks viewBinder, ItemAdapter adapterContext, 
                                 ThumbnailOverlayPresenter badgeBinder, ButtonFactory childBinderFactory, LoggingHelper interactionLogger,
                                 DecorationStyle decorationStyle, ContentSizerFactory detailPresenterFactory, RendererFactory thumbnailPresenterFactory,
                                 ExperimentFlags experimentFlags, DetailWrapper detailWrapper, ModeSwitchDelegate menuCallbacks, 
                                 ThemeColors themeColors, OfflineManager offlineManager, Scheduler scheduler) {
        super();
        this.boundPresenters = new ArrayList();
        this.context = context;
        this.commandRouter = commandRouter;
        this.viewBinder = viewBinder;
        this.adapterContext = adapterContext;
        this.badgeBinder = badgeBinder;
        this.childBinderFactory = childBinderFactory;
        this.interactionLogger = interactionLogger;
        this.decorationStyle = decorationStyle;
        this.experimentFlags = experimentFlags;
        this.detailWrapper = detailWrapper;
        this.menuCallbacks = menuCallbacks;
        this.offlineManager = offlineManager;
        this.scheduler = scheduler;

        // The layout is inflated with no parent, so its root layout params may be null; onBindItem
        // skips its sizing block in that case.
        this.rootView = (SwipeLayout) LayoutInflater.from(context).inflate(2131624657, null);
        this.backgroundView = rootView.findViewById(2131430920);
        this.faderView = rootView.findViewById(2131430919);
        this.rippleView = rootView.findViewById(2131430921);
        this.textContainer = (LinearLayout) rootView.findViewById(2131430748);
        this.indexText = (TextView) textContainer.findViewById(2131429077);
        this.leadingContainer = (ViewGroup) rootView.findViewById(2131430754);
        this.thumbnailContainer = (FrameLayout) rootView.findViewById(2131430753);
        this.titleText = (TextView) rootView.findViewById(2131430806);
        this.subtitleText = (TextView) rootView.findViewById(2131430571);
        this.chipContainer = (LinearLayout) rootView.findViewById(2131430572);
        this.recyclerView = (RecyclerView) rootView.findViewById(2131430858);
        this.thumbnailImage = (ImageView) rootView.findViewById(2131428106);
        this.dragHandle = (ImageView) rootView.findViewById(2131428354);
        // The drag handle and thumbnail icons are resolved through the theme once, not on every
        // bind.
        thumbnailImage.setImageResource(themeColors.getSecondaryColor(ConstantTable.THUMBNAIL_ICON));
        dragHandle.setImageResource(themeColors.getSecondaryColor(ConstantTable.DRAG_HANDLE_ICON));
        this.footerContainer = (ViewGroup) rootView.findViewById(2131428190);
        this.extraContainer = (ViewGroup) rootView.findViewById(2131428114);
        this.thumbnailPresenter = thumbnailPresenterFactory.create(null);
        this.draggable = false;
        // -1 marks an unknown offset until onBindItem sees both a position and a section
        // controller position.
        this.positionOffset = -1;
        // Captured before any bind changes the thumbnail margins, so it holds the inflated values.
        this.marginProto = ViewMarginUtil.toMarginsProto(thumbnailContainer.getLayoutParams());
        this.detailsPresenter = detailPresenterFactory.create(faderView, subtitleText);
        this.highlightColor = context.getColor(2131103751);
        // The default background equals the highlight colour, so a bind without a
        // "backgroundColor" argument uses the same colour as the swipe reveal drawable.
        this.defaultBackgroundColor = highlightColor;

        indexText.setTextColor(context.getColor(2131103653));
        subtitleText.setTextColor(context.getColor(2131103653));
    }

    /**
     * Chooses the pixel size of the leading square from the item's size type, with style type 2
     * overriding it. A size type of 0 counts as 1. The switch works on type minus one, so type 2
     * maps to case 1, type 3 to case 2, and types 0 and 1 fall to the default. Example: type 3
     * gives 3 - 1 = 2 and the second dimension, unless styleTypeOf returns 2, which replaces it
     * with a fixed dimension.
     */
    private int computeItemSize(PhoneBrowseItemData item) {
        int mappedSize = ProtoEnums.sizeTypeOf(item.d);
        if (mappedSize == 0) mappedSize = 1;
        int baseSize;
        switch (mappedSize - 1) {
            case 1:
                baseSize = context.getResources().getDimensionPixelSize(2131169432);
                break;
            case 2:
                baseSize = context.getResources().getDimensionPixelSize(2131169431);
                break;
            default:
                baseSize = context.getResources().getDimensionPixelSize(2131169429);
                break;
        }
        int indexStyle = ProtoEnums.styleTypeOf(item.orderValue);
        if (indexStyle != 0 && indexStyle == 2) {
            baseSize = context.getResources().getDimensionPixelSize(2131169426);
        }
        return baseSize;
    }

    /**
     * Disposes the current offline subscription and clears the field, so a second call does
     * nothing; onBindItem and setAdapter both call it first.
     */
    private void cancelPendingLoad() {
        if (pendingSubscription != null) {
            SubscriptionUtils.dispose((AtomicReference) pendingSubscription);
            pendingSubscription = null;
        }
    }

    /**
     * Resets each presenter collected by the last bind by calling its own setAdapter with the
     * row's adapter, then empties the list so a later bind starts from none.
     */
    private void unbindChildren() {
        for (Object presenter : boundPresenters) {
            ((BaseItemView) presenter).setAdapter(adapterContext);
        }
        boundPresenters.clear();
    }

    /**
     * Builds the presenters that draw over the thumbnail, one for each sub-item that carries the
     * menu item extension. All of them share a copy of the parent args holding size, colour and
     * indicator settings. Each is added to thumbnailContainer, and together they are kept in
     * childGroup, which setAdapter clears.
     */
    private void bindThumbnailOverlays(ItemArgs parentArgs, PhoneBrowseItemData item, int desiredSize) {
        List childViews = new ArrayList();
        // A copy, so the sizes put here do not leak into the args used for the rest of the row.
        ItemArgs childArgs = new ItemArgs(parentArgs);
        
        Optional swipeExtension = UiHelpers3.getExtensionOptional(
                item.artworkRenderer_ == null ? ExtensibleMessage.DEFAULT_INSTANCE : item.artworkRenderer_, 
                SwipeableRowExtensions.swipeableRow);

        FixedSizeLayout layoutConstraint;
        
        // A height-only constraint is used only for a swipeable-row artwork whose reference has
        // thumbnails, is not square, and whose end index size type is 3; every other case keeps a
        // desiredSize by desiredSize square.
        if (swipeExtension.isPresent() && ImageSizeUtil.hasThumbnails(
                ((SwipeableRowMessage) swipeExtension.get()).ref_ == null ? 
                        FontScript.DEFAULT_INSTANCE : ((SwipeableRowMessage) swipeExtension.get()).ref_) && 
                !ImageSizeUtil.isSquare(
                ((SwipeableRowMessage) swipeExtension.get()).ref_ == null ? 
                        FontScript.DEFAULT_INSTANCE : ((SwipeableRowMessage) swipeExtension.get()).ref_)) {
            
            int indexType = ProtoEnums.sizeTypeOf(((SwipeableRowMessage) swipeExtension.get()).endIndex_);
            boolean isLargeIndex = indexType != 0 && indexType == 3;
            layoutConstraint = isLargeIndex ? FixedSizeLayout.ofHeight(desiredSize) : new FixedSizeLayout(desiredSize, desiredSize);
        } else {
            layoutConstraint = new FixedSizeLayout(desiredSize, desiredSize);
        }
        
        childArgs.put("presenterSizeConstraint", layoutConstraint);
        childArgs.put("animatedEqualizerSize", context.getResources().getDimensionPixelSize(2131168480));
        childArgs.put("playButtonSize", context.getResources().getDimensionPixelSize(2131168480));
        childArgs.put("thumbnailOverlaySize", context.getResources().getDimensionPixelSize(2131168480));

        int sizeType = ProtoEnums.sizeTypeOf(item.sizeValue);
        boolean isLargeSize = sizeType != 0 && sizeType == 3;
        // The overlay colour is set only for size type 3, the same case in which onBindItem dims
        // faderView to 0.4 alpha.
        if (isLargeSize) {
            childArgs.put("thumbnailOverlayColor", context.getColor(2131103700));
        }

        childArgs.put("nowPlayingIndicatorSize", context.getResources().getDimensionPixelSize(2131168406));
        childArgs.put("nowPlayingIndicatorMargin", context.getResources().getDimensionPixelSize(2131166849));

        // Sub-items without the menu item extension, or whose binder comes back null, add nothing,
        // so childGroup may end up empty.
        for (Object subItem : item.itemsList) {
            Optional menuExtension = UiHelpers3.getExtensionOptional((ExtensibleMessage) subItem, MenuItemExtensions.menuItemExtension);
            if (menuExtension.isPresent()) {
                ItemAdapter adapter = this.adapterContext;
                MenuItemRenderer renderer = (MenuItemRenderer) menuExtension.get();
                FrameLayout thumbnailParent = this.thumbnailContainer;
                
                ShelfPresenter2 shelfPresenter = (ShelfPresenter2) ImageSizeUtil.createBinder(adapter, renderer, thumbnailParent);
                if (shelfPresenter != null) {
                    int orderType = ProtoEnums.styleTypeOf(item.orderValue);
                    // Unless the row uses style type 2, the overlay presenter gets faderView as
                    // its primary view.
                    if (orderType == 0 || orderType != 2) {
                        shelfPresenter.primaryView = faderView;
                    }
                    
                    FormattedText indexSource = item.titleRenderer_;
                    if (indexSource == null) {
                        indexSource = FormattedText.DEFAULT_INSTANCE;
                    }
                    // The index view is handed to the overlay only when the item's index text is
                    // non-empty, the same test onBindItem uses to show indexText.
                    if (!TextUtils.isEmpty(TextFormatter.format(null, indexSource, null, false))) {
                        shelfPresenter.setSelectedView(indexText);
                    }
                    
                    shelfPresenter.bindShelf(childArgs, (MenuItemRenderer) menuExtension.get());
                    ViewGroup rootContainer = shelfPresenter.rootContainer;
                    ImageSizeUtil.setBinderTags(rootContainer, shelfPresenter, adapter.getItemViewType(menuExtension.get()));
                    
                    thumbnailParent.addView(rootContainer);
                    // Each added overlay forces the container to a desiredSize square, whatever
                    // the height-only constraint passed to the presenter.
                    thumbnailParent.getLayoutParams().height = desiredSize;
                    thumbnailParent.getLayoutParams().width = desiredSize;
                    
                    childViews.add(shelfPresenter);
                }
            }
        }
        // Replaces any previous group; setAdapter calls clear3 on it before dropping it.
        this.childGroup = new ChildPresenterGroup((ItemView[]) childViews.toArray(new ItemView[0]));
    }

    @Override
    public View getView2() {
        return rootView;
    }

    @Override
    public void setAdapter(ItemAdapter adapter) {
        cancelPendingLoad();
        this.itemList = null;
        
        UiHelpers3.setHorizontalPadding(backgroundView, 0, 0);
        subtitleText.setContentDescription(null);
        
        // Forwards the reset to the thumbnail presenter, whose view onBindItem may have placed in
        // leadingContainer.
        thumbnailPresenter.setAdapter(adapter);
        
        if (touchController != null) {
            touchController.detach();
            touchController = null;
        }
        
        viewBinder.clearMenuTag(backgroundView);
        viewBinder.clearDropdown(thumbnailImage);
        
        recyclerView.removeAllViews();
        leadingContainer.removeAllViews();
        rippleView.setBackground(null);
        
        UiHelpers3.removeAllChildren(thumbnailContainer, adapter);
        UiHelpers3.removeAllChildren(chipContainer, adapter);
        UiHelpers3.removeAllChildren(extraContainer, adapter);
        
        unbindChildren();
        
        // Unregistering has to come before the field is set to null below; otherwise the root view
        // would stay registered with a registry the row no longer knows.
        if (swipeRegistry != null) {
            swipeRegistry.unregister(rootView);
        }
        
        rootView.v = null;
        rootView.w = null;
        
        ImmutableList emptyList = ImmutableList.of();
        // One empty list clears both sides, removing the swipe buttons added by the last bind.
        ViewUtils.setStartViews(rootView, emptyList);
        ViewUtils.setEndViews(rootView, emptyList);
        
        swipeRegistry = null;
        draggable = false;
        positionOffset = -1;
        
        // Restores the background colour in case the row was reset mid-drag while darkened.
        clearDragState();
        
        // Drops the listener that setDragStartListener installed.
        dragHandle.setOnTouchListener(null);
        detailsPresenter.setAdapter(adapter);
        
        if (childGroup != null) {
            childGroup.clear3();
            childGroup = null;
        }
        
        footerContainer.setVisibility(8);
        // The footer is hidden and emptied together, matching onBindItem, which shows it only when
        // it adds a footer view.
        UiHelpers3.removeAllChildren(footerContainer, adapter);
    }

    @Override
    public void onBindItem(ItemArgs args, Object data) {
        // Without this, an emission from the previous item's subscription could still reach this
        // row after it is rebound.
        cancelPendingLoad();
        
        PhoneBrowseItemData renderer = (PhoneBrowseItemData) data;
        ItemArgs boundArgs = args;
        
        draggable = args.getBoolean("isDraggable");
        int sectionPos = args.getInt("sectionControllerPosition", -1);
        int pos = args.getInt("position", -1);
        // The offset is updated only when both positions are present; if either is missing it
        // keeps its current value, which is -1 after setAdapter.
        if (pos >= 0 && sectionPos >= 0) {
            positionOffset = pos - sectionPos;
        }
        
        // Only non-draggable rows get tap and double-tap handling on the background view; for
        // draggable rows touchController stays null.
        if (!draggable) {
            InteractionLogger2 logger = args.logger;
            ItemBinding tapHandler = UiHelpers3.createTrackedView(backgroundView, renderer.contentDefault.toByteArray(), logger);
            touchController = tapHandler;
            
            tapHandler.setSingleTapHandler(new ClickCommandHandler(this, args, renderer, logger, 0));
            
            CommandProto clickCommand = null;
            // Bit 0x80 of the flags decides whether the double-tap handler gets the item's click
            // command; when it is clear, null is passed. An unset command falls back to the
            // default instance.
            if ((renderer.flags & 0x80) != 0) {
                clickCommand = renderer.k;
                if (clickCommand == null) clickCommand = CommandProto.DEFAULT_INSTANCE;
            }
            
            touchController.setDoubleTapHandler(ClickLogFactory.create(commandRouter, logger, clickCommand, args.getExtras()));
        }
        
        // Sizing and padding apply only once the root has layout params; before that, boundArgs
        // stays equal to args and no page padding is applied.
        if (rootView.getLayoutParams() != null) {
            // A missing "carouselItemWidth" gives -1, MATCH_PARENT in Android layout params.
            rootView.getLayoutParams().width = args.getInt("carouselItemWidth", -1);
        
            // An explicit margin override in the args wins over the inflated margins captured in
            // the constructor.
            if (ShelfBindingUtils.hasMarginOverride(args)) {
                ShelfBindingUtils.applyMarginOverride(args, thumbnailContainer);
            } else if (marginProto.isPresent()) {
                ViewMarginUtil.applyMargins((MarginsProto) marginProto.get(), thumbnailContainer);
            }
        
            int itemWidth = computeItemSize(renderer);
            int leadingOrdering = ProtoEnums.styleTypeOf(renderer.orderValue);
            int dim1 = context.getResources().getDimensionPixelSize(
                    leadingOrdering != 0 && leadingOrdering == 2 ? 2131169427 : 2131169433);
        
            // Square leading area of computeItemSize, with equal top and bottom margins taken from
            // a dimension that depends on style type 2.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
            layoutParams.topMargin = dim1;
            layoutParams.bottomMargin = dim1;
            leadingContainer.setLayoutParams(layoutParams);
        
            // From here on, child binds receive the padded args returned here rather than the
            // caller's args.
            boundArgs = UiHelpers3.applyPagePadding(backgroundView, args);
        }
        
        int ordering = ProtoEnums.styleTypeOf(renderer.orderValue);
        // Style type 2 drops the foreground and sets the background view to
        // IMPORTANT_FOR_ACCESSIBILITY_NO.
        if (ordering != 0 && ordering == 2) {
            backgroundView.setForeground(null);
            backgroundView.setImportantForAccessibility(2);
        }
        
        // Saved so clearDragState can restore it after drawItemAnimation darkens it.
        backgroundColor = args.getInt("backgroundColor", defaultBackgroundColor);
        backgroundView.setBackgroundColor(backgroundColor);
        
        titleText.setTextAppearance(2132084181);
        titleText.setTypeface(FontType.ROBOTO_MEDIUM.getTypeface(context, 0));
        
        CharSequence formattedTitle = TextFormatter.format(null, 
                renderer.titleText_ == null ? FormattedText.DEFAULT_INSTANCE : renderer.titleText_, 
                null, false);
        TextBinder.setTextOrHide(titleText, formattedTitle);
        
        CharSequence formattedSubtitle = TextFormatter.format(null, 
                renderer.subtitleText_ == null ? FormattedText.DEFAULT_INSTANCE : renderer.subtitleText_, 
                null, true);
        TextBinder.setTextOrHide(subtitleText, formattedSubtitle);
        
        CharSequence plainSubtitle = TextFormatter.formatPlain(
                renderer.subtitleText_ == null ? FormattedText.DEFAULT_INSTANCE : renderer.subtitleText_);
        
        // When the plain subtitle is non-empty, it is appended to the formatted one and also
        // becomes the content description. Otherwise a duration parsed from the formatted subtitle
        // is appended instead. If neither applies, the description stays null from the last reset.
        if (!TextUtils.isEmpty(plainSubtitle)) {
            CharSequence appended = TextFormatter.appendSuffix(TextFormatter.toSpannable(formattedSubtitle.toString()), plainSubtitle.toString());
            TextBinder.setTextOrHide(subtitleText, appended);
            subtitleText.setContentDescription(plainSubtitle);
        } else {
            Optional time = MediaBrowserUtils.formatDuration(formattedSubtitle, context.getResources());
            if (time.isPresent()) {
                CharSequence appended = TextFormatter.appendSuffix(TextFormatter.toSpannable(formattedSubtitle.toString()), (String) time.get());
                TextBinder.setTextOrHide(subtitleText, appended);
                subtitleText.setContentDescription((CharSequence) time.get());
            }
        }
        
        CornerRadiusBinder cornerBinder = new CornerRadiusBinder(2131168477);
        cornerBinder.bind(boundArgs, null, -1);
        
        Spanned indexTextValue = TextFormatter.format(null, 
                renderer.titleRenderer_ == null ? FormattedText.DEFAULT_INSTANCE : renderer.titleRenderer_, 
                null, false);
        
        // Whether an index is shown decides the overlay size passed to bindThumbnailOverlays
        // below.
        boolean hasIndex = false;
        if (!TextUtils.isEmpty(indexTextValue)) {
            indexText.setText(indexTextValue);
            indexText.setVisibility(0);
            hasIndex = true;
        } else {
            indexText.setVisibility(8);
        }
        
        Optional leadingView;
        Optional artworkExt = UiHelpers3.getExtensionOptional(
                renderer.artworkRenderer_ == null ? ExtensibleMessage.DEFAULT_INSTANCE : renderer.artworkRenderer_, 
                ItemRendererExtensions.itemRendererExtension);
        
        // The item renderer extension takes precedence over the swipeable-row extension; with
        // neither, the leading container is hidden here.
        if (artworkExt.isPresent()) {
            ThumbnailOverlayPresenter binder = this.badgeBinder;
            binder.applyOverlay(boundArgs, (ItemRenderer) artworkExt.get());
            leadingView = Optional.of(binder.rootView);
        } else {
            Optional swipeExt = UiHelpers3.getExtensionOptional(
                    renderer.artworkRenderer_ == null ? ExtensibleMessage.DEFAULT_INSTANCE : renderer.artworkRenderer_, 
                    SwipeableRowExtensions.swipeableRow);
            
            if (swipeExt.isPresent()) {
                ThumbnailPresenter binder = this.thumbnailPresenter;
                binder.bindThumbnail(boundArgs, (SwipeableRowMessage) swipeExt.get());
                leadingView = Optional.of(binder.thumbnailView);
            } else {
                leadingView = Optional.empty();
            }
        }
        
        if (leadingView.isPresent()) {
            leadingContainer.removeAllViews();
            leadingContainer.addView((View) leadingView.get());
            ((FrameLayout.LayoutParams) ((View) leadingView.get()).getLayoutParams()).gravity = 17;
            leadingContainer.setVisibility(0);
        } else {
            leadingContainer.setVisibility(8);
        }
        
        // With an index, overlays get a fixed dimension. Without one, they get computeItemSize,
        // and the leading container is forced visible even if no leading view was found above.
        if (hasIndex) {
            bindThumbnailOverlays(boundArgs, renderer, context.getResources().getDimensionPixelSize(2131169430));
        } else {
            leadingContainer.setVisibility(0);
            bindThumbnailOverlays(boundArgs, renderer, computeItemSize(renderer));
        }
        
        Optional rowExt = UiHelpers3.getExtensionOptional(
                renderer.navRenderer_ == null ? ExtensibleMessage.DEFAULT_INSTANCE : renderer.navRenderer_, 
                RowExtensions.extension);
        
        ViewGroup.MarginLayoutParams textMargins = (ViewGroup.MarginLayoutParams) textContainer.getLayoutParams();
        int rowPadding = context.getResources().getDimensionPixelSize(2131169428);
        
        // A navigation renderer with the row extension adds a footer view and removes the text end
        // margin; otherwise the text keeps rowPadding at both ends.
        if (rowExt.isPresent()) {
            ActionRenderer actionRenderer = (ActionRenderer) rowExt.get();
            ViewGroup footer = footerContainer;
            UiHelpers3.addViewFromModel(actionRenderer, footer, adapterContext, boundArgs);
            footer.setVisibility(0);
            textMargins.setMarginEnd(0);
        } else {
            textMargins.setMarginEnd(rowPadding);
        }
        
        textMargins.setMarginStart(rowPadding);
        // Any margin override from the args is applied after the default start and end margins, so
        // it takes effect last.
        ShelfBindingUtils.applyMarginOverride(boundArgs, textContainer);
        
        if (renderer != null) {
            ExtensionContainer extraExt = renderer.extraRenderer_;
            if (extraExt == null) {
                extraExt = ExtensionContainer.DEFAULT_INSTANCE;
            }
            
            GeneratedMessageLite.GeneratedExtension descriptor = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(extraExt, descriptor);
            
            // An extra view is added only when the animation extension is set. Its value, or the
            // extension's default, is wrapped and added to extraContainer using the caller's args
            // rather than boundArgs.
            if (ExtensionAccess.hasField(extraExt, descriptor)) {
                 ExtensionContainer actualExt = renderer.extraRenderer_;
                 if (actualExt == null) {
                     actualExt = ExtensionContainer.DEFAULT_INSTANCE;
                 }
                        
                 GeneratedMessageLite.GeneratedExtension desc2 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                 ExtensionAccess.verifyExtensionContainingType(actualExt, desc2);
                 
                 Object val = ExtensionAccess.getField(actualExt, desc2);
                 Object containerMsg = val == null ? desc2.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc2, val);
                 
                 UiHelpers3.addViewFromModel(detailWrapper.wrap((DetailContainer) containerMsg), extraContainer, adapterContext, args);
            }
        }
        
        ActionProto2 loggingInfo = renderer.loggingInfo_ == null ? ActionProto2.DEFAULT_INSTANCE : renderer.loggingInfo_;
        // When the flag is on for the item's key, the chip list is rebuilt, passing whether the
        // offline entity for that key is a PinStatusEntityModel; otherwise the raw track list is
        // used.
        boolean enabledForId = UiHelpers3.isFeatureEnabledForId(experimentFlags, loggingInfo.key);
        
        List tracks = enabledForId ? UiHelpers3.buildItemList(
                context, renderer.tracksList, offlineManager.findEntity(loggingInfo.key) instanceof PinStatusEntityModel) : renderer.tracksList;
        
        bindChips(tracks, boundArgs);
        
        ActionProto2 loggingInfo2 = renderer.loggingInfo_ == null ? ActionProto2.DEFAULT_INSTANCE : renderer.loggingInfo_;
        boolean enabledForId2 = UiHelpers3.isFeatureEnabledForId(experimentFlags, loggingInfo2.key);
        
        // The subscription is stored so cancelPendingLoad can dispose it. Its results arrive on
        // the given scheduler and go to a CommandDispatcher that holds this row, the item and
        // boundArgs.
        if (enabledForId2) {
            pendingSubscription = offlineManager.getOfflineManager().observe(loggingInfo2.key, true)
                .observeOn(scheduler)
                .subscribe(new CommandDispatcher(this, renderer, boundArgs, 8), new EventConsumer3(1));
        }
        
        AccessibilityDescription menuRenderer = renderer.menuRenderer_ == null ? 
                AccessibilityDescription.DEFAULT_INSTANCE : renderer.menuRenderer_;
        UiHelpers3.setAccessibilityDescription(backgroundView, menuRenderer);
        
        Optional buttonExt = UiHelpers3.getExtensionOptional(
                renderer.badgeRenderer_ == null ? ExtensibleMessage.DEFAULT_INSTANCE : renderer.badgeRenderer_, 
                ButtonExtensions.buttonExtension);
        
        // Null when the badge renderer has no button extension.
        RequestEnvelope2 buttonMsg = (RequestEnvelope2) buttonExt.orElse(null);
        
        MenuActionCallbacks binder = this.viewBinder;
        // The menu button only gets its action while the row is not draggable.
        binder.bindViewWithDescription(backgroundView, thumbnailImage, !draggable ? buttonMsg : null, renderer, args.logger);
        
        // Rank type 3 gives the button to the background, thumbnail and recycler view, the first
        // two only when not draggable. Rank type 2 gives it to the recycler view alone. Any other
        // rank gives it to none.
        int renderMode = ProtoEnums.rankTypeOf(renderer.r);
        boolean isEnabled = renderMode != 0 && renderMode == 3;
        
        if (isEnabled) {
            binder.bindWithoutDescription(backgroundView, thumbnailImage, !draggable ? buttonMsg : null, renderer, args.logger);
            binder.bindRecyclerView(recyclerView, buttonMsg, renderer, args.logger);
        } else {
            int renderMode2 = ProtoEnums.rankTypeOf(renderer.r);
            if (renderMode2 != 0 && renderMode2 == 2) {
                binder.bindWithoutDescription(backgroundView, thumbnailImage, null, renderer, args.logger);
                RecyclerView rv = recyclerView;
                binder.bindRecyclerView(rv, buttonMsg, renderer, args.logger);
                
                // Only for rank type 2 with "hideKeyboardOnClick" set, and only if the recycler's
                // adapter is a BindingAdapter, is its binder replaced.
                if (args.getBoolean("hideKeyboardOnClick")) {
                    Object adapter = rv.getAdapter();
                    if (adapter instanceof BindingAdapter) {
                        ((BindingAdapter) adapter).setBinder(new ThumbnailConfigurator(8));
                    }
                }
            } else {
                binder.bindWithoutDescription(backgroundView, thumbnailImage, null, renderer, args.logger);
                binder.bindRecyclerView(recyclerView, null, renderer, args.logger);
            }
        }
        
        // Looked up from boundArgs; setAdapter later unregisters from this same registry.
        swipeRegistry = (SwipeLayoutRegistry) PresentContextHolder.findPresentContext(boundArgs, SwipeLayoutRegistry.class);
        if (swipeRegistry != null) {
            swipeRegistry.register(rootView);
        }
        
        rootView.h();
        
        // Swipe actions
        boolean hasRowButton = renderer != null && (renderer.flags & 0x200) != 0;
        if (hasRowButton) {
             ExtensionContainer overlayExt = renderer.m;
             if (overlayExt == null) {
                 overlayExt = ExtensionContainer.DEFAULT_INSTANCE;
             }
             GeneratedMessageLite.GeneratedExtension desc = ExtensionAccess.checkIsLite(RowButtonExtensions.rowButtonBinding);
             ExtensionAccess.verifyExtensionContainingType(overlayExt, desc);
             Object overlayValue = ExtensionAccess.getField(overlayExt, desc);
             RowButtonConfig config = (RowButtonConfig) (overlayValue == null ? desc.getDefaultValue() : ExtensionAccess.fromFieldSetType(desc, overlayValue));
             
             // Presenters from the previous bind are reset before new ones are added, so
             // boundPresenters never holds both sets.
             unbindChildren();
             rootView.s = new ColorDrawable(highlightColor);
             
             boundPresenters.addAll(MediaBrowserUtils.buildSwipeActions(
                     rootView, interactionLogger, config, experimentFlags, context, renderer, menuCallbacks));
        } else {
            PhoneBrowseItemData menuItem = renderer;
            List items = MediaBrowserUtils.getSubItems(menuItem);
            List viewsToAdd = new ArrayList();
            unbindChildren();
            
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                MenuRenderer menuBtn = (MenuRenderer) iterator.next();
                // Each button is inflated with no parent and given wrap-content width and
                // match-parent height (-2, -1).
                TextView btnView = (TextView) LayoutInflater.from(context).inflate(2131624277, null);
                
                int padding = context.getResources().getDimensionPixelSize(2131166848);
                btnView.setPaddingRelative(padding, 0, padding, 0);
                btnView.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
                
                ButtonFactory factory = this.childBinderFactory;
                ButtonBinder buttonBinder = factory.create(btnView, null, null, menuItem, true);
                
                View btnBindView = buttonBinder.view;
                // The view is tagged with its binder and view type before binding, matching what
                // bindThumbnailOverlays does for overlay views.
                ImageSizeUtil.setBinderTags(btnBindView, buttonBinder, adapterContext.getItemViewType(menuBtn));
                buttonBinder.bind(boundArgs, menuBtn);
                
                viewsToAdd.add(btnBindView);
                boundPresenters.add(buttonBinder);
            }
            
            ViewUtils.setStartViews(rootView, viewsToAdd);
        }
        
        // The drag handle is shown and focusable only for draggable rows; setDragStartListener
        // attaches its touch listener.
        ViewVisibility.setVisible(dragHandle, draggable);
        dragHandle.setFocusable(draggable);
        
        ContentRef3 endpoint = renderer.endpointInfo_;
        if (endpoint == null) {
            endpoint = ContentRef3.DEFAULT_INSTANCE;
        }
        // The content reference is read only when the endpoint's value case is 2; any other case
        // yields an empty string, which skips the details bind.
        String contentRef = endpoint.valueCase == 2 ? (String) endpoint.value : "";
        
        if (!contentRef.isEmpty()) {
            detailsPresenter.bind(boundArgs, renderer);
            args.logger.addVisualElementContainer(new ByteArrayRequest(StringResources.createVeType(39942)));
        }
        
        int sizeOpt = ProtoEnums.sizeTypeOf(renderer.sizeValue);
        boolean isSizeLarge = sizeOpt != 0 && sizeOpt == 3;
        // Size type 3 dims faderView to 0.4 alpha; every other size restores full opacity, so a
        // reused row never keeps the dimmed value.
        faderView.setAlpha(isSizeLarge ? 0.4f : 1.0f);
        
        ordering = ProtoEnums.styleTypeOf(renderer.orderValue);
        // Style type 0 counts as 1 here, so only an explicit style type 2 gets the rounded ripple
        // background and the extra start offset.
        if ((ordering == 0 ? 1 : ordering) == 2) {
            GradientDrawable ripple = new GradientDrawable();
            ripple.setShape(0);
            ripple.setCornerRadius(context.getResources().getDimensionPixelSize(2131169424));
            ripple.setSize(1, 1);
            ripple.setColor(context.getColor(2131102713));
            
            rippleView.setBackground(new RippleDrawable(
                    ColorStateList.valueOf(ErrorUtils.getColorAttr(context, android.R.attr.colorControlHighlight)), ripple, null));
            
            int offset = context.getResources().getDimensionPixelSize(2131169425);
            textMargins = (ViewGroup.MarginLayoutParams) textContainer.getLayoutParams();
            // The offset is added to the start margins already set earlier in this method,
            // shifting text and thumbnail together.
            textMargins.setMarginStart(textMargins.getMarginStart() + offset);
            
            ViewGroup.MarginLayoutParams thumbMargins = (ViewGroup.MarginLayoutParams) thumbnailContainer.getLayoutParams();
            thumbMargins.setMarginStart(thumbMargins.getMarginStart() + offset);
            
            // Uses the caller's args, not boundArgs, for the ripple view's margins.
            ShelfBindingUtils.applyMarginOverride(args, rippleView);
        }
    }

    @Override
    protected byte[] serialize(Object data) {
        return ((PhoneBrowseItemData) data).contentDefault.toByteArray();
    }

    @Override
    public int getDragDirs() {
        return draggable ? 3 : 0;
    }

    @Override
    public int getSwipeDirs() {
        return positionOffset;
    }

    @Override
    public void clearDragState() {
        PhotoPickerUtils.resetView(rootView);
        backgroundView.setBackgroundColor(backgroundColor);
    }

    @Override
    public void setDragStartListener(DragStartListener listener) {
        DragHandleTouchListener touchListener = new DragHandleTouchListener(this, listener, 0);
        dragHandle.setOnTouchListener(touchListener);
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        // No-op
    }

    @Override
    public void drawItemAnimation(Canvas canvas, RecyclerView recyclerView, ItemViewHolder holder, float dX, float dY, int state, boolean isCurrentlyActive) {
        if (getDragDirs() != 0) {
             PhotoPickerUtils.drawSwipe(recyclerView, rootView, 0.0f, dY, isCurrentlyActive);
             if (dY != 0.0f) {
                 backgroundView.setBackgroundColor(ColorUtils.darkenColor(backgroundColor, 1.2d));
             }
        }
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        // No-op
    }

    @Override
    public void resetItemView() {
        // No-op
    }

    /**
     * The number replaces the index text only while the index view is visible and the number is
     * positive; for example, 0 leaves the bound index text unchanged.
     */
    public void setIndexText(int index) {
         if (indexText.getVisibility() == 0 && index > 0) {
             indexText.setText(String.valueOf(index));
         }
    }

    /**
     * Replaces the chips: any existing chip views are removed first, the items are copied into
     * itemList, then each is bound into chipContainer.
     */
    public void bindChips(List items, ItemArgs args) {
        if (chipContainer.getChildCount() > 0) {
            UiHelpers3.removeAllChildren(chipContainer, adapterContext);
        }
        this.itemList = ImmutableList.copyOf(items);
        UiHelpers3.bindSectionItems(items, chipContainer, adapterContext, args);
    }
}
