/*
 * Shows a zoomable image in a ZoomImageView as a Litho mount-spec component, driven mainly by the
 * elementConfig message. prepare derives the initial selected index and an optional zoom output.
 * onBoundsDefined picks the thumbnail closest to the laid-out size, plus any cached bitmap for it.
 * mount reads those inter-stage slots and takes one of three routes: a zoomable load, a plain URI
 * load, or a drawable built from a resource id or embedded bytes. Two AtomicReferences in the
 * state container are carried across state transfers, so unmount can cancel the in-flight zoom
 * request, log closing events for the URI that mount recorded, and reset the view's command,
 * toggle, mode and scale fields for reuse.
 */
package unnamed;
import com.facebook.litho.Size;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;


import java.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

/**
 * isEquivalentTo compares every prop, but shouldUpdate reports a change only when elementConfig
 * differs.
 */
public final class ImageZoomComponent extends MountSpecComponent {

    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ImageSourceHandle imageSource;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Executor backgroundExecutor;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ImageCache imageCache;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public CommandExecutor commandExecutor;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public InteractionLogger logger;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean dark;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ElementsLogger renderOptions;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FlagsAndTextMessage interactionState;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ImageLoader imageRequestor;
    @Comparable(type = 0)
    @Prop(resType = ResType.NONE)
    public float zoomScale;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Optional visualElementLogger;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Executor mainExecutor;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ImageLoadRegistry imageLoadRegistry;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Executor decodeExecutor;
    @Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean disableZoom;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public LargeCommandBundleMessage elementConfig;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ServiceRegistry imageFactory;

    public ImageZoomComponent() {
        super("ImageZoom");
    }

    /**
     * Returns the state container holding the shared requestRef and uriRef, created by
     * createStateContainer and filled by createInitialState.
     */
    private static final ImageZoomState getStateHolder(ComponentContext rc) {
        return (ImageZoomState) rc.getScopedComponentInfo().getStateContainer();
    }

    /**
     * Returns the per-prepare holder for selectedIndex, which prepare writes and mount reads.
     */
    private static final ImageZoomIntState getIntStateHolder(ComponentContext rc) {
        return (ImageZoomIntState) MountSpecComponent.getPrepareProps(rc);
    }

    @Override
    protected final Object createMountContent(Context context) {
        return new ZoomImageView(context);
    }

    /**
     * Assigns each of the four slots of the first argument from the second argument's slot of the
     * same name; the slots themselves are filled in onBoundsDefined.
     */
    @Override
    protected final void copyInterStageProps(InterStageProps src, InterStageProps holder) {
        SlotHolder holderbase = (SlotHolder) src;
        SlotHolder holderbase1 = (SlotHolder) holder;
        holderbase.fourth = holderbase1.fourth;
        holderbase.second = holderbase1.second;
        holderbase.first = holderbase1.first;
        holderbase.third = holderbase1.third;
    }

    @Override
    protected final void copyPrepareProps(PrepareProps src, PrepareProps holder) {
        ((ImageZoomIntState) src).selectedIndex = ((ImageZoomIntState) holder).selectedIndex;
    }

    /**
     * Creates the two empty references once per component state; transferState then hands these
     * same objects to later containers, so mount and unmount of successive instances see one
     * request and one URI.
     */
    @Override
    public final void createInitialState(ComponentContext rc) {
        ImageZoomState stateAndCompare = getStateHolder(rc);
        SelectionState requestHolder = new SelectionState((char[]) null);
        SelectionState uriHolder = new SelectionState((char[]) null);
        requestHolder.value = new AtomicReference<>(null);
        uriHolder.value = new AtomicReference<>(null);
        stateAndCompare.requestRef = (AtomicReference) requestHolder.value;
        stateAndCompare.uriRef = (AtomicReference) uriHolder.value;
    }

    /**
     * Gives the view the config and loads the image. A zoomable load needs a representation, a
     * parseable URI, a non-null imageSource and zoom enabled. With a parseable URI but no zoom, a
     * plain ImageLoader load runs instead. With no representation, the header's resource or bytes
     * drawable is set. A representation whose URL does not parse leaves the image unset.
     */
    @Override
    protected final void mount(ComponentContext rc, Object object, InterStageProps holder) {
        ImageZoomState stateAndCompare = getStateHolder(rc);
        ZoomImageView imageHelperView = (ZoomImageView) object;
        LargeCommandBundleMessage renderer = this.elementConfig;
        ImageLoader imageRequestor = this.imageRequestor;
        CommandExecutor commandExecutor = this.commandExecutor;
        InteractionLogger logger = this.logger;
        ImageSourceHandle imageSource = this.imageSource;
        ImageLoadRegistry imageLoadRegistry = this.imageLoadRegistry;
        SlotHolder holder2 = (SlotHolder) holder;
        Object repr = holder2.first;
        ((Integer) holder2.third).intValue();
        ((Integer) holder2.fourth).intValue();
        Object cachedBitmap = holder2.second;
        // Index stored by prepare for this layout, handed to the view as initialIndex.
        int selectedIndex = (Integer) getIntStateHolder(rc).selectedIndex;
        ElementsLogger renderOptions = this.renderOptions;
        Optional visualElementLogger = this.visualElementLogger;
        FlagsAndTextMessage interactionState = this.interactionState;
        ServiceRegistry imageFactory = this.imageFactory;
        ImageCache imageCache = this.imageCache;
        Executor decodeExecutor = this.decodeExecutor;
        Executor backgroundExecutor = this.backgroundExecutor;
        boolean dark = this.dark;
        boolean disableZoom = this.disableZoom;
        AtomicReference requestRef = stateAndCompare.requestRef;
        AtomicReference uriRef = stateAndCompare.uriRef;
        ImageSourceSpec header = renderer.header;
        // A missing header falls back to the default instance, so the reads below never see null.
        if (header == null) {
            header = ImageSourceSpec.defaultInstance;
        }
        Context context = rc.getAndroidContext();
        imageHelperView.initialIndex = selectedIndex;
        imageHelperView.displayFlag = header.displayFlag;
        imageHelperView.commandExecutor = commandExecutor;
        imageHelperView.logger = logger;
        // Bit 2 of version marks primaryCommand as set; when the bit is clear, the view field is
        // left as it was (null after unmount).
        if ((renderer.version & 2) != 0) {
            CommandProto primaryCommand = renderer.primaryCommand;
            imageHelperView.primaryCommand = primaryCommand == null
                    ? CommandProto.DEFAULT_INSTANCE : primaryCommand;
        }
        if ((renderer.version & 4) != 0) {
            CommandProto secondaryCommand = renderer.secondaryCommand;
            imageHelperView.secondaryCommand = secondaryCommand == null
                    ? CommandProto.DEFAULT_INSTANCE : secondaryCommand;
        }
        imageHelperView.primaryToggle = renderer.primaryToggle;
        // A mode that maps to 0 is stored as 1, matching what unmount restores; for example,
        // toPrimaryMode returning 0 leaves mode 1, while 2 is kept as 2.
        int primaryMode = EnumMaps.toPrimaryMode(renderer.primaryModeValue);
        imageHelperView.primaryMode = primaryMode == 0 ? 1 : primaryMode;
        imageHelperView.secondaryToggle = renderer.secondaryToggle;
        int secondaryMode = EnumMaps.toSecondaryMode(renderer.secondaryModeValue);
        imageHelperView.secondaryMode = secondaryMode == 0 ? 1 : secondaryMode;
        imageHelperView.tertiaryToggle = renderer.tertiaryToggle;
        imageHelperView.quaternaryToggle = renderer.quaternaryToggle;
        // hasScale is true only when the config carries a scale that differs from the default
        // message; a missing config or scale counts as default, and then the view's scale and both
        // scale flags are left untouched.
        ScaleMessage defaultScale = ScaleMessage.DEFAULT_INSTANCE;
        ScaleConfig scaleConfig = renderer.scaleConfig;
        ScaleMessage scale = (scaleConfig == null ? ScaleConfig.defaultInstance : scaleConfig).scale;
        boolean isDefaultScale = defaultScale.equals(scale == null ? defaultScale : scale);
        boolean hasScale = !isDefaultScale;
        imageHelperView.hasScale = hasScale;
        if (!isDefaultScale) {
            ScaleConfig currentConfig = renderer.scaleConfig;
            ScaleMessage currentScale = (currentConfig == null ? ScaleConfig.defaultInstance : currentConfig).scale;
            imageHelperView.scale = currentScale == null ? defaultScale : currentScale;
            imageHelperView.primaryScaleFlag =
                    (currentConfig == null ? ScaleConfig.defaultInstance : currentConfig).primaryFlag;
            imageHelperView.secondaryScaleFlag =
                    (currentConfig == null ? ScaleConfig.defaultInstance : currentConfig).secondaryFlag;
        }
        // repr is the thumbnail chosen in onBoundsDefined; it is null when the header has no URL
        // items or the bounds were not both positive.
        if (repr != null) {
            Uri uri = UriUtil.parseOrNull(((ImageRepresentation) repr).url);
            ImageLoadOptionsBuilder optionsBuilder = ImageLoadOptions.newBuilder();
            optionsBuilder.callback = new DefaultImageCallback(0);
            optionsBuilder.animation = 1;
            // When the URL does not parse, none of the loading or logging below runs.
            if (uri != null) {
                boolean hasImageSource;
                if (imageSource != null) {
                    hasImageSource = true;
                } else {
                    hasImageSource = false;
                }
                String uriString = uri.toString();
                // If the optional logger is present and enabled, starts action 269 keyed by the
                // URI string. It then attaches metadata from interactionState, taking each field
                // only when its presence bit is set: 1 identifier, 2 primaryFlag, 4 secondaryFlag,
                // 8 details. For example, flags 5 passes only identifier and secondaryFlag.
                CapturedPair startArgs = new CapturedPair(uriString, interactionState, 5, null);
                if (true == visualElementLogger.isPresent()) {
                    Object loggerObject = visualElementLogger.get();
                    Object actionName = startArgs.secondary;
                    Object stateObject = startArgs.primary;
                    ImageLoadingLogger loadingLogger = (ImageLoadingLogger) loggerObject;
                    if (loadingLogger.isEnabled()) {
                        ActionLogger actionLogger =
                                ((LatencyLoggerHost) loadingLogger.loggerProvider.get()).actionLogger();
                        ActionKey defaultKey = ActionKey.defaultInstance;
                        String key = (String) actionName;
                        actionLogger.begin(269, new ActionKey(key, false)).start();
                    }
                    int marker = ZoomGestureUtil.classInitMarker;
                    ActionMetadata metadata;
                    if (stateObject == null) {
                        metadata = ZoomGestureUtil.buildMetadata(null, null, null, null);
                    } else {
                        FlagsAndTextMessage flagsMessage = (FlagsAndTextMessage) stateObject;
                        int bits = flagsMessage.flags;
                        metadata = ZoomGestureUtil.buildMetadata((bits & 1) != 0 ? flagsMessage.identifier : null,
                                (bits & 2) != 0 ? Boolean.valueOf(flagsMessage.primaryFlag) : null,
                                (flagsMessage.flags & 4) != 0 ? Boolean.valueOf(flagsMessage.secondaryFlag) : null,
                                (flagsMessage.flags & 8) != 0 ? flagsMessage.details : null);
                    }
                    if (loadingLogger.isEnabled()) {
                        Optional action = ((LatencyLoggerHost) loadingLogger.loggerProvider.get()).actionLogger()
                                .find(269, (String) actionName);
                        WrappedArgument metadataArg = new WrappedArgument(metadata, 10);
                        if (true == action.isPresent()) {
                            Object actionObject = action.get();
                            Object wrapped = metadataArg.value;
                            ((LoggedAction) actionObject).setMetadata((ActionMetadata) wrapped);
                        }
                    }
                }
                // Recorded before any load starts, so unmount can log close events for this URI
                // even if loading has not finished.
                uriRef.set(uri);
                // Zoom route: the request bundles the view, source, caches, executors and a
                // callback that finishes binding with the resolved content mode, defaulting 0 to
                // 1.
                if (hasImageSource && !disableZoom) {
                    int contentModeValue = EnumMaps.toContentMode(header.contentMode);
                    int contentMode = contentModeValue == 0 ? 1 : contentModeValue;
                    ZoomBytesLoadCallback loadCallback =
                            new ZoomBytesLoadCallback(imageHelperView, renderer, renderOptions, contentMode, logger);
                    // Bit 0x800 of version decides whether the tertiary command is wrapped in the
                    // Optional passed to the request or left empty.
                    boolean hasTertiaryCommand = (renderer.version & 0x800) != 0;
                    CommandProto tertiaryCommand = renderer.tertiaryCommand;
                    Optional zoomCommand = AssetDetailTypes.commandIf(hasTertiaryCommand,
                            tertiaryCommand == null ? CommandProto.DEFAULT_INSTANCE : tertiaryCommand);
                    ZoomImageRequest request = new ZoomImageRequest(uri, imageHelperView, imageSource,
                            imageLoadRegistry, imageFactory, imageCache, loadCallback, commandExecutor, logger,
                            zoomCommand, renderOptions, visualElementLogger, decodeExecutor, backgroundExecutor, dark);
                    // Published before fetchUri so that unmount can set the request's cancelled
                    // flag while the fetch is still running.
                    requestRef.set(request);
                    // Bit 0x1000 dispatches the quaternary command immediately on mount, with the
                    // interaction logger placed in its context.
                    if ((renderer.version & 0x1000) != 0) {
                        CommandProto quaternaryCommand = renderer.quaternaryCommand;
                        CommandProto command = quaternaryCommand == null
                                ? CommandProto.DEFAULT_INSTANCE : quaternaryCommand;
                        CommandContextBuilder contextBuilder = CommandContext.builder();
                        contextBuilder.setInteractionLogger(logger);
                        commandExecutor.process(command, contextBuilder.build()).dispatch();
                    }
                    // Bit 8 loads the overlay header into the same view, reusing the hasScale
                    // value computed above.
                    if ((renderer.version & 8) != 0) {
                        ImageSourceSpec overlayHeader = renderer.overlayHeader;
                        ImageZoomBinder.loadImageInto(imageHelperView,
                                overlayHeader == null ? ImageSourceSpec.defaultInstance : overlayHeader, context,
                                commandExecutor, hasScale, decodeExecutor, backgroundExecutor, dark);
                    }
                    // Logs the img_ls tag for this URI through the optional logger before the
                    // image is applied or fetched.
                    ActionConsumer loadStartArgs = new ActionConsumer(uriString, 20);
                    if (true == visualElementLogger.isPresent()) {
                        Object loggerObject = visualElementLogger.get();
                        Object target = loadStartArgs.target;
                        ((ImageLoadingLogger) loggerObject).logImageError((String) target, "img_ls");
                    }
                    imageHelperView.loaded = false;
                    imageHelperView.imageLoadRegistry = imageLoadRegistry;
                    imageHelperView.imageSource = imageSource;
                    // A bitmap found in the cache during onBoundsDefined is applied synchronously
                    // with a fresh, uncancelled flag; otherwise the request registered above
                    // receives the result of fetchUri.
                    if (cachedBitmap != null) {
                        int cachedContentMode = EnumMaps.toContentMode(header.contentMode);
                        imageHelperView.contentMode = cachedContentMode == 0 ? 1 : cachedContentMode;
                        ZoomImageRequest.applyBitmap(new AtomicBoolean(false),
                                (Bitmap) ((CachedBitmap) cachedBitmap).value, uriString, imageHelperView,
                                visualElementLogger);
                        ImageZoomBinder.setPendingFlag(imageHelperView, renderer);
                    } else {
                        imageRequestor.fetchUri(uri, request);
                    }
                } else {
                    // Plain route, taken when imageSource is null or zoom is disabled; the
                    // listener carries everything needed to finish binding once ImageLoader
                    // delivers the image.
                    optionsBuilder.listener = new ZoomLoadListener(renderer, commandExecutor, logger, context,
                            hasScale, decodeExecutor, backgroundExecutor, dark, header, hasImageSource, disableZoom,
                            visualElementLogger, uriString, imageSource, renderOptions);
                    imageRequestor.loadUriWithOptions(imageHelperView, uri, optionsBuilder.build());
                }
                // Logs img_vv for every parsed URI, whichever load route was taken.
                ImageEventConsumer viewArgs = new ImageEventConsumer(uri, 1);
                if (true == visualElementLogger.isPresent()) {
                    Object loggerObject = visualElementLogger.get();
                    Object value = viewArgs.value;
                    ((ImageLoadingLogger) loggerObject).logImageError(((Uri) value).toString(), "img_vv");
                }
            }
        } else {
            // No representation, so the header itself is rendered: a positive resource id wins,
            // otherwise embedded bytes are decoded, and with neither no drawable is set.
            int contentModeValue = EnumMaps.toContentMode(header.contentMode);
            imageHelperView.contentMode = contentModeValue == 0 ? 1 : contentModeValue;
            int drawableId = DrawableResolver.resolveDrawableId(context, header);
            if (drawableId > 0) {
                Resources resources = context.getResources();
                int marker = ResourceCompat.initMarker;
                imageHelperView.setImageDrawable(resources.getDrawable(drawableId, null));
                ImageZoomBinder.setPendingFlag(imageHelperView, renderer);
            } else {
                com.google.common.base.Optional imageBytes = ImageBytes.extractImageBytes(header);
                if (imageBytes.isPresent()) {
                    imageHelperView.setImageDrawable(ImageBytes.decodeDrawable(context, (byte[]) imageBytes.get()));
                    ImageZoomBinder.setPendingFlag(imageHelperView, renderer);
                }
            }
        }
    }

    /**
     * The initial index comes from the first header item. If its kind is 3, its IndexedPayload
     * number is used; otherwise the index is 0. For example, a first item of kind 3 carrying
     * number 4 makes mount give the view initialIndex 4.
     */
    @Override
    public final void prepare(ComponentContext rc) {
        SelectionState sh = new SelectionState((char[]) null);
        ImageSourceSpec header = elementConfig.header;
        if (header == null) {
            header = ImageSourceSpec.defaultInstance;
        }
        int marker = ZoomGestureUtil.classInitMarker;
        int defIndex = 0;
        if (header != null && header.items.size() > 0 && ((OneofPayloadMessage) header.items.get(0)).kind == 3) {
            OneofPayloadMessage cardState = (OneofPayloadMessage) header.items.get(0);
            defIndex = (cardState.kind == 3 ? (IndexedPayload) cardState.payload : IndexedPayload.DEFAULT_INSTANCE).number;
        }
        sh.value = defIndex;
        getIntStateHolder(rc).selectedIndex = (Integer) sh.value;
        float zoom = this.zoomScale;
        // Only a positive zoomScale produces the LetterSpacingHolder output; 0, negative values
        // and NaN skip it.
        if (zoom > 0.0F) {
            LetterSpacingHolder spacingHolder = new LetterSpacingHolder(zoom);
            rc.checkState();
            applyOutput(rc, spacingHolder);
        }
    }

    /**
     * Copies the references, not their contents, so the new state container shares the request and
     * URI set by an earlier mount.
     */
    @Override
    public final void transferState(ComponentStateHolder source, ComponentStateHolder target) {
        ImageZoomState stateAndCompare = (ImageZoomState) source;
        ImageZoomState stateAndCompare2 = (ImageZoomState) target;
        stateAndCompare2.requestRef = stateAndCompare.requestRef;
        stateAndCompare2.uriRef = stateAndCompare.uriRef;
    }

    @Override
    public final boolean supportsMeasure() {
        return true;
    }

    @Override
    public final boolean hasOwnState() {
        return true;
    }

    @Override
    public final boolean needsPreparation() {
        return true;
    }

    @Override
    protected final boolean usesInterStageProps() {
        return true;
    }

    @Override
    public final boolean isPureRender() {
        return true;
    }

    /**
     * Only elementConfig is compared; a change to any other prop alone is not reported here.
     */
    @Override
    protected final boolean shouldUpdate(BaseComponent component, ComponentStateHolder previousState,
            BaseComponent nextComponent, ComponentStateHolder nextState) {
        ImageZoomComponent leftElement = (ImageZoomComponent) component;
        ImageZoomComponent rightElement = (ImageZoomComponent) nextComponent;
        ValuePair pair = new ValuePair(leftElement == null ? null : leftElement.elementConfig,
                rightElement != null ? rightElement.elementConfig : null);
        return !((LargeCommandBundleMessage) pair.previous).equals(pair.next);
    }

    @Override
    public final int getMountType() {
        return 3;
    }

    /**
     * Runs with the final bounds and fills the four inter-stage slots: the chosen thumbnail, a
     * cached bitmap for it, and the bounds width and height. The candidate list holds one
     * ImageRepresentation per header item of kind 1, carrying its URL, width and height. Items of
     * any other kind are skipped.
     */
    @Override
    public final void onBoundsDefined(ComponentContext rc, Params p, InterStageProps holder) {
        SelectionState sh = new SelectionState((char[]) null);
        SelectionState sh2 = new SelectionState((char[]) null);
        SelectionState sh3 = new SelectionState((char[]) null);
        SelectionState sh4 = new SelectionState((char[]) null);
        LargeCommandBundleMessage renderer = this.elementConfig;
        ImageSourceHandle imageSource = this.imageSource;
        boolean disableZoom = this.disableZoom;
        ServiceRegistry imageFactory = this.imageFactory;
        ImageSourceSpec header = renderer.header;
        if (header == null) {
            header = ImageSourceSpec.defaultInstance;
        }
        int marker = ZoomGestureUtil.classInitMarker;
        ArtworkThumbnail thumbnails;
        if (header == null) {
            thumbnails = ArtworkThumbnail.DEFAULT_INSTANCE;
        } else {
            ArtworkThumbnailBuilder listBuilder = (ArtworkThumbnailBuilder) ArtworkThumbnail.DEFAULT_INSTANCE.newBuilderForType();
            int size = header.items.size();
            for (int i = 0; i < size; i++) {
                OneofPayloadMessage item = (OneofPayloadMessage) header.items.get(i);
                if (item.kind == 1) {
                    GeneratedMessageLite.Builder itemBuilder = ImageRepresentation.DEFAULT_INSTANCE.newBuilderForType();
                    String url;
                    if (item.kind == 1) {
                        url = (String) item.payload;
                    } else {
                        url = "";
                    }
                    BuilderAccess.copyOnWrite(itemBuilder);
                    ImageRepresentation instance = (ImageRepresentation) BuilderAccess.instance(itemBuilder);
                    url.getClass();
                    // Each assignment also sets its presence bit: 1 for url, 2 for width, 4 for
                    // height.
                    instance.bitField0 |= 1;
                    instance.url = url;
                    int width = item.width;
                    BuilderAccess.copyOnWrite(itemBuilder);
                    ImageRepresentation instance1 = (ImageRepresentation) BuilderAccess.instance(itemBuilder);
                    instance1.bitField0 |= 2;
                    instance1.width = width;
                    int height = item.height;
                    BuilderAccess.copyOnWrite(itemBuilder);
                    ImageRepresentation instance2 = (ImageRepresentation) BuilderAccess.instance(itemBuilder);
                    instance2.bitField0 |= 4;
                    instance2.height = height;
                    listBuilder.addThumbnail(itemBuilder);
                }
            }
            thumbnails = (ArtworkThumbnail) listBuilder.build();
        }
        sh3.value = p.getWidth();
        sh4.value = p.getHeight();
        // A thumbnail is chosen only when there is at least one candidate and both bounds are
        // positive; otherwise first and second stay null and mount renders the header drawable,
        // for example with bounds 0 by 300.
        if (thumbnails.thumbnails_.size() > 0 && p.getWidth() > 0 && p.getHeight() > 0) {
            ImageRepresentation closest = UiHelpers2.findClosestThumbnail(thumbnails, p.getWidth(), p.getHeight());
            sh.value = closest;
            // The cache is consulted only when mount will take the zoom route, using the
            // normalised URI; a miss leaves second null, so mount fetches instead.
            if (imageSource != null && !disableZoom) {
                Uri uri = ZoomImageRequest.normalizeUri(Uri.parse(closest.url));
                sh2.value = ((BitmapCache) imageFactory.service).lookup(uri);
            }
        }
        SlotHolder slots = (SlotHolder) holder;
        slots.first = (ImageRepresentation) sh.value;
        slots.second = (CachedBitmap) sh2.value;
        slots.third = (Integer) sh3.value;
        slots.fourth = (Integer) sh4.value;
    }

    /**
     * Sizes to the first item's width/height ratio, for example 1.5 for 1200 by 800; with no
     * items, or a zero width or height, the ratio stays 1.0.
     */
    @Override
    protected final void measure(ComponentContext rc, Params p, int widthSpec, int heightSpec,
            Size measuredSize, InterStageProps holder) {
        ImageSourceSpec header = elementConfig.header;
        if (header == null) {
            header = ImageSourceSpec.defaultInstance;
        }
        int marker = ZoomGestureUtil.classInitMarker;
        float value = 1.0F;
        if (header != null && header.items.size() != 0) {
            OneofPayloadMessage firstItem = (OneofPayloadMessage) header.items.get(0);
            int width = firstItem.width;
            if (width != 0) {
                int height = firstItem.height;
                if (height != 0) {
                    value = (float) width / height;
                }
            }
        }
        MusicRendererUtils.measureWithAspectRatio(widthSpec, heightSpec, value, measuredSize);
    }

    @Override
    public final void onAttach() {
    }

    /**
     * Tears down in this order: clear the loader's image, cancel any pending zoom request, detach
     * the image source, and dismiss an open dialog. Then it resets view fields to the values mount
     * expects to find, with both modes back to 1 and the default scale.
     */
    @Override
    protected final void unmount(ComponentContext rc, Object object) {
        ImageZoomState state = getStateHolder(rc);
        ZoomImageView view = (ZoomImageView) object;
        ImageLoader imageRequestor = this.imageRequestor;
        Optional visualElementLogger = this.visualElementLogger;
        ImageSourceHandle imageSource = this.imageSource;
        AtomicReference requestRef = state.requestRef;
        AtomicReference uriRef = state.uriRef;
        imageRequestor.clearImage(view);
        // getAndSet(null) cancels a request at most once, so a later unmount finds nothing to
        // cancel.
        ZoomImageRequest pendingRequest = (ZoomImageRequest) requestRef.getAndSet(null);
        if (pendingRequest != null) {
            pendingRequest.cancelled.set(true);
        }
        if (imageSource != null) {
            imageSource.detach();
            imageSource.clear();
        }
        Dialog dialog = view.dialog;
        if (dialog != null) {
            dialog.dismiss();
            view.dialog = null;
        }
        view.setImageDrawable(null);
        view.commandExecutor = null;
        view.primaryCommand = null;
        view.secondaryCommand = null;
        view.initialIndex = 0;
        view.displayFlag = false;
        view.pendingState = null;
        view.imageLoadRegistry = null;
        view.imageSource = null;
        view.loaded = false;
        view.interacting = false;
        view.primaryToggle = false;
        view.secondaryToggle = false;
        view.hasScale = false;
        view.primaryScaleFlag = false;
        view.scale = ScaleMessage.DEFAULT_INSTANCE;
        view.secondaryScaleFlag = false;
        view.busy = false;
        view.primaryMode = 1;
        view.secondaryMode = 1;
        view.tertiaryToggle = false;
        view.quaternaryToggle = false;
        // Close events are logged only when mount recorded a URI; clearing uriRef afterwards stops
        // a repeated unmount from logging them again.
        if (uriRef.get() != null) {
            Uri uri = (Uri) uriRef.get();
            uri.getClass();
            String uriString = uri.toString();
            // Logs img_lc and then an image event for the same URI string, each only when the
            // optional logger is present.
            ImageEventConsumer closeArgs = new ImageEventConsumer(uriString, 0);
            if (true == visualElementLogger.isPresent()) {
                Object loggerObject = visualElementLogger.get();
                Object value = closeArgs.value;
                ((ImageLoadingLogger) loggerObject).logImageError((String) value, "img_lc");
            }
            ImageEventConsumer eventArgs = new ImageEventConsumer(uriString, 2);
            if (true == visualElementLogger.isPresent()) {
                Object loggerObject = visualElementLogger.get();
                Object value = eventArgs.value;
                ((ImageLoadingLogger) loggerObject).logImageEvent((String) value);
            }
            uriRef.set(null);
        }
    }

    /**
     * Preloads the thumbnail chosen in onBoundsDefined at the laid-out width and height, using
     * mainExecutor; the representation may be null when no thumbnail was chosen.
     */
    @Override
    public final void prefetch(InterStageProps holder) {
        ImageLoader imageRequestor = this.imageRequestor;
        SlotHolder holder2 = (SlotHolder) holder;
        Object repr = holder2.first;
        int width = (Integer) holder2.third;
        int height = (Integer) holder2.fourth;
        ElementsLogger renderOptions = this.renderOptions;
        InteractionLogger logger = this.logger;
        Executor mainExecutor = this.mainExecutor;
        ImageZoomBinder.preloadImage(imageRequestor, (ImageRepresentation) repr, width, height, renderOptions, logger,
                mainExecutor);
    }

    /**
     * Compares all seventeen props and returns false at the first mismatch: objects use equals
     * with null matching only null, the two booleans use ==, and zoomScale uses Float.compare.
     */
    @Override
    public final boolean isEquivalentTo(BaseComponent component) {
        boolean equivalent = true;
        if (this != component) {
            if (component != null && getClass() == component.getClass()) {
                ImageZoomComponent other = (ImageZoomComponent) component;
                ImageSourceHandle imageSource = this.imageSource;
                if (imageSource != null ? imageSource.equals(other.imageSource) : other.imageSource == null) {
                    Executor backgroundExecutor = this.backgroundExecutor;
                    if (backgroundExecutor != null ? backgroundExecutor.equals(other.backgroundExecutor)
                            : other.backgroundExecutor == null) {
                        ImageCache imageCache = this.imageCache;
                        if (imageCache != null ? imageCache.equals(other.imageCache) : other.imageCache == null) {
                            CommandExecutor commandExecutor = this.commandExecutor;
                            if (commandExecutor != null ? commandExecutor.equals(other.commandExecutor)
                                    : other.commandExecutor == null) {
                                InteractionLogger logger = this.logger;
                                if ((logger != null ? logger.equals(other.logger) : other.logger == null)
                                        && dark == other.dark) {
                                    ElementsLogger renderOptions = this.renderOptions;
                                    if (renderOptions != null ? renderOptions.equals(other.renderOptions)
                                            : other.renderOptions == null) {
                                        ServiceRegistry imageFactory = this.imageFactory;
                                        if (imageFactory != null ? imageFactory.equals(other.imageFactory)
                                                : other.imageFactory == null) {
                                            FlagsAndTextMessage interactionState = this.interactionState;
                                            if (interactionState != null
                                                    ? interactionState.equals(other.interactionState)
                                                    : other.interactionState == null) {
                                                ImageLoader imageRequestor = this.imageRequestor;
                                                if ((imageRequestor != null
                                                        ? imageRequestor.equals(other.imageRequestor)
                                                        : other.imageRequestor == null)
                                                        && Float.compare(zoomScale, other.zoomScale) == 0) {
                                                    Optional visualElementLogger = this.visualElementLogger;
                                                    if (visualElementLogger != null
                                                            ? visualElementLogger.equals(other.visualElementLogger)
                                                            : other.visualElementLogger == null) {
                                                        Executor mainExecutor = this.mainExecutor;
                                                        if (mainExecutor != null
                                                                ? mainExecutor.equals(other.mainExecutor)
                                                                : other.mainExecutor == null) {
                                                            ImageLoadRegistry imageLoadRegistry = this.imageLoadRegistry;
                                                            if (imageLoadRegistry != null
                                                                    ? imageLoadRegistry.equals(other.imageLoadRegistry)
                                                                    : other.imageLoadRegistry == null) {
                                                                Executor decodeExecutor = this.decodeExecutor;
                                                                if ((decodeExecutor != null
                                                                        ? decodeExecutor.equals(other.decodeExecutor)
                                                                        : other.decodeExecutor == null)
                                                                        && disableZoom == other.disableZoom) {
                                                                    LargeCommandBundleMessage elementConfig = this.elementConfig;
                                                                    if (elementConfig != null
                                                                            ? elementConfig.equals(other.elementConfig)
                                                                            : other.elementConfig == null) {
                                                                        return equivalent;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            equivalent = false;
        }
        return equivalent;
    }

    @Override
    protected final int poolSize() {
        return 30;
    }

    /**
     * Creates the SlotHolder that onBoundsDefined fills and that mount and prefetch read.
     */
    @Override
    protected final InterStageProps createInterStageProps() {
        return new SlotHolder(0);
    }

    @Override
    protected final PrepareProps createPrepareProps() {
        return new ImageZoomIntState(0);
    }

    @Override
    protected final ComponentStateHolder createStateContainer() {
        return new ImageZoomState(0);
    }
}
