/*
 * Builds and rebinds one card row of a recycled list, with drag and swipe support. The constructor
 * inflates a SwipeLayout once and caches its child views. onBindItem then fills them from a
 * QueueEntry2: texts, thumbnail, overlays, end content, footer, an inline element or player,
 * chips, menu, swipe actions or sub item buttons, and a rounded ripple. setAdapter undoes all of
 * this so the same views can take the next item, which means it must run between two binds. The
 * dragEnabled and backgroundColor fields set during a bind are later read by getDragDirs,
 * drawItemAnimation, clearDragState and the play button's touch forwarding.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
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
import com.google.protobuf.ExtensionAccess;
import javax.inject.Provider;
import com.google.protobuf.GeneratedMessageLite;

public final class ShelfCardPresenter extends BasePresenter implements DragTouchHelper {
    private final PresenterPool dataContext;
    private final Context context;
    private final TextView titleView;
    private final SwipeLayout swipeLayout;
    public final CommandRouter clientContext;
    private final MenuActionCallbacks artworkController;
    public final ClickHandler3 tapHandler;
    public final ViewGroup inlineContainer;
    public final View backgroundView;
    private final View rippleView;
    private final TextView subtitleView;
    private final TextView descriptionView;
    private final ImageView leadingIcon;
    private final View overlayView;
    private final FrameLayout thumbnailContainer;
    private final ViewGroup presenterContainer;
    private final LinearLayout headerContainer;
    private final RecyclerView actionList;
    private final ViewGroup endContentContainer;
    private final ImageView playButton;
    private final ViewGroup footerContainer;
    private final LinearLayout chipContainer;
    /**
     * Binds the thumbnail view when the item's thumbnail carries the item renderer extension; this
     * is the first of the two thumbnail sources tried in onBindItem.
     */
    private final ThumbnailOverlayPresenter secondaryPresenter;
    /**
     * Created once in the constructor and reused by every bind. It is the fallback thumbnail
     * source for the swipeable row extension, and setAdapter recycles it.
     */
    private final ThumbnailPresenter chipPresenter;
    /**
     * Fallback when the bindings have no "backgroundColor" entry. It is also the color behind the
     * swipe action buttons.
     */
    private final int defaultBackgroundColor;
    /**
     * Presenters owned by this card: either the swipe action buttons or the sub item presenters,
     * depending on the item. They are recycled into dataContext by unbindPresenters.
     */
    private final List childViewHolders = new ArrayList();

    /**
     * Set only on the non-experiment inline path. clearInlinePlayer drops it along with the
     * container's views.
     */
    private InlinePlayerView inlinePlayer;
    private SwipeLayoutRegistry swipeBehavior;
    /**
     * Obtained lazily from presenterProvider on the experiment path and kept across binds.
     * setAdapter hands it the pool and nulls it, so the next bind fetches a new one.
     */
    public ElementPresenter engagementTracker;
    private ClickHandler3 clickHandler;
    /**
     * Overlay presenters added by the last bindThumbnailOverlays call; setAdapter clears this
     * group.
     */
    private ChildPresenterGroup childPresenters;
    private final ShelfPresenter3 buttonFactory;
    /**
     * Tracked view for click handling and logging. It exists only after a bind where dragging was
     * off, and setAdapter releases it.
     */
    private TouchGestureController loadingPresenter;
    private final RequestLogger requestLogger;
    private final ExperimentFlags experimentFlags;
    private final ExperimentFlags swipeActionFlags;
    /**
     * Thumbnail container margins captured at inflation, before any bind has changed them.
     */
    private final Optional thumbnailLayoutOptional;
    private final DetailWrapper detailWrapper;
    private final Provider elementsFactory;
    private final HapticsController sectionContext;
    private final Provider presenterProvider;
    private final OfflineVideoFadeAndDisplayStatePresenter contentSizer;
    /**
     * Color applied by the last bind. clearDragState restores it after drawItemAnimation has
     * darkened the background.
     */
    private int backgroundColor;
    private boolean dragEnabled;
    /**
     * Item position inside its section, or -1 when unknown. getSwipeDirs returns it unchanged.
     */
    private int relativePosition;

    public ShelfCardPresenter(Context context, CommandRouter clientContext, MenuActionCallbacks artworkController,
            PresenterPool dataContext, ThumbnailOverlayPresenter secondaryPresenter, ShelfPresenter3 buttonFactory,
            RequestLogger requestLogger, ClickHandler3 tapHandler,
            OfflineVideoFadePresenterFactory contentSizerFactory, ThumbnailPresenterFactory chipPresenterFactory,
            ExperimentFlags swipeActionFlags, DetailWrapper detailWrapper, Provider elementsFactory,
            HapticsController sectionContext, ExperimentFlags experimentFlags, Provider presenterProvider,
            SpanSizeProvider iconResolver) {
        this.context = context;
        this.clientContext = clientContext;
        this.artworkController = artworkController;
        this.dataContext = dataContext;
        this.secondaryPresenter = secondaryPresenter;
        this.buttonFactory = buttonFactory;
        this.requestLogger = requestLogger;
        this.tapHandler = tapHandler;
        this.swipeActionFlags = swipeActionFlags;
        this.detailWrapper = detailWrapper;
        this.elementsFactory = elementsFactory;
        this.sectionContext = sectionContext;
        this.experimentFlags = experimentFlags;
        this.presenterProvider = presenterProvider;
        // Inflated with a null parent, so the root has no layout params until the list attaches
        // it. onBindItem checks for this before it resizes anything.
        swipeLayout = (SwipeLayout) LayoutInflater.from(context).inflate(2131624657, null);
        backgroundView = swipeLayout.findViewById(2131430920);
        overlayView = swipeLayout.findViewById(2131430919);
        rippleView = swipeLayout.findViewById(2131430921);
        headerContainer = (LinearLayout) swipeLayout.findViewById(2131430748);
        // The title is looked up inside the header container, whose start and end margins
        // onBindItem sets on every bind.
        titleView = (TextView) headerContainer.findViewById(2131429077);
        presenterContainer = (ViewGroup) swipeLayout.findViewById(2131430754);
        thumbnailContainer = (FrameLayout) swipeLayout.findViewById(2131430753);
        subtitleView = (TextView) swipeLayout.findViewById(2131430806);
        descriptionView = (TextView) swipeLayout.findViewById(2131430571);
        chipContainer = (LinearLayout) swipeLayout.findViewById(2131430572);
        actionList = (RecyclerView) swipeLayout.findViewById(2131430858);
        leadingIcon = (ImageView) swipeLayout.findViewById(2131428106);
        playButton = (ImageView) swipeLayout.findViewById(2131428354);
        // The resolver's result is used directly as a drawable resource id for each of the two
        // icons.
        leadingIcon.setImageResource(iconResolver.getSpanSize(IconType.LEADING_ICON));
        playButton.setImageResource(iconResolver.getSpanSize(IconType.PLAY_BUTTON));
        endContentContainer = (ViewGroup) swipeLayout.findViewById(2131428190);
        footerContainer = (ViewGroup) swipeLayout.findViewById(2131428114);
        inlineContainer = (ViewGroup) swipeLayout.findViewById(2131428456);
        chipPresenter = chipPresenterFactory.create(null);
        // These starting values match what setAdapter resets to: no drag, and an unknown section
        // position.
        dragEnabled = false;
        relativePosition = -1;
        // Read before any bind touches the container, so onBindItem can restore these margins when
        // the bindings carry no override.
        thumbnailLayoutOptional = ViewMarginUtil.captureMargins(thumbnailContainer.getLayoutParams());
        // The sizer acts on the overlay view and the description view. It is bound only for items
        // whose content reference has a non-empty id.
        contentSizer = contentSizerFactory.create(overlayView, descriptionView);
        defaultBackgroundColor = context.getColor(2131103751);
        // Both text colors are set once here; binds change the subtitle's appearance but never
        // these colors.
        titleView.setTextColor(context.getColor(2131103653));
        descriptionView.setTextColor(context.getColor(2131103653));
    }

    /**
     * Picks the thumbnail box size from the item's size style and layout style. A mapped size
     * style of 0 counts as 1, then the value is decremented: 1 gives the first dimension, 2 gives
     * a second, 3 gives a third, and any other value falls back to the first. A layout style that
     * maps to 2 overrides all of these with its own dimension. For example, size style 3 with
     * layout style 1 decrements to 2 and returns the third dimension.
     */
    private final int computeCardWidth(PhoneBrowseItemData itemData) {
        int sizeStyle = EnumNumberHelpers.mapInt3(itemData.thumbnailSizeStyle);
        if (sizeStyle == 0) {
            sizeStyle = 1;
        }
        int size;
        if (--sizeStyle != 1) {
            Context context = this.context;
            size = sizeStyle != 2 ? context.getResources().getDimensionPixelSize(2131169429)
                    : context.getResources().getDimensionPixelSize(2131169431);
        } else {
            size = this.context.getResources().getDimensionPixelSize(2131169432);
        }
        int orderMode = EnumNumberHelpers.mapInt13(itemData.layoutStyle);
        // The test "orderMode != 0 && orderMode == 2" is true only for 2; the same pattern recurs
        // throughout this class.
        return orderMode != 0 && orderMode == 2 ? this.context.getResources().getDimensionPixelSize(2131169426) : size;
    }

    /**
     * Returns each owned presenter to the pool and then empties the list. It runs in setAdapter
     * and again before swipe action buttons are built.
     */
    private final void unbindPresenters() {
        List childViewHolders = this.childViewHolders;
        for (RecyclablePresenter presenter : (List<RecyclablePresenter>) childViewHolders) {
            presenter.recycle(dataContext);
        }
        childViewHolders.clear();
    }

    /**
     * Replaces the thumbnail container's overlays with one presenter per overlay extension found
     * in the item's thumbnail overlays. The height argument sizes the presenters and forces the
     * container to a height by height square. Overlay-only keys go into a new PresentContext built
     * from bindings rather than into the caller's bindings.
     */
    private final void bindThumbnailOverlays(PresentContext bindings, PhoneBrowseItemData itemData, int height) {
        List list = new ArrayList<>();
        PresentContext overlayBindings = new PresentContext(bindings);
        RendererElement thumbnail = itemData.thumbnail;
        Optional optional = UiHelpers3.getExtensionOptional(
                thumbnail == null ? RendererElement.DEFAULT_INSTANCE : thumbnail, SwipeableRowExtensions.swipeableRow);
        FixedSizeLayout sizeConstraint;
        // Constrain only the height for this thumbnail style; otherwise use a square size.
        chooseConstraint: {
            // A square constraint is the default; the labeled break skips it only when the
            // swipeable row thumbnail has an image, that image is not square, and its size style
            // maps to 3.
            if (optional.isPresent()) {
                ThumbnailImage image = ((SwipeableRowMessage) optional.get()).thumbnail;
                if (UiHelpers2.hasImage(image == null ? ThumbnailImage.DEFAULT_INSTANCE : image)) {
                    ThumbnailImage image2 = ((SwipeableRowMessage) optional.get()).thumbnail;
                    int sizeStyle;
                    if (!UiHelpers2.isSquareImage(image2 == null ? ThumbnailImage.DEFAULT_INSTANCE : image2)
                            && (sizeStyle = EnumNumberHelpers.mapInt3(((SwipeableRowMessage) optional.get()).sizeStyle)) != 0
                            && sizeStyle == 3) {
                        sizeConstraint = FixedSizeLayout.ofHeight(height);
                        break chooseConstraint;
                    }
                }
            }
            sizeConstraint = new FixedSizeLayout(height, height);
        }
        overlayBindings.put("presenterSizeConstraint", sizeConstraint);
        Context context = this.context;
        // The equalizer, play button and overlay sizes all read the same dimension.
        overlayBindings.put("animatedEqualizerSize", context.getResources().getDimensionPixelSize(2131168480));
        overlayBindings.put("playButtonSize", context.getResources().getDimensionPixelSize(2131168480));
        overlayBindings.put("thumbnailOverlaySize", context.getResources().getDimensionPixelSize(2131168480));
        int displayState = EnumNumberHelpers.mapInt3(itemData.displayState);
        // Display state 3 is the same state in which onBindItem lowers the overlay view's alpha to
        // 0.4.
        if (displayState != 0 && displayState == 3) {
            overlayBindings.put("thumbnailOverlayColor", context.getColor(2131103700));
        }
        overlayBindings.put("nowPlayingIndicatorSize", context.getResources().getDimensionPixelSize(2131168406));
        overlayBindings.put("nowPlayingIndicatorMargin", context.getResources().getDimensionPixelSize(2131166849));
        FrameLayout thumbnailContainer = this.thumbnailContainer;
        PresenterPool dataContext = this.dataContext;
        // Earlier overlays go back to the pool before new ones are added, so overlays never pile
        // up across binds.
        UiHelpers3.removeAllChildren(thumbnailContainer, dataContext);
        Iterator iterator = itemData.thumbnailOverlays.iterator();
        while (iterator.hasNext()) {
            Optional overlayOptional = UiHelpers3.getExtensionOptional((RendererElement) iterator.next(),
                    ThumbnailOverlayExtensions.thumbnailOverlay);
            // Elements without the overlay extension are skipped, as are those for which no
            // presenter could be created.
            if (overlayOptional.isPresent()) {
                OverlayPresenter overlayPresenter = (OverlayPresenter) UiHelpers2.createPresenter(dataContext,
                        (ThumbnailOverlayRenderer) overlayOptional.get(), thumbnailContainer);
                if (overlayPresenter != null) {
                    int layoutStyle = EnumNumberHelpers.mapInt13(itemData.layoutStyle);
                    // This test reduces to layoutStyle != 2, so only layout style 2 leaves the
                    // fade view unset.
                    if (layoutStyle == 0 || layoutStyle != 2) {
                        overlayPresenter.fadeView = overlayView;
                    }
                    FormattedText leadingText = itemData.leadingText;
                    if (leadingText == null) {
                        leadingText = FormattedText.DEFAULT_INSTANCE;
                    }
                    // Uses the same non-empty leading text test that decides hasTitle in
                    // onBindItem, so overlays get the title as their label view only when it is
                    // shown.
                    if (!TextUtils.isEmpty(TextFormatter.format(null, leadingText, null, false))) {
                        overlayPresenter.setLabelView(titleView);
                    }
                    overlayPresenter.bind(overlayBindings, (ThumbnailOverlayRenderer) overlayOptional.get());
                    ViewGroup rootView = overlayPresenter.rootView;
                    UiHelpers2.setBinderTags(rootView, overlayPresenter, dataContext.getItemViewType(overlayOptional.get()));
                    thumbnailContainer.addView(rootView);
                    // The container is resized only when at least one overlay is added; with no
                    // overlays it keeps its previous size.
                    thumbnailContainer.getLayoutParams().height = height;
                    thumbnailContainer.getLayoutParams().width = height;
                    list.add(overlayPresenter);
                }
            }
        }
        // The field is replaced by the presenters added in this call, which may be an empty group.
        childPresenters = new ChildPresenterGroup((ChildPresenter[]) list.toArray(new ChildPresenter[0]));
    }

    @Override
    public final void drawItemAnimation(Canvas c, RecyclerView recyclerView, ItemViewHolder viewHolder,
                                        float dX, float dY, int animationType, boolean isCurrentlyActive) {
        // A nonzero result means dragEnabled is set; when it is not, drag animation is ignored.
        if (getDragDirs() != 0) {
            Bootstrap.translate(recyclerView, swipeLayout, 0.0f, dY, isCurrentlyActive);
            if (dY != 0.0f) {
                // The stored color is darkened by a factor of 1.2 while the row is moved
                // vertically. clearDragState later paints the stored, undarkened color back.
                backgroundView.setBackgroundColor(ColorUtils.darkenColor(backgroundColor, 1.2d));
            }
        }
    }

    @Override
    public final void drawOverlay(Canvas canvas) {
    }

    @Override
    public final View getView2() {
        return swipeLayout;
    }

    /**
     * Returns every view and presenter bound by onBindItem to its empty state and the shared pool,
     * so the card can be reused. Each step undoes one bind step: padding, content description,
     * thumbnail, tracked view, menu bindings, ripple, overlays, chips, footer, inline player,
     * owned presenters, swipe registration, start and end views, drag state, touch listener,
     * sizer, overlay group, inline element and end content.
     */
    @Override
    public final void setAdapter(PresenterPool dataContext) {

        View backgroundView = this.backgroundView;
        // Clears the horizontal padding that applyPagePadding may have set during the bind.
        UiHelpers3.setHorizontalPadding(backgroundView, 0, 0);

        // Clears the content description that a formatted duration may have set on the description
        // view.
        descriptionView.setContentDescription(null);

        chipPresenter.recycle(dataContext);

        // A tracked view exists only for binds where dragging was off, hence the null check.
        if (loadingPresenter != null) {
            loadingPresenter.release();
            loadingPresenter = null;
        }

        MenuActionCallbacks controller = artworkController;
        // Undoes the menu and long press bindings that onBindItem attached to the background view
        // and the leading icon.
        controller.clearView(backgroundView);
        controller.clearIcon(leadingIcon);

        actionList.removeAllViews();
        presenterContainer.removeAllViews();

        rippleView.setBackground(null);

        UiHelpers3.removeAllChildren(thumbnailContainer, dataContext);
        UiHelpers3.removeAllChildren(chipContainer, dataContext);
        UiHelpers3.removeAllChildren(footerContainer, dataContext);

        clearInlinePlayer();
        unbindPresenters();

        SwipeLayoutRegistry swipeBehavior = this.swipeBehavior;
        if (swipeBehavior != null) {
            // Unregisters from the registry found during the bind, if one was found.
            swipeBehavior.unregister(this.swipeLayout);
        }

        SwipeLayout swipeLayout = this.swipeLayout;
        swipeLayout.v = null;
        swipeLayout.w = null;

        List emptyList = ImmutableList.of();

        // Both sides get an empty immutable list, which drops the sub item views set during the
        // bind.
        ViewUtils.setStartViews(swipeLayout, emptyList);
        ViewUtils.setEndViews(swipeLayout, emptyList);

        this.swipeBehavior = null;

        clickHandler = null;

        dragEnabled = false;

        relativePosition = -1;

        // Runs after dragEnabled is cleared, restoring the layout's position and the last bound
        // background color.
        clearDragState();

        // Clear the touch listener from the play button.
        playButton.setOnTouchListener(null);

        contentSizer.recycle(dataContext);

        ChildPresenterGroup childPresenters = this.childPresenters;
        if (childPresenters != null) {
            childPresenters.clear3();
            this.childPresenters = null;
        }

        ElementPresenter engagementTracker = this.engagementTracker;
        if (engagementTracker != null) {
            // The inline element gets the pool to release its own children before this card drops
            // it.
            engagementTracker.setAdapter(dataContext);
            this.engagementTracker = null;
        }

        ViewGroup group = endContentContainer;
        // 8 is View.GONE; the end content container stays hidden until a bind finds end content
        // again.
        group.setVisibility(8);
        UiHelpers3.removeAllChildren(group, dataContext);
    }

    /**
     * Binds one QueueEntry2 into the cached views; the card must be reset with setAdapter before
     * binding another item. Most child views receive childBindings, which become the page padded
     * bindings once the root has layout params. The footer, the inline paths, the menu logger and
     * the ripple margin override read the original bindings instead.
     */
    @Override
    public final void onBindItem(PresentContext bindings, Object item) {
        PresentContext childBindings = bindings;
        QueueEntry2 queueEntry2;
        queueEntry2 = (QueueEntry2)item;

        PhoneBrowseItemData itemData = queueEntry2.item;
        // Read first because it decides whether click tracking, the menu and the visible play
        // button are set up below.
        dragEnabled = bindings.getBoolean("isDraggable");
        int sectionOffset = bindings.getInt("sectionControllerPosition",-1);
        int absolutePosition = bindings.getInt("position",-1);
        // Both positions must be known. For example, position 12 in a section starting at 10 gives
        // relativePosition 2; otherwise the field keeps its prior value, which is -1 after
        // setAdapter.
        if (absolutePosition >= 0) {
            if (sectionOffset >= 0) {
                int relativePosition = absolutePosition - sectionOffset;
                this.relativePosition = relativePosition;
            }
        }

        // Draggable rows get no tracked view, so a tap does nothing while reordering is on.
        if (!dragEnabled) {
            LayersInteractionLogger loggingContext = bindings.interactionLogger;
            loadingPresenter = UiHelpers3.createTrackedView(backgroundView, itemData.trackingParams.toBytes(), loggingContext);

            loadingPresenter.addClickListener(new ClickCommandHandler(this, bindings, itemData, loggingContext, 2));

            CommandRouter router = clientContext;
            CommandProto command;
            // Bit 128 of flags marks that the command field is present. An absent command is
            // passed as null, while a present but null one becomes the default instance.
            if ((itemData.flags & 128) != 0) {
                command = itemData.i;
                if (command == null) {
                    command = CommandProto.DEFAULT_INSTANCE;
                }
            } else {
                command = null;
            }
            loadingPresenter.setLoggingTap(InteractionLoggingTap.create(router, loggingContext, command, bindings.getExtras()));
        }

        SwipeLayout swipeLayout = this.swipeLayout;
        // Null before the list attaches the root. In that case sizing and padding are skipped and
        // childBindings stays the original bindings.
        if (swipeLayout.getLayoutParams() != null) {
            int cardWidth = bindings.getInt("carouselItemWidth",-1);
            // Without a "carouselItemWidth" binding the width is -1, which is MATCH_PARENT.
            swipeLayout.getLayoutParams().width = cardWidth;

            if (ModelStateWriter.hasMarginOverride(bindings)) {
                ModelStateWriter.applyMarginOverride(bindings, thumbnailContainer);
            }
            else {
                // Restores the margins captured at inflation, undoing changes made by an earlier
                // bind.
                Optional optional = thumbnailLayoutOptional;
                if (optional.isPresent()) {
                    Object itemLayoutData = optional.get();
                    FrameLayout thumbnailContainer = this.thumbnailContainer;
                    ViewMarginUtil.applyMargins((LayoutMargins) itemLayoutData, thumbnailContainer);
                }
            }

            int width = computeCardWidth(itemData);
            Resources resources = context.getResources();
            int orderMode = EnumNumberHelpers.mapInt13(itemData.layoutStyle);
            int margin = resources.getDimensionPixelSize(
                    (orderMode != 0 && orderMode == 2) ?
                            2131169427 :
                            2131169433
            );
            // The presenter container becomes a width by width square with equal top and bottom
            // margins. Layout style 2 uses its own margin dimension, matching its own size in
            // computeCardWidth.
            LinearLayout.LayoutParams thumbnailContainerLayoutParams = new LinearLayout.LayoutParams(width, width);
            thumbnailContainerLayoutParams.topMargin = margin;
            thumbnailContainerLayoutParams.bottomMargin = margin;
            presenterContainer.setLayoutParams(thumbnailContainerLayoutParams);

            // From here on, child presenters receive the bindings returned for the padded
            // background view.
            childBindings = UiHelpers3.applyPagePadding(backgroundView, bindings);
        }
        boolean shouldExpand = false;

        int orderMode = EnumNumberHelpers.mapInt13(itemData.layoutStyle);
        // Layout style 2 removes the background's foreground and sets accessibility importance to
        // 2 (IMPORTANT_FOR_ACCESSIBILITY_NO). Its tap feedback comes from the ripple view set up
        // at the end of this method.
        if (orderMode != 0 && orderMode == 2) {
            View v = backgroundView;
            v.setForeground(null);
            v.setImportantForAccessibility(2);
        }

        int defaultBackgroundColor = this.defaultBackgroundColor;
        // Stored in the field so that clearDragState and drawItemAnimation can repaint or darken
        // the same color.
        int bindingValue = bindings.getInt("backgroundColor",defaultBackgroundColor);
        backgroundColor = bindingValue;
        backgroundView.setBackgroundColor(bindingValue);

        {
            TextView view = subtitleView;
            // The text appearance is reapplied before the typeface, so the typeface set next is
            // the one that stays.
            view.setTextAppearance(2132084181);
            view.setTypeface(FontType.ROBOTO_MEDIUM.getTypeface(context, 0));
            FormattedText primaryText = itemData.primaryText;
            primaryText = primaryText != null ? primaryText : FormattedText.DEFAULT_INSTANCE;
            CharSequence content = TextFormatter.format(null,primaryText,null,shouldExpand);
            UiUtil.setTextOrHide(view, content);
            FormattedText secondaryText = itemData.secondaryText;
            secondaryText = secondaryText != null ? secondaryText : FormattedText.DEFAULT_INSTANCE;
            // The secondary text is formatted with the last flag true, while the primary text
            // above uses false.
            CharSequence durationCharSequence = TextFormatter.format(null,secondaryText,null,true);
            // When the text parses as a duration, the description shows the combined text,
            // replacing what was set just above. The content description is then set to the
            // formatted duration alone.
            Optional durationOptional = MusicVideoUtils.formatDuration(durationCharSequence,context.getResources());
            TextView descriptionView = this.descriptionView;
            UiUtil.setTextOrHide(descriptionView,durationCharSequence);
            if (durationOptional.isPresent()) {
                String obj = durationCharSequence.toString();
                UiUtil.setTextOrHide(descriptionView,TextFormatter.combine(TextFormatter.format(obj),(String)durationOptional.get()));
                descriptionView.setContentDescription((CharSequence)durationOptional.get());
            }
        }
        new DimensionSetter(2131168477).apply(childBindings, null, -1);
        FormattedText leadingText = itemData.leadingText;
        leadingText = leadingText != null ? leadingText : FormattedText.DEFAULT_INSTANCE;
        Spanned spanned = TextFormatter.format(null,leadingText,null,false);
        TextView titleView = this.titleView;
        Context context = this.context;
        boolean hasTitle;
        // Whether the title is shown decides the thumbnail height passed to bindThumbnailOverlays
        // further down.
        if (!TextUtils.isEmpty(spanned)) {
            titleView.setText(spanned);
            titleView.setVisibility(0);
            hasTitle = true;
        } else {
            titleView.setVisibility(8);
            hasTitle = false;
        }

        RendererElement artwork = itemData.thumbnail;
        artwork = artwork!= null ? artwork : RendererElement.DEFAULT_INSTANCE;
        // Two thumbnail sources are tried in order: the item renderer extension through
        // secondaryPresenter, then the swipeable row extension through chipPresenter. The optional
        // is then reused to hold the resulting view, or stays empty when neither is present.
        Optional itemRendererOptional = UiHelpers3.getExtensionOptional(artwork,ItemRendererExtensions.itemRendererExtension);
        if (itemRendererOptional.isPresent()) {
            ThumbnailOverlayPresenter thumbnailOverlayPresenter = this.secondaryPresenter;
            ItemRenderer renderer = (ItemRenderer)itemRendererOptional.get();
            thumbnailOverlayPresenter.bind(childBindings,renderer);
            itemRendererOptional = Optional.of(thumbnailOverlayPresenter.rootView);
        }
        else {
            RendererElement artwork3 = itemData.thumbnail;
            artwork3 = artwork3!= null ? artwork3 : RendererElement.DEFAULT_INSTANCE;
            Optional swipeableRowOptional = UiHelpers3.getExtensionOptional(artwork3,SwipeableRowExtensions.swipeableRow);
            if (swipeableRowOptional.isPresent()) {
                ThumbnailPresenter thumbnailPresenter = this.chipPresenter;
                SwipeableRowMessage swipeableRowMessage = (SwipeableRowMessage)swipeableRowOptional.get();
                thumbnailPresenter.bind(childBindings,swipeableRowMessage);
                itemRendererOptional = Optional.of(thumbnailPresenter.thumbnailView);
            }
            else {
                itemRendererOptional = Optional.empty();
            }
        }
        boolean thumbnailVisible = itemRendererOptional.isPresent();
        ViewGroup presenterContainer = this.presenterContainer;
        if (thumbnailVisible) {
            presenterContainer.removeAllViews();
            presenterContainer.addView((View) itemRendererOptional.get());
            // Gravity 17 is Gravity.CENTER. The cast needs presenterContainer to hand out
            // FrameLayout params to the added view.
            ViewGroup.LayoutParams titleViewLayoutParams = ((View) itemRendererOptional.get()).getLayoutParams();
            ((FrameLayout.LayoutParams) titleViewLayoutParams).gravity = 17;
            presenterContainer.setVisibility(0);
        } else {
            presenterContainer.setVisibility(8);
        }
        int cardWidth;
        // With a title, overlays use one fixed dimension. Without one, they use the same size as
        // the thumbnail box, and the presenter container is made visible even if no thumbnail view
        // was found above.
        if (hasTitle) {
            cardWidth = context.getResources().getDimensionPixelSize(2131169430);
            bindThumbnailOverlays(childBindings, itemData, cardWidth);
        } else {
            presenterContainer.setVisibility(0);
            cardWidth = computeCardWidth(itemData);
            bindThumbnailOverlays(childBindings, itemData, cardWidth);
        }
        RendererElement element = itemData.endContent;
        element = element!= null ? element : RendererElement.DEFAULT_INSTANCE;
        Optional endContentOptional = UiHelpers3.getExtensionOptional(element,EndContentExtensions.endContent);
        LinearLayout linearLayout = this.headerContainer;
        ViewGroup.MarginLayoutParams linearLayoutParams = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
        // cardWidth is reused here as the header's horizontal margin dimension.
        cardWidth = context.getResources().getDimensionPixelSize(2131169428);
        // With end content, the header's end margin is 0 because the end content container takes
        // that side; otherwise both margins equal the dimension.
        if (endContentOptional.isPresent()) {
            EndContentRenderer endContent = (EndContentRenderer)endContentOptional.get();
            ViewGroup endView = endContentContainer;
            UiHelpers3.addViewFromModel(endContent,endView,dataContext,childBindings);
            endView.setVisibility(0);
            linearLayoutParams.setMarginEnd(0);
        } else {
            linearLayoutParams.setMarginEnd(cardWidth);
        }
        linearLayoutParams.setMarginStart(cardWidth);
        // The bindings' margin override, if any, is applied after the margins computed above.
        ModelStateWriter.applyMarginOverride(childBindings,linearLayout);
        ViewGroup footer = footerContainer;
        PresenterPool dataContext = this.dataContext;
        // The footer is emptied on every bind and refilled only when the footer container holds
        // the animation extension.
        UiHelpers3.removeAllChildren(footer,dataContext);
        if (itemData != null) {
            ExtensionContainer animationRenderer = itemData.footerAnimation;
            animationRenderer = animationRenderer!= null ? animationRenderer : ExtensionContainer.DEFAULT_INSTANCE;
            GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
            ExtensionAccess.verifyExtensionContainingType(animationRenderer, checkedExtension);
            boolean isContained = ExtensionAccess.hasField(animationRenderer, checkedExtension);
            Object value;
            // This is the protobuf lite extension read: a stored null is replaced by the
            // extension's default value, otherwise the stored value is converted from its field
            // set form.
            if (isContained) {
                ExtensionContainer animationRenderer1 = itemData.footerAnimation;
                animationRenderer1 = animationRenderer1!= null ? animationRenderer1 : ExtensionContainer.DEFAULT_INSTANCE;
                GeneratedMessageLite.GeneratedExtension checkedExtension1 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                ExtensionAccess.verifyExtensionContainingType(animationRenderer1, checkedExtension1);
                value = ExtensionAccess.getField(animationRenderer1, checkedExtension1);
                if (value == null) {
                    value = checkedExtension1.getDefaultValue();
                } else {
                    value = ExtensionAccess.fromFieldSetType(checkedExtension1, value);
                }

                UiHelpers3.addViewFromModel(detailWrapper.wrap((DetailContainer) value), footer, dataContext, bindings);
            }
        }
        ExperimentFlags experimentFlags = this.experimentFlags;
        // A boolean experiment flag chooses how the inline animation is shown: through a pooled
        // ElementPresenter, or through a newly built InlinePlayerView. Both paths first clear any
        // inline player. Both need bit 8388608 of flags and the animation extension to be present,
        // and both limit the subtitle to one line.
        boolean boolFlag = experimentFlags.getBooleanFlagSafe(186,45673447L,false);

        {
            // Experiment path
            if (boolFlag) {
                clearInlinePlayer();
                int presenceBits = itemData.flags;
                if ((presenceBits & 8388608) != 0) {
                    ExtensionContainer extendedAnimationRenderer = itemData.inlineAnimation;
                    extendedAnimationRenderer = extendedAnimationRenderer != null ? extendedAnimationRenderer : ExtensionContainer.DEFAULT_INSTANCE;
                    GeneratedMessageLite.GeneratedExtension checkedExtension3 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(extendedAnimationRenderer, checkedExtension3);
                    boolean containsDescriptor = ExtensionAccess.hasField(extendedAnimationRenderer, checkedExtension3);
                    if (containsDescriptor) {
                        if (subtitleView != null) {
                            subtitleView.setMaxLines(1);
                        }
                        ExtensionContainer extendedAnimationRenderer2 = itemData.inlineAnimation;
                        extendedAnimationRenderer2 = extendedAnimationRenderer2 != null ? extendedAnimationRenderer2 : ExtensionContainer.DEFAULT_INSTANCE;
                        GeneratedMessageLite.GeneratedExtension checkedExtension2 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(extendedAnimationRenderer2, checkedExtension2);
                        Object value2 = ExtensionAccess.getField(extendedAnimationRenderer2, checkedExtension2);
                        if (value2 == null) {
                            value2 = checkedExtension2.getDefaultValue();
                        } else {
                            value2 = ExtensionAccess.fromFieldSetType(checkedExtension2, value2);
                        }
                        DetailContainer container = (DetailContainer)value2;
                        ElementPresenter engagementTracker = this.engagementTracker;
                        if (engagementTracker == null) {
                            // Fetched only when this card has none yet; the same instance serves
                            // later binds until setAdapter releases it.
                            engagementTracker = (ElementPresenter)presenterProvider.get();
                            this.engagementTracker = engagementTracker;
                        }
                        // Without a presenter the inline element is not bound.
                        if (engagementTracker != null) {
                            // The wrapped container is cached on the queue entry: the first bind
                            // stores it, and later binds of the same entry reuse the stored
                            // binding.
                            DetailBinding detailBinding = queueEntry2.metadata;
                            if (detailBinding == null) {
                                queueEntry2.metadata = detailWrapper.wrap(container);
                            }
                            detailBinding = queueEntry2.metadata;
                            if (detailBinding != null) {
                                Object handlerObject = ClickHandler3.from(bindings);
                                ClickHandler3 handler = (ClickHandler3)handlerObject;
                                clickHandler = handler;
                                // Click tracking params come from the ClickHandler3 found in the
                                // bindings, or are null when there is none.
                                Object clickParams = handler != null ? handler.context : null;
                                engagementTracker.eventHandler = (ClickTrackingParams) clickParams;
                                // The inline element is presented with the original bindings
                                // rather than the padded childBindings.
                                ElementBindCallback callback = new ElementBindCallback(this,engagementTracker,bindings,detailBinding,1);
                                engagementTracker.present(bindings,detailBinding,callback);
                            }
                        }
                    }
                }
            }
            else {
                clearInlinePlayer();
                int presenceBits = itemData.flags;
                if ((presenceBits & 8388608) != 0) {
                    boolean animated;
                    ExtensionContainer extendedAnimationRenderer = itemData.inlineAnimation;
                    extendedAnimationRenderer = extendedAnimationRenderer != null ? extendedAnimationRenderer : ExtensionContainer.DEFAULT_INSTANCE;
                    GeneratedMessageLite.GeneratedExtension checkedExtension3 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                    ExtensionAccess.verifyExtensionContainingType(extendedAnimationRenderer, checkedExtension3);
                    boolean containsDescriptor = ExtensionAccess.hasField(extendedAnimationRenderer, checkedExtension3);
                    if (containsDescriptor) {
                        subtitleView.setMaxLines(1);
                        ExtensionContainer extendedAnimationRenderer2 = itemData.inlineAnimation;
                        extendedAnimationRenderer2 = extendedAnimationRenderer2 != null ? extendedAnimationRenderer2 : ExtensionContainer.DEFAULT_INSTANCE;
                        GeneratedMessageLite.GeneratedExtension checkedExtension2 = ExtensionAccess.checkIsLite(AnimationExtensions.ANIMATION_EXTENSION);
                        ExtensionAccess.verifyExtensionContainingType(extendedAnimationRenderer2, checkedExtension2);
                        Object value2 = ExtensionAccess.getField(extendedAnimationRenderer2, checkedExtension2);
                        if (value2 == null) {
                            value2 = checkedExtension2.getDefaultValue();
                        } else {
                            value2 = ExtensionAccess.fromFieldSetType(checkedExtension2, value2);
                        }
                        DetailContainer container = (DetailContainer)value2;
                        Object handlerObject = ClickHandler3.from(bindings);
                        ClickHandler3 handler = (ClickHandler3)handlerObject;
                        clickHandler = handler;
                        Object clickParams;
                        if (handler != null) {
                            clickParams = handler.context;
                        }
                        else {
                            clickParams = null;
                        }
                        // A new player is built on each bind from the provided elements factory,
                        // with animation turned off.
                        Object elementsFactoryProvider = elementsFactory.get();
                        PlayerConfigBuilder2 playerConfigBuilder = PlayerConfig3.builder((ElementsFactory) elementsFactoryProvider);
                        animated = false;
                        playerConfigBuilder.setAnimated(animated);
                        PlayerConfig3 playerConfig = playerConfigBuilder.build();
                        InlinePlayerView inlinePlayerView = new InlinePlayerView(context,playerConfig);
                        if (clickParams != null) {
                            inlinePlayerView.clickTrackingParams = (ClickTrackingParams) clickParams;
                        }
                        // MATCH_PARENT in both directions, centered, so the player fills the
                        // inline container.
                        FrameLayout.LayoutParams playerLayoutParams = new FrameLayout.LayoutParams(-1,-1,17);
                        inlinePlayerView.setLayoutParams(playerLayoutParams);
                        LayersInteractionLogger loggingContext = bindings.interactionLogger;
                        inlinePlayerView.commandHandler = new CommandHandlerFactoryWithoutData(loggingContext);
                        DetailBinding detailBindings = detailWrapper.wrap(container);
                        // When the entry already holds metadata, the player renders the newly
                        // wrapped model with the stored snapshot. Otherwise it renders the new
                        // wrap's own snapshot and stores that wrap on the entry for later binds.
                        DetailBinding metadataBindings = queueEntry2.metadata;
                        if (metadataBindings != null) {
                            inlinePlayerView.render(detailBindings.model, metadataBindings.snapshot());
                        }
                        else {
                            inlinePlayerView.render(detailBindings.model, detailBindings.snapshot());
                            queueEntry2.metadata = detailBindings;
                        }
                        inlinePlayer = inlinePlayerView;
                        ViewGroup inlineContainer = this.inlineContainer;
                        inlineContainer.addView(inlinePlayerView);
                        // The container is shown and raised above its siblings, so the player
                        // draws over the other card content.
                        inlineContainer.setVisibility(0);
                        inlineContainer.bringToFront();
                    }
                }
            }
        }
        int childCount = chipContainer.getChildCount();
        LinearLayout linearLayout3 = chipContainer;
        // Existing chips go back to the pool before the chip items are bound again.
        if (childCount > 0) {
            UiHelpers3.removeAllChildren(linearLayout3, dataContext);
        }
        UiHelpers3.bindSectionItems(itemData.chipItems,linearLayout3,dataContext,childBindings);
        AccessibilityInfo accessibilityData = itemData.accessibility;
        accessibilityData = accessibilityData != null ? accessibilityData : AccessibilityInfo.DEFAULT_INSTANCE;
        UiHelpers3.setAccessibilityDescription(backgroundView, accessibilityData);
        element = itemData.menu;
        element = element != null ? element : RendererElement.DEFAULT_INSTANCE;
        Optional optional = UiHelpers3.getExtensionOptional(element, MenuExtensions.menu);
        MenuRenderer menuRenderer = (MenuRenderer)optional.orElse(null);
        MenuActionCallbacks callbacks = artworkController;
        View destination = backgroundView;
        ImageView imageView = leadingIcon;
        MenuRenderer boundMenu;
        // Draggable rows pass a null menu, so no menu is attached while reordering is on.
        if (true != dragEnabled) {
            boundMenu = menuRenderer;
        } else {
            boundMenu = null;
        }
        callbacks.bindMenu(destination, imageView, boundMenu, itemData, bindings.interactionLogger);
        int rank = itemData.menuStyle;
        // The menu style picks how the menu is used. Style 3 binds long press with the menu
        // (except while dragging) and binds the action list. Style 2 binds long press without a
        // menu but still fills the action list, and may add a binder when "hideKeyboardOnClick" is
        // set. Any other style binds neither a menu nor actions.
        int menuMode = EnumNumberHelpers.mapInt1(rank);
        boolean isEligible;
        if (menuMode != 0 && menuMode == 3) {
            callbacks = artworkController;
            destination = backgroundView;
            imageView = leadingIcon;
            LayersInteractionLogger interactionLoggingContext = bindings.interactionLogger;
            callbacks.bindLongPress(destination, imageView, true != dragEnabled ? menuRenderer : null, itemData, interactionLoggingContext);
            RecyclerView actionSheet = actionList;
            artworkController.bindActions(actionSheet, menuRenderer, itemData, bindings.interactionLogger);
        }
        else {
            int menuMode1 = EnumNumberHelpers.mapInt1(rank);
            if (menuMode1 != 0 && menuMode1 == 2) {
                artworkController.bindLongPress(backgroundView, leadingIcon, null, itemData, bindings.interactionLogger);
                RecyclerView recyclerView1 = actionList;
                artworkController.bindActions(recyclerView1, menuRenderer, itemData, bindings.interactionLogger);
                isEligible = bindings.getBoolean("hideKeyboardOnClick");
                if (isEligible) {
                    ItemAdapter adapter = (ItemAdapter) recyclerView1.getAdapter();
                    // The extra binder is added only when the action list's adapter is a
                    // PresenterAdapter; other adapters are left as they are.
                    if (adapter instanceof PresenterAdapter) {
                        ((PresenterAdapter)adapter).setBinder(new ThumbnailConfigurator(9));
                    }
                }
            }
            else {
                artworkController.bindLongPress(backgroundView, leadingIcon, null, itemData, bindings.interactionLogger);
                RecyclerView recyclerView2 = actionList;
                artworkController.bindActions(recyclerView2, null, itemData, bindings.interactionLogger);
            }
        }
        // The registry is looked up in childBindings and kept in a field so that setAdapter can
        // unregister the layout from it.
        SwipeLayoutRegistry swipeLayoutRegistry = (SwipeLayoutRegistry)AppContext.findPresentContext(childBindings,SwipeLayoutRegistry.class);
        swipeBehavior = swipeLayoutRegistry;
        if (swipeLayoutRegistry != null) {
            swipeLayoutRegistry.register(swipeLayout);
        }
        swipeLayout.h();

        // Swipe actions take the place of the sub item views.
        if (itemData != null && (itemData.flags & 512) != 0) {
            // Bit 512 of flags marks that the swipe actions field is present.
            ExtensionContainer swipeElement = itemData.m;
            swipeElement = swipeElement!= null ? swipeElement : ExtensionContainer.DEFAULT_INSTANCE;
            GeneratedMessageLite.GeneratedExtension checkedExtension = ExtensionAccess.checkIsLite(SwipeActionExtensions.swipeActions);
            ExtensionAccess.verifyExtensionContainingType(swipeElement, checkedExtension);
            Object value = ExtensionAccess.getField(swipeElement, checkedExtension);
            if (value == null) {
                value = checkedExtension.getDefaultValue();
            } else {
                value = ExtensionAccess.fromFieldSetType(checkedExtension, value);
            }
            SwipeActionsRenderer swipeActionsRenderer = (SwipeActionsRenderer)value;

            // Any presenters left in the list are recycled before the swipe action buttons take
            // their place.
            unbindPresenters();

            swipeLayout.s = new ColorDrawable(defaultBackgroundColor);
            List buttonList = MusicVideoUtils.buildSwipeActions(swipeLayout, requestLogger, swipeActionsRenderer, swipeActionFlags, context, itemData, sectionContext);
            childViewHolders.addAll(buttonList);
        } else {
            // Otherwise each sub item gets an inflated TextView button with horizontal padding,
            // wrap content width and match parent height. Each button's presenter is tagged with
            // the sub item's view type, kept in childViewHolders, and its view is set as a start
            // view of the layout.
            List subitems = MusicVideoUtils.getSubItems(itemData);
            List subitemViews = new ArrayList();
            List list3 = childViewHolders;
            list3.clear();

            for (LargeRendererRequest subitem : (List<LargeRendererRequest>)subitems) {
                TextView textView = (TextView) LayoutInflater.from(context).inflate(2131624277, null);
                int margin = context.getResources().getDimensionPixelSize(2131166848);
                textView.setPaddingRelative(margin, 0, margin, 0);
                textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -1));
                ShelfPresenter3 buttonFactory = this.buttonFactory;
                ShelfPresenter presenter = buttonFactory.create(textView, null, null, itemData, true);
                View daggerTarget = presenter.view;
                UiHelpers2.setBinderTags(daggerTarget, presenter, dataContext.getItemViewType(subitem));
                presenter.bind(childBindings, subitem);
                subitemViews.add(daggerTarget);
                list3.add(presenter);
            }
            ViewUtils.setStartViews(swipeLayout, subitemViews);
        }

        ImageView imageView1 = playButton;
        // The play button is shown and focusable only while dragging is enabled; attachCallback
        // makes it forward touches.
        VisibilityUtils.setVisible(imageView1, dragEnabled);
        imageView1.setFocusable(dragEnabled);

        ContentRef contentRef = itemData.v;
        if (contentRef == null) {
            contentRef = ContentRef.DEFAULT_INSTANCE;
        }
        // The id is read only when the content reference holds the string case 2; any other case
        // counts as an empty id and skips the sizer and the visibility log.
        String contentRefValueId = contentRef.kindCase == 2 ? (String) contentRef.kind : "";
        boolean dependentBool2 = !contentRefValueId.isEmpty();
        if (dependentBool2) {
            contentSizer.bind(childBindings, itemData);
            LayersInteractionLogger loggingContext = bindings.interactionLogger;
            VisualElementWrapper wrapper = new VisualElementWrapper(VeTypeRegistry.createVeType(39942));
            loggingContext.logVisible(wrapper);
        }

        int overlayAlphaOption = EnumNumberHelpers.mapInt3(itemData.displayState);
        View view1 = overlayView;
        // Display state 3 dims the overlay view to 0.4 alpha, the same state in which
        // bindThumbnailOverlays sets the overlay color.
        float alphaValue = overlayAlphaOption != 0 && overlayAlphaOption == 3 ? 0.4f : 1.0f;
        view1.setAlpha(alphaValue);
        int displayMode = EnumNumberHelpers.mapInt13(itemData.layoutStyle);
        // A mapped layout style of 0 counts as 1, so only style 2 gets the rounded ripple and the
        // extra start margins.
        int orderValue = displayMode == 0 ? 1 : displayMode;
        if (orderValue == 2) {
            View view = rippleView;
            // Shape 0 is GradientDrawable.RECTANGLE. The rectangle gets rounded corners and a
            // color, and sits under a ripple tinted with the theme's control highlight color.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(0);
            int cornerRadius = context.getResources().getDimensionPixelSize(2131169424);
            drawable.setCornerRadius((float) cornerRadius);
            drawable.setSize(1, 1);
            int bgColor = context.getColor(2131102713);
            drawable.setColor(bgColor);
            int attr = android.R.attr.colorControlHighlight;
            int colorValue = CommonUtils3.getColorAttr(context, attr);
            ColorStateList colorStateList = ColorStateList.valueOf(colorValue);
            RippleDrawable ripple = new RippleDrawable(colorStateList, drawable, null);
            view.setBackground(ripple);

            int resId = 2131169425;
            int margin = context.getResources().getDimensionPixelSize(resId);
            // The extra margin is added to the current start margins rather than replacing them.
            // The header's start margin was set earlier in this bind, so it ends up as that
            // dimension plus this one.
            ViewGroup.MarginLayoutParams headerLayoutParams = (ViewGroup.MarginLayoutParams) linearLayout.getLayoutParams();
            int currentMargin = headerLayoutParams.getMarginStart();
            headerLayoutParams.setMarginStart(currentMargin + margin);
            ViewGroup.MarginLayoutParams containerLayoutParams = (ViewGroup.MarginLayoutParams) thumbnailContainer.getLayoutParams();
            int currentThumbMargin = containerLayoutParams.getMarginStart();
            containerLayoutParams.setMarginStart(currentThumbMargin + margin);
            // The margin override is applied to the ripple view with the original bindings, not
            // childBindings.
            ModelStateWriter.applyMarginOverride(bindings, view);
        }
    }

    @Override
    protected final byte[] getTrackingParams(Object item) {
        // Reads the same tracking params that onBindItem uses to create the tracked view.
        return ((QueueEntry2) item).item.trackingParams.toBytes();
    }

    @Override
    public final int getDragDirs() {
        int retval;
        // 3 while dragging is enabled, 0 otherwise; drawItemAnimation treats any nonzero value as
        // dragging being on.
        if (dragEnabled) {
            retval = 3;
        }
        else {
            retval = 0;
        }
        return retval;
    }

    @Override
    public final int getSwipeDirs() {
        // Returns the section relative position computed in onBindItem, or -1 when it was never
        // computed.
        return relativePosition;
    }

    @Override
    public final void clearDragState() {
        // Resets the layout through Bootstrap and repaints the last bound background color,
        // undoing the darkening applied in drawItemAnimation.
        Bootstrap.reset(swipeLayout);

        int bg = backgroundColor;
        backgroundView.setBackgroundColor(bg);
    }

    @Override
    public final void attachCallback(ViewHolderBinder callback) {
        // Touches on the play button are forwarded to the given callback; setAdapter removes this
        // listener.
        TouchForwarder forwarder = new TouchForwarder(this,callback,2);
        playButton.setOnTouchListener(forwarder);
    }

    @Override
    public final void attachToRecyclerView(RecyclerView recyclerView) {}

    @Override
    public final void resetItemView() {}

    /**
     * Empties and hides the inline container (8 is View.GONE) and drops the player reference. Both
     * inline paths in onBindItem call it first, and setAdapter calls it too.
     */
    public final void clearInlinePlayer() {
        ViewGroup inlineContainer = this.inlineContainer;
        inlineContainer.removeAllViews();
        inlineContainer.setVisibility(8);
        UiHelpers3.removeAllChildren(inlineContainer,dataContext);
        inlinePlayer = null;
    }

    public final void setBadgeCount(int n) {
        TextView titleView = this.titleView;
        int visibilityDouring = titleView.getVisibility();
        // The count replaces the title text only when the title is visible (0 is View.VISIBLE) and
        // n is positive. For example, n of 0, or a title hidden because the leading text was
        // empty, leaves the view unchanged.
        if ((visibilityDouring == 0) && (n > 0)) {
            titleView.setText(String.valueOf(n));
        }

    }

}
