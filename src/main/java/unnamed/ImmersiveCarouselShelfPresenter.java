/*
 * Binds a shelf model into a horizontal carousel with an optional background image, dimming view
 * and header above the list. The constructor inflates the layout, wires a shared adapter with two
 * binders and points it at a pending-removal item list. onBindItem then fills that list from the
 * shelf's playlist-record contents and sizes items from the shelf's size type. It also loads or
 * hides the background, adds the header view and sets spacing under it. setAdapter undoes this
 * binding: it cancels the state observer, detaches scroll tracking, drops the decoration and
 * items, and recycles the header views, so each bind should be paired with it before the next.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * One instance is reused across binds; the fields below are created once in the constructor and
 * only their contents change per bind.
 */
public final class ImmersiveCarouselShelfPresenter extends BindingPresenter {
    public final Context context;
    public final ImageView backgroundImage;
    /**
     * Created once from the factory and reattached to the recycler on every bind, because
     * setAdapter sets the recycler's adapter to null.
     */
    public final PresenterAdapter recyclerAdapter;

    private final ViewContainerPresenter innerPresenter;
    /**
     * Backing collection for recyclerAdapter; cleared by setAdapter and refilled on each bind, so
     * items from an earlier shelf never stay.
     */
    private final PendingRemovalList itemList;
    private final ImmersiveCarouselContainer containerPresenter;
    private final View rootView;
    private final RecyclerView carouselRecycler;
    private final ViewGroup firstItemContainer;
    private final ViewGroup spacerContainer;
    private final ScrollTracker scrollTracker;
    private final StartPageController loggerFactory;
    private final View dimmingView;
    private final ImageViewHolder imageLoader;
    private final OverlayQueue visibilityTracker;
    private final CarouselItemSize itemSizeHolder;

    /**
     * Holds layout-manager state for the current request; it may be null when the request has
     * none, hence the null checks before use.
     */
    private ResultListener5 dataObserver;
    /**
     * Created anew on each bind with the current spacing; the previous one is removed in
     * setAdapter so decorations do not pile up across binds.
     */
    private GridSpacingDecoration itemDecoration;

    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
        "com/google/android/apps/youtube/music/ui/presenter/MusicImmersiveCarouselShelfPresenter");

    /**
     * Each view lookup depends on the inflated layout holding those ids; findViewById returns null
     * otherwise, and the casts and later calls would then fail.
     */
    public ImmersiveCarouselShelfPresenter(Context context, ImageLoader imageRequestFactory, PresenterFactory shelfContainer,
                                            ScrollTracker scrollTracker, AdapterFactory recyclerPoolFactory,
                                            StartPageController loggerFactory) {
        this.context = context;
        this.innerPresenter = new FrameViewHolder(context);
        this.itemList = new PendingRemovalList();
        itemList.addListener(new CallbackAdapter3(this, 2));

        this.containerPresenter = new ImmersiveCarouselContainer(context, shelfContainer);

        this.rootView = View.inflate(context, 2131624611, null);
        this.carouselRecycler = (RecyclerView) rootView.findViewById(2131427857);
        this.firstItemContainer = (ViewGroup) rootView.findViewById(2131428787);
        this.spacerContainer = (ViewGroup) rootView.findViewById(2131428665);
        this.backgroundImage = (ImageView) rootView.findViewById(2131427690);
        this.scrollTracker = scrollTracker;
        this.loggerFactory = loggerFactory;
        this.dimmingView = rootView.findViewById(2131427700);
        this.imageLoader = new ImageViewHolder(imageRequestFactory, backgroundImage, false);

        // Orientation 0 is LinearLayoutManager.HORIZONTAL and the last argument disables reversed
        // layout, so items run left to right in one row.
        carouselRecycler.setLayoutManager(new LinearLayoutManager(context, 0, false));
        // Nested scrolling is off so the horizontal list does not take part in the enclosing
        // vertical scroll.
        carouselRecycler.setNestedScrollingEnabled(false);

        // Only a pooled factory exposes a view pool to share with other recyclers; any other
        // factory is just logged, and this recycler keeps its own default pool.
        if (shelfContainer instanceof PooledPresenterFactory) {
            carouselRecycler.setRecycledViewPool(((PooledPresenterFactory) shelfContainer).controller);
        } else {
            ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning()
                .with(LogTags.TAG, "MusicImmCarouselPresent"))
                .withInjectedLogSite("com/google/android/apps/youtube/music/ui/presenter/MusicImmersiveCarouselShelfPresenter",
                   "<init>", 139, "MusicImmersiveCarouselShelfPresenter.java"))
                .log("Unexpected view pool in immersive shelf: %s", shelfContainer);
        }

        // The adapter gets two binders: the visibility tracker, whose logger starts as a no-op and
        // is replaced per bind, and the item-size holder, whose width and size type are filled per
        // bind.
        this.recyclerAdapter = recyclerPoolFactory.createAdapter(shelfContainer);
        this.visibilityTracker = new OverlayQueue(LayersInteractionLogger.NO_OP, 0);
        this.itemSizeHolder = new CarouselItemSize(null);
        recyclerAdapter.setBinder(visibilityTracker);
        recyclerAdapter.setBinder(itemSizeHolder);
        // The collection is attached with a null context here and attached again with the real
        // request in onBindItem.
        recyclerAdapter.setCollection(itemList, null);
        // The inflated root goes into the frame holder, whose container is what getView2 returns
        // to callers.
        innerPresenter.setView(rootView);
    }

    @Override
    public final View getView2() {
        return ((FrameViewHolder) innerPresenter).container;
    }

    /**
     * Reverses the bind steps: observer cancel, scroll detach, decoration removal, list clear,
     * adapter detach, background clear, then recycling of the header views in firstItemContainer,
     * which onBindItem adds to again.
     */
    @Override
    public final void setAdapter(PresenterFactory adapter) {
        if (dataObserver != null) dataObserver.onCancel();
        // scrollTracker may be null; it is attached in onBindItem and detached here, always under
        // the same check.
        if (scrollTracker != null) scrollTracker.detach(carouselRecycler);
        carouselRecycler.removeItemDecoration(itemDecoration);
        itemList.clear();
        carouselRecycler.setAdapter(null);
        imageLoader.clearImage();
        backgroundImage.setImageMatrix(null);
        // Without recycling, the header view added on the next bind would sit beside the old one
        // in firstItemContainer.
        containerPresenter.recycleChildren(firstItemContainer);
    }

    /**
     * The model is cast to ShelfDescriptor, so any other type throws ClassCastException before any
     * view is touched.
     */
    @Override
    protected final void onBindItem(PresentContext request, Object data) {
        ShelfDescriptor shelf = (ShelfDescriptor) data;
        // The adapter is attached before the saved layout-manager state is handed back, so that
        // state is applied to a recycler that already has its adapter.
        carouselRecycler.setAdapter(recyclerAdapter);

        // The observer returned here is kept in a field so setAdapter can cancel it when the view
        // is unbound.
        dataObserver = ModelStateWriter.findLayoutManagerStateContainer(request);
        if (dataObserver != null) dataObserver.onResult(carouselRecycler.getLayoutManager());

        // Re-attaching with the request gives item presenters the current context while keeping
        // the same list instance.
        recyclerAdapter.setCollection(itemList, request);
        if (scrollTracker != null) scrollTracker.attach(carouselRecycler, request.interactionLogger);
        visibilityTracker.logger = request.interactionLogger;

        // Bit 64 of the shelf's field mask gates the accessibility data; when set but the message
        // is null, the default instance is used, and when clear, null is passed.
        UiHelpers3.setAccessibilityDescription(rootView,
            (shelf.b & 64) != 0
                ? (shelf.accessibility != null ? shelf.accessibility : AccessibilityData.DEFAULT_INSTANCE)
                : null);

        // The same pixel size is used for both spacing arguments of the single-span decoration.
        int spacing = context.getResources().getDimensionPixelSize(2131165557);
        this.itemDecoration = new GridSpacingDecoration(1, spacing, spacing);
        carouselRecycler.addItemDecoration(itemDecoration);

        CarouselItemSize itemSize = itemSizeHolder;
        ItemSizeType sizeType = ItemSizeType.forNumber(shelf.itemSize);
        // An unrecognised size number maps to null in forNumber, so
        // COLLECTION_STYLE_ITEM_SIZE_UNKNOWN is used instead; the width depends on that type and
        // on the shelf contents.
        itemSize.carouselItemWidth = CarouselPresenter.computeItemSize(context,
            sizeType != null ? sizeType : ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_UNKNOWN,
            shelf.contents);

        ItemSizeType uiType = ItemSizeType.forNumber(shelf.itemSize);
        itemSize.collectionStyleItemSize = uiType != null ? uiType :
            ItemSizeType.COLLECTION_STYLE_ITEM_SIZE_UNKNOWN;

        // Only entries carrying the playlist-record extension are added; others are skipped, so
        // the list can be shorter than shelf.contents.
        for (ExtensionContainer item : shelf.contents) {
            GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(PlaylistRecordExtension.PLAYLIST_RECORD);
            ExtensionAccess.verifyExtensionContainingType(item, ext);
            if (!ExtensionAccess.hasField(item, ext)) continue;

            GeneratedMessageLite.GeneratedExtension ext2 = ExtensionAccess.checkIsLite(PlaylistRecordExtension.PLAYLIST_RECORD);
            ExtensionAccess.verifyExtensionContainingType(item, ext2);
            Object val = ExtensionAccess.getField(item, ext2);
            // A null stored value falls back to the extension's default instance instead of adding
            // null to the list.
            itemList.add(val == null ? ext2.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext2, val));
        }

        // The hidden-items list from the request is attached after the items are added; when the
        // request has none, null is passed through orElse.
        itemList.attachSource((ObservableList) ModelStateWriter.findHiddenItemsList(request).orElse(null));

        // A missing background falls back to the default container, so the extension lookup below
        // always has a message to read.
        ExtensionContainer allExt = shelf.background != null ? shelf.background : ExtensionContainer.DEFAULT_INSTANCE;
        GeneratedMessageLite.GeneratedExtension reqExt = ExtensionAccess.checkIsLite(BackgroundExtension.VIEW_COUNT_REQUEST);
        ExtensionAccess.verifyExtensionContainingType(allExt, reqExt);
        Object reqVal = ExtensionAccess.getField(allExt, reqExt);
        BackgroundRenderer request2 = (BackgroundRenderer) (reqVal == null ? reqExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(reqExt, reqVal));

        // When bit 0 of the background renderer's mask is clear, no image is loaded and the
        // dimming view is hidden instead.
        if ((request2.bitField0 & 1) != 0) {
            // VISIBLE (0) or GONE (8) is chosen from the shelf's hideDimming flag, and only when a
            // background is loaded.
            if (shelf.hideDimming) {
                dimmingView.setVisibility(8);
            } else {
                dimmingView.setVisibility(0);
            }

            Configuration config = context.getResources().getConfiguration();
            float height;
            // In landscape the background takes 40% of screen height, capped by a dimension; a
            // 1080px-high screen gives 432px unless the cap is lower.
            if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                float screenHeight = context.getResources().getDisplayMetrics().heightPixels;
                float maxHeight = context.getResources().getDimensionPixelSize(2131166813);
                height = Math.min(screenHeight * 0.4f, maxHeight);
            } else {
                // In portrait the height follows width at a 1.769 ratio: a 1080px-wide screen
                // gives 610.5, truncated to 610 below.
                height = context.getResources().getDisplayMetrics().widthPixels / 1.769f;
            }
            // The height is written into the existing layout params, which the view uses on its
            // next layout pass.
            backgroundImage.getLayoutParams().height = (int) height;

            allExt = shelf.background != null ? shelf.background : ExtensionContainer.DEFAULT_INSTANCE;
            reqExt = ExtensionAccess.checkIsLite(BackgroundExtension.VIEW_COUNT_REQUEST);
            ExtensionAccess.verifyExtensionContainingType(allExt, reqExt);
            reqVal = ExtensionAccess.getField(allExt, reqExt);
            request2 = (BackgroundRenderer) (reqVal == null ? reqExt.getDefaultValue() : ExtensionAccess.fromFieldSetType(reqExt, reqVal));

            ArtworkThumbnail thumb = request2.thumbnail != null ? request2.thumbnail : ArtworkThumbnail.DEFAULT_INSTANCE;
            // A missing thumbnail becomes the default instance, so loadRequest always receives a
            // message; the callback object gets this presenter.
            imageLoader.loadRequest(thumb, new CloseConfirmationHost(this));
        } else {
            hideDimmingView();
        }

        if (shelf != null) {
            ExtensionContainer hdr = shelf.header != null ? shelf.header : ExtensionContainer.DEFAULT_INSTANCE;
            GeneratedMessageLite.GeneratedExtension ext = ExtensionAccess.checkIsLite(HeaderExtension.extension);
            ExtensionAccess.verifyExtensionContainingType(hdr, ext);
            // The header is added only when the header container carries the header extension;
            // otherwise firstItemContainer stays empty and the spacer margins are left unchanged.
            if (ExtensionAccess.hasField(hdr, ext)) {
                hdr = shelf.header != null ? shelf.header : ExtensionContainer.DEFAULT_INSTANCE;
                ext = ExtensionAccess.checkIsLite(HeaderExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(hdr, ext);
                Object headerVal = ExtensionAccess.getField(hdr, ext);
                Object headerValue = headerVal == null ? ext.getDefaultValue() : ExtensionAccess.fromFieldSetType(ext, headerVal);

                ViewGroup container = firstItemContainer;
                ViewRecycler cont = containerPresenter;
                HeaderRenderer header = (HeaderRenderer) headerValue;
                // A holder is taken from the container recycler for this request, bound with the
                // header renderer and added under firstItemContainer, from which setAdapter later
                // recycles it.
                container.addView(cont.bindGroup(cont.obtainHolder(request), header, null));

                int defaultSpacing = context.getResources().getDimensionPixelSize(2131166814);
                ExtensionContainer chipCloud = header.chipCloud;
                // A header with a chip cloud uses a separate spacing dimension; otherwise the
                // default spacing is used.
                int padding = UiHelpers3.getExtensionOptional(chipCloud == null ? ExtensionContainer.DEFAULT_INSTANCE : chipCloud,
                                      ChipCloudExtension.CHIP_CLOUD_RENDERER_EXTENSION).isPresent()
                    ? context.getResources().getDimensionPixelSize(2131166811) : defaultSpacing;

                // The spacer dimension is built with its presence bit and size set directly on the
                // builder's instance after copy-on-write, then applied as margins to the spacer
                // container.
                GeneratedMessageLite.Builder builder = SpacerDimension.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                SpacerDimension instance = (SpacerDimension) BuilderAccess.instance(builder);
                instance.bitField0 |= 1;
                instance.size = padding;
                ViewMarginUtil.applyMargins((SpacerDimension) builder.build(), spacerContainer);
            }
        }

        // The frame holder builds its view only after every child view above has been bound.
        innerPresenter.createView(request);
    }

    /**
     * Returns the shelf's tracking params as bytes; the model must be a ShelfDescriptor.
     */
    @Override
    protected final byte[] serialize(Object data) {
        return ((ShelfDescriptor) data).trackingParams.toByteArray();
    }

    /**
     * Public so code outside onBindItem can also hide the dimming view; it is also used when the
     * shelf has no background.
     */
    public final void hideDimmingView() {
        dimmingView.setVisibility(8);
    }

    /**
     * Always true, so this shelf is laid out at full width.
     */
    @Override
    protected final boolean usesFullWidth() { return true; }
}
