/*
 * Renders a carousel section as a horizontal grid of child items inside a framed root view. The
 * constructor inflates a layout holding two RecyclerViews, builds one adapter over a reusable item
 * list, and registers the size and logging decorators once. Each bind uses the first item's type
 * to pick one of the two RecyclerViews. It then installs a fresh grid layout manager and spacing
 * decoration and refills the item list from the section's item extensions. setAdapter undoes that
 * per-bind state, using the activeRecyclerView, itemDecoration and resultListener fields that bind
 * left behind, so the same instance can be bound again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.music.ui.presenter.MusicSnappyGridLayoutManager;
import com.google.android.apps.youtube.music.ui.presenter.MusicSnappyRecyclerView;

import java.util.Optional;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class CarouselPresenter implements ViewPresenter {

    /**
     * Adapter built from the model's delegating adapter; bind sets it on whichever RecyclerView is
     * active, and it holds the decorators and the item list.
     */
    public final PresenterAdapter presenter;

    private final Context context;

    private final StartPageController provider;

    private final FrameHolder frameHolder;
    /**
     * Backing list for the adapter: bind clears and refills it, and setAdapter clears it again.
     */
    private final PendingRemovalList pendingRemovalList;
    private final View rootView;
    private final ViewGroup containerView;
    private final RecyclerView recyclerView;
    private final MusicSnappyRecyclerView snappyRecyclerView;
    private final DelegatingAdapter layoutHelper;
    private final OverlayQueue sectionData;
    private final CarouselItemSize sizeCalculator;
    private final RecyclerScrollTracker scrollListener;
    private final ModelStateWriter spacingDecoration;

    private ResultListener5 resultListener;
    /**
     * Refers to either recyclerView or snappyRecyclerView; bind reassigns it and setAdapter works
     * on whatever bind chose last, so detaching and decoration removal hit the view that was
     * actually set up.
     */
    private RecyclerView activeRecyclerView;
    /**
     * Created in bind only when the section has items; setAdapter removes the current one before
     * the next bind adds another, which keeps spacing from stacking.
     */
    private GridSpacingDecoration itemDecoration;

    public CarouselPresenter(Context context, ModelWrapper modelWrapper, AdapterFactory adapterFactory,
                             RecyclerScrollTracker scrollListener, StartPageController provider) {
        this.context = context;

        this.frameHolder = new FrameViewHolder(context);
        this.pendingRemovalList = new PendingRemovalList();
        this.pendingRemovalList.addListener(new CallbackAdapter3(this, 1));

        this.rootView = View.inflate(context, 2131624597, null);
        this.containerView = rootView.findViewById(R.id.section_list_carousel_container);
        this.recyclerView = rootView.findViewById(R.id.recycler_view);
        this.snappyRecyclerView = rootView.findViewById(R.id.recycler_view_snappy);
        // Until the first bind, the plain RecyclerView counts as active.
        this.activeRecyclerView = recyclerView;

        // One span, orientation 0 (horizontal); bind replaces this with a layout manager sized to
        // the section's span count.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 1, 0);

        this.scrollListener = scrollListener;
        this.provider = provider;

        activeRecyclerView.setLayoutManager(layoutManager);
        activeRecyclerView.setNestedScrollingEnabled(false);

        layoutHelper = modelWrapper.model;
        activeRecyclerView.aE(layoutHelper.getController());

        presenter = adapterFactory.create(layoutHelper);
        // Starts with a no-op logger; bind swaps in the bundle's logger before the list is filled.
        this.sectionData = new OverlayQueue(
                LayersInteractionLogger.NO_OP,
                0
        );
        this.sizeCalculator = new CarouselItemSize(ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_UNKNOWN);

        // The default instance supplies a builder, copyOnWrite runs before its instance is
        // written, and setting bit 8 in bitField0 marks itemSpacing as present in the built
        // message.
        GeneratedMessageLite.Builder builder = GridSpacingConfig.DEFAULT_INSTANCE.newBuilderForType();
        int spacing = context.getResources().getDimensionPixelSize(2131165563);
        BuilderAccess.copyOnWrite(builder);
        GridSpacingConfig instance = (GridSpacingConfig) BuilderAccess.instance(builder);
        instance.bitField0 |= 8;
        instance.itemSpacing = spacing;

        GridSpacingConfig snappySpec = (GridSpacingConfig) builder.build();

        // Kept aside until bind meets a section whose first item is a phone browse item; only then
        // is it added to the adapter's decorators.
        this.spacingDecoration = new ModelStateWriter(
                snappySpec, 3
        );

        // Added once here rather than per bind, so each bind only updates their fields.
        presenter.addDecorator(sectionData);
        presenter.addDecorator(sizeCalculator);
        // Starts with the empty list and no context; bind supplies both.
        presenter.setDataSource(pendingRemovalList, null);

        frameHolder.setView(rootView);
        ((FrameViewHolder) frameHolder).container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    /**
     * Returns the pixel size for non-snappy carousel items. When every item passes the predicate
     * and the integer resource is positive, it returns a 16:9 height derived from the computed
     * width: a width of 320 gives round(320 / 1.7777778) = 180. Otherwise the size type picks an
     * item-count and dimension resource pair. EXTRA_SMALL reuses SMALL's dimension resource, and
     * every other type except LARGE and SMALL, UNKNOWN included, takes the fourth branch. An empty
     * list passes, since Stream.allMatch is true for no elements.
     */
    static int computeItemSize(Context context, ItemSizeType itemSizeType, List<ItemRenderer> items) {
        int itemsPerPage;
        int widthDp;
        boolean allMatch = items.stream().allMatch(new PredicateSelector(15));

        Resources resources = context.getResources();
        itemsPerPage = resources.getInteger(2131492880);
        if (allMatch && itemsPerPage > 0) {
            widthDp = CarouselItemSize.computeItemWidth(context, itemsPerPage, -1);
            return Math.round(widthDp / 1.7777778f);
        } else if (itemSizeType == ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_LARGE) {
            widthDp = CarouselItemSize.computeItemWidth(context, context.getResources().getInteger(2131492876), context.getResources().getDimensionPixelSize(2131165558));
            return widthDp;
        } else if (itemSizeType == ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_SMALL) {
            widthDp = CarouselItemSize.computeItemWidth(context, context.getResources().getInteger(2131492878), context.getResources().getDimensionPixelSize(2131165561));
            return widthDp;
        } else if (itemSizeType != ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_EXTRA_SMALL) {
            widthDp = CarouselItemSize.computeItemWidth(context, context.getResources().getInteger(2131492877), context.getResources().getDimensionPixelSize(2131165559));
            return widthDp;
        } else {
            widthDp = CarouselItemSize.computeItemWidth(context, context.getResources().getInteger(2131492875), context.getResources().getDimensionPixelSize(2131165561));
            return widthDp;
        }
    }

    /**
     * A missing or non-positive span count becomes one: 0 gives 1, and 3 gives 3.
     */
    private static final int getSpanCount(CarouselSectionData section) {
        int spanCount = (int) section.spanCount;
        return spanCount <= 0 ? 1 : spanCount;
    }

    /**
     * True only when the section has at least one item and the first item carries the
     * phoneBrowseItem extension; later items are not checked, so the first item alone classifies
     * the section.
     */
    private static final boolean isSnappyLayout(CarouselSectionData section) {
        int size2 = section.items.size();
        boolean z = false;
        if (size2 > 0) {
            GeneratedMessageLite.ExtendableMessage firstItem = (ItemRenderer) section.items.get(0);
            GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PropertyChange.phoneBrowseItem);
            ExtensionAccess.verifyExtensionContainingType(firstItem, extension);
            if (ExtensionAccess.hasField(firstItem, extension)) {
                z = true;
            }
        }

        return z;
    }

    @Override
    public final View getView2() {
        // Returns the frame container, not rootView, because the frame holder wraps rootView.
        return ((FrameViewHolder) this.frameHolder).container;
    }

    @Override
    public final void setAdapter(ViewRecycler recycler) {
        // Resets equal left and right padding from one dimension resource; bind may have lowered
        // the top padding and passed the recycler view to applyPagePadding.
        UiHelpers3.setHorizontalPadding(this.activeRecyclerView, this.context.getResources().getDimensionPixelSize(2131166854), this.context.getResources().getDimensionPixelSize(2131166854));
        ResultListener5 resultListener5 = this.resultListener;
        if (resultListener5 != null) {
            resultListener5.onCancel();
            this.resultListener = null;
        }
        RecyclerScrollTracker scrollListener = this.scrollListener;
        if (scrollListener != null) {
            // Detaching uses activeRecyclerView, so it reaches the view bind attached to, as long
            // as no other bind has run in between.
            scrollListener.detach(this.activeRecyclerView);
        }
        this.activeRecyclerView.removeItemDecoration(this.itemDecoration);
        this.pendingRemovalList.clear();
        this.activeRecyclerView.setAdapter(null);
        UiHelpers3.removeAllChildren(this.containerView, recycler);
    }

    @Override
    public final void bind(PresentContext bundle, Object model) {
        AccessibilityData fragment;
        CarouselSectionData section = (CarouselSectionData) model;
        // Exactly one of the two RecyclerViews is visible; the other is set GONE.
        boolean isSnappyLayout = isSnappyLayout(section);
        MusicSnappyRecyclerView snappyRecyclerView = this.snappyRecyclerView;
        if (isSnappyLayout) {
            snappyRecyclerView.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
            this.activeRecyclerView = snappyRecyclerView;
        } else {
            snappyRecyclerView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
            this.activeRecyclerView = recyclerView;
        }
        // A new layout manager is built each bind so the span count follows the section; snappy
        // sections get the snapping variant.
        GridLayoutManager snappyGridLayoutManager = isSnappyLayout(section) ?
                new MusicSnappyGridLayoutManager(this.context, getSpanCount(section))
                : new GridLayoutManager(this.context, getSpanCount(section), 0);
        this.activeRecyclerView.setLayoutManager(snappyGridLayoutManager);
        this.activeRecyclerView.setNestedScrollingEnabled(false);
        this.activeRecyclerView.aE(this.layoutHelper.getController());
        this.activeRecyclerView.setAdapter(this.presenter);
        // The listener found in the bundle is handed the new layout manager, and setAdapter
        // cancels it later.
        this.resultListener = ModelStateWriter.findLayoutManagerStateContainer(bundle);
        ResultListener5 resultListener5 = this.resultListener;
        if (resultListener5 != null) {
            resultListener5.onResult(snappyGridLayoutManager);
        }
        RecyclerScrollTracker scrollListener = this.scrollListener;
        if (scrollListener != null) {
            scrollListener.attach(this.activeRecyclerView, bundle.interactionLogger);
        }
        // Empty tracking params skip visibility logging.
        if (!section.trackingParams.isEmpty()) {
            bundle.interactionLogger.logVisibilityUpdate(new VisualElementWrapper(section.trackingParams, null), null);
        }
        ItemRenderer header = section.header;
        if (header == null) {
            header = ItemRenderer.DEFAULT_INSTANCE;
        }
        // The header is added into containerView only when it carries the carousel header
        // extension; setAdapter's removeAllChildren takes it out again.
        Optional optional = UiHelpers3.getExtensionOptional(header, CarouselHeaderExtension.extension);
        if (optional.isPresent()) {
            UiHelpers3.bindAndAddView((CarouselHeaderRenderer) optional.get(), this.containerView, this.layoutHelper, bundle);
        }
        View view = this.rootView;
        BackgroundConfig background;
        // Bit 64 marks the background as set; without it null is passed, and with it a missing
        // message falls back to the default instance.
        if ((section.bitField0 & 64) != 0) {
            background = section.background;
            if (background == null) {
                background = BackgroundConfig.DEFAULT_INSTANCE;
            }
        } else {
            background = null;
        }
        MusicVideoUtils.applyBackgroundGradient(bundle, view, background, false);
        this.sectionData.interactionLogger = bundle.interactionLogger;
        PendingRemovalList pendingRemovalList = this.pendingRemovalList;
        // Cleared before refilling, so items from an earlier bind never remain, even if setAdapter
        // did not run.
        pendingRemovalList.clear();
        int spanCount = getSpanCount(section);
        // Sizing and spacing apply only when there are items; with none, no decoration is added
        // and sizeCalculator keeps its earlier values.
        if (!section.items.isEmpty()) {
            GeneratedMessageLite.ExtendableMessage firstItem = (ItemRenderer) section.items.get(0);
            GeneratedMessageLite.GeneratedExtension snappyExtension = ExtensionAccess.checkIsLite(PropertyChange.phoneBrowseItem);
            ExtensionAccess.verifyExtensionContainingType(firstItem, snappyExtension);
            boolean isSnappyItem = ExtensionAccess.hasField(firstItem, snappyExtension);
            int defaultSpacingRes = 2131165557;
            int itemWidth;
            int itemSpacing;
            int lineSpacing;
            if (isSnappyItem) {
                int pagePadding = bundle.getInt("pagePadding", -1);
                Context context = this.context;
                itemWidth = CarouselItemSize.computeItemWidth(context,
                        context.getResources().getInteger(2131492879),
                        context.getResources().getDimensionPixelSize(2131165565));
                this.presenter.addDecorator(this.spacingDecoration);
                // A missing (default -1) or zero page padding selects a separate spacing
                // dimension; a positive page padding uses the same spacing resource as the
                // non-snappy branch.
                int spacingRes = pagePadding <= 0 ? 2131165564 : defaultSpacingRes;
                itemSpacing = context.getResources().getDimensionPixelSize(spacingRes);
                lineSpacing = context.getResources().getDimensionPixelSize(2131165566);
            } else {
                Context context2 = this.context;
                // Unknown item-size numbers fall back to UNKNOWN, which computeItemSize sends to
                // its general branch.
                ItemSizeType itemSizeType = ItemSizeType.forNumber(section.itemSize);
                if (itemSizeType == null) {
                    itemSizeType = ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_UNKNOWN;
                }
                itemWidth = computeItemSize(context2, itemSizeType, section.items);
                itemSpacing = context2.getResources().getDimensionPixelSize(2131165557);
                // Non-snappy grids use the same gap between rows and columns.
                lineSpacing = itemSpacing;
            }
            // For multi-row grids the top padding shrinks by one item spacing, floored at 0: a top
            // padding of 24 with spacing 16 leaves 8, and 8 with spacing 16 leaves 0.
            if (spanCount > 1) {
                RecyclerView recyclerView2 = this.activeRecyclerView;
                recyclerView2.setPadding(recyclerView2.getPaddingLeft(), Math.max(0, this.activeRecyclerView.getPaddingTop() - itemSpacing), this.activeRecyclerView.getPaddingRight(), this.activeRecyclerView.getPaddingBottom());
            }
            CarouselItemSize carouselItemSize = this.sizeCalculator;
            carouselItemSize.itemWidth = itemWidth;
            ItemSizeType itemSizeType2 = ItemSizeType.forNumber(section.itemSize);
            if (itemSizeType2 == null) {
                itemSizeType2 = ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_UNKNOWN;
            }
            carouselItemSize.itemSizeType = itemSizeType2;
            // Span count and both spacings go into a new decoration, which setAdapter later
            // removes through the itemDecoration field.
            this.itemDecoration = new GridSpacingDecoration(spanCount, itemSpacing, lineSpacing);
            this.activeRecyclerView.addItemDecoration(this.itemDecoration);
        }
        PresentContext childContext = bundle;
        // A positive pagePadding is rewritten in the shared bundle by adding one dimension and
        // subtracting the horizontal padding that setAdapter applies; children then get the
        // context returned by applyPagePadding, otherwise they share the unchanged bundle.
        int pagePadding = bundle.getInt("pagePadding", -1);
        if (pagePadding > 0) {
            Context context3 = this.context;
            bundle.put("pagePadding", (pagePadding + context3.getResources().getDimensionPixelSize(2131166850)) - context3.getResources().getDimensionPixelSize(2131166854));
            childContext = UiHelpers3.applyPagePadding(this.activeRecyclerView, bundle);
        }
        // Each item contributes at most one entry, checked in the order playlist record, payload
        // field, phone browse item; an item with none of them is skipped, and a null field value
        // is replaced by the extension's default.
        for (Object element : section.items) {
            GeneratedMessageLite.ExtendableMessage item = (ItemRenderer) element;
            GeneratedMessageLite.GeneratedExtension playlistRecord = ExtensionAccess.checkIsLite(PlaylistRecordExtension.PLAYLIST_RECORD);
            ExtensionAccess.verifyExtensionContainingType(item, playlistRecord);
            if (ExtensionAccess.hasField(item, playlistRecord)) {
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PlaylistRecordExtension.PLAYLIST_RECORD);
                ExtensionAccess.verifyExtensionContainingType(item, extension);
                Object value = ExtensionAccess.getField(item, extension);
                pendingRemovalList.add(value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
                continue;
            }
            GeneratedMessageLite.GeneratedExtension payloadField = ExtensionAccess.checkIsLite(PayloadExtensions.fieldExtension);
            ExtensionAccess.verifyExtensionContainingType(item, payloadField);
            if (ExtensionAccess.hasField(item, payloadField)) {
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PayloadExtensions.fieldExtension);
                ExtensionAccess.verifyExtensionContainingType(item, extension);
                Object value = ExtensionAccess.getField(item, extension);
                pendingRemovalList.add(value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
                continue;
            }
            GeneratedMessageLite.GeneratedExtension browseItem = ExtensionAccess.checkIsLite(PropertyChange.phoneBrowseItem);
            ExtensionAccess.verifyExtensionContainingType(item, browseItem);
            if (ExtensionAccess.hasField(item, browseItem)) {
                GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(PropertyChange.phoneBrowseItem);
                ExtensionAccess.verifyExtensionContainingType(item, extension);
                Object value = ExtensionAccess.getField(item, extension);
                pendingRemovalList.add(value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value));
            }
        }
        // The hidden-items list from the bundle, or null when the bundle has none, is attached as
        // the list's source before the adapter receives the list.
        pendingRemovalList.attachSource((ObservableList) ModelStateWriter.findHiddenItemsList(bundle).orElse(null));
        // Set after the list is filled, with the child context that may carry the adjusted page
        // padding.
        this.presenter.setDataSource(pendingRemovalList, childContext);
        View view2 = this.rootView;
        // Bit 16 gates the accessibility data the same way bit 64 gates the background.
        if ((section.bitField0 & 16) != 0) {
            fragment = section.accessibilityData;
            if (fragment == null) {
                fragment = AccessibilityData.DEFAULT_INSTANCE;
            }
        } else {
            fragment = null;
        }
        UiHelpers3.setAccessibilityDescription(view2, fragment);
        // Runs last, after the views, header and adapter are configured.
        this.frameHolder.createView(bundle);
    }
}
