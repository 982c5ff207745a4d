/*
 * Renders an image element into a pooled ImageView by building a load request at layout time and
 * starting it at bind time. loadImageInto fills GlideImageLayoutData with the built request and
 * the measured size, and copyFields carries them to reused layouts. bindView and preloadImage read
 * that request back. resolveImageResults fills GlideImageState with a request manager and a load
 * callback, which copyRenderState carries forward and bindView and unbindView read. unbindView
 * clears the load, the tags and the callbacks that bindView set. shouldUpdate decides whether prop
 * changes need a fresh load, and isEquivalentTo compares all 28 props.
 */
package unnamed;
import com.facebook.litho.Size;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Strings;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.youtube.android.libraries.elements.templates.UnifiedTemplateResolver;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import libcore.io.Memory;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;
import com.facebook.litho.Component;

public final class GlideImageComponent extends Component4 {
  /**
   * Read only by applyCornerRadius; the corner rounding applied to the bitmap in loadImageInto
   * comes from the image sources' corner style instead.
   */
  @Prop(resType = ResType.NONE) @Comparable(type = 0) float cornerRadius;
  @Prop(resType = ResType.NONE) @Comparable(type = 13) ActionHandler actionHandler;
  /**
   * Colour passed to the shadow transformation when borderWidth is positive; null is passed on as
   * 0.
   */
  @Prop(resType = ResType.COLOR) @Comparable(type = 13) public Integer tintColor;
  /**
   * Horizontal offset given to the shadow transformation; it has no effect unless borderWidth is
   * positive.
   */
  @Prop(resType = ResType.DIMEN_OFFSET) @Comparable(type = 0) public float offsetX;
  @Prop(resType = ResType.DIMEN_OFFSET) @Comparable(type = 0) public float offsetY;
  /**
   * A positive value adds a ShadowBitmapTransformation and also sets a boolean flag passed to
   * AdFeatureFlags.buildRequest.
   */
  @Prop(resType = ResType.DIMEN_OFFSET) @Comparable(type = 3) public int borderWidth;
  @Prop(resType = ResType.NONE) @Comparable(type = 13) Page imageData;
  @Prop(resType = ResType.NONE) @Comparable(type = 13) ImageLoadCallback loadCallback;
  @Prop(resType = ResType.NONE) @Comparable(type = 13) SychedTextLine mediaHandler;
  /**
   * Null and false both skip the per-source metadata tag in bindView; only Boolean.TRUE writes it
   * and lets unbindView clear it.
   */
  @Prop(resType = ResType.NONE) @Comparable(type = 13) Boolean primaryImage;
  @Prop(resType = ResType.NONE) @Comparable(type = 13) CommandConverter2 imageOptions;
  @Prop(resType = ResType.NONE) @Comparable(type = 13) CommandListener2 elementContext;
  @Prop(resType = ResType.NONE) @Comparable(type = 13) CommandProto command;
  @Prop(resType = ResType.NONE) @Comparable(type = 13) CommandProto tapCommand;
  @Prop(resType = ResType.NONE) @Comparable(type = 13) UpbMessageWrapper propertySet;
  @Prop(resType = ResType.NONE) @Comparable(type = 13) SectionList placeholderSources;
  @Prop(resType = ResType.NONE) @Comparable(type = 13) ElementsDrawableOptions styleConfig;
  @Prop(resType = ResType.NONE) @Comparable(type = 13) SectionList errorSources;
  @Prop(resType = ResType.NONE) @Comparable(type = 13) SectionList imageSources;
  @Prop(resType = ResType.NONE) @Comparable(type = 13) ElementsCallback2 visibilityTracker;
  @Prop(resType = ResType.NONE) @Comparable(type = 13) ElementsLogger errorReporter;
  @Prop(resType = ResType.NONE) @Comparable(type = 3) boolean lazyLoad;
  @Prop(resType = ResType.NONE) @Comparable(type = 3) boolean scaleOnLoad;
  /**
   * Chooses which load callback bindView uses: when set, the one built in resolveImageResults;
   * otherwise the loadCallback prop.
   */
  @Prop(resType = ResType.NONE) @Comparable(type = 3) boolean skipNetworkLoad;
  @Prop(resType = ResType.NONE) @Comparable(type = 3) boolean showOverlay;
  /**
   * When no request could be built, this gates whether bindView reports the missing source through
   * errorReporter.
   */
  @Prop(resType = ResType.NONE) @Comparable(type = 3) boolean logMissingSource;
  @Prop(resType = ResType.NONE) @Comparable(type = 13) int fitMode;
  /**
   * Only the value 2 applies the shared GlideImageHelper.requestOptions in loadImageInto, since
   * scaleType != 0 && scaleType - 1 == 1 reduces to scaleType == 2.
   */
  @Prop(resType = ResType.NONE) @Comparable(type = 13) int scaleType;

  public GlideImageComponent() {
    super("GlideImage");
  }

  @Override
  protected final Object createMountContent(Context context) {
    CachedValue requestOptions = GlideImageHelper.requestOptions;
    ImageView view = new ImageView(context);
    // Each new view gets an AtomicBoolean tag holding false, and unbindView sets that same tag
    // back to false.
    view.setTag(R.id.image_component_unbound_tag, new AtomicBoolean(false));
    return view;
  }

  @Override
  public final int getViewType() {
    return 3;
  }

  @Override
  protected final boolean isSameSource(ComponentContext localContext, ComponentContext newLocalContext) {
    // Two contexts count as the same source when their Gate tree props are equal by equals, or
    // when both are null.
    return localContext.getTreeProp(Gate.class) != null
        ? ((Gate) localContext.getTreeProp(Gate.class)).equals(newLocalContext.getTreeProp(Gate.class))
        : newLocalContext.getTreeProp(Gate.class) == null;
  }

  @Override
  protected final Holder6 createState() {
    return new GlideImageLayoutData(0);
  }

  @Override
  protected final void copyFields(Holder6 dest, Holder6 source) {
    GlideImageLayoutData dst = (GlideImageLayoutData) dest;
    GlideImageLayoutData src = (GlideImageLayoutData) source;
    // Only the reference is copied, so a reused layout keeps the same built request object and
    // measured size.
    dst.request = src.request;
    dst.size = src.size;
  }

  @Override
  protected final ComponentState3 createRenderState() {
    return new GlideImageState(0);
  }

  @Override
  public final void resolveImageResults(ComponentContext context) {
    // Writes the render state that copyRenderState later carries forward and that bindView and
    // unbindView read.
    GlideImageState state = (GlideImageState) context.getScopedComponentInfo().getStateContainer();
    SelectionState requestManagerSelection = new SelectionState((char[]) null);
    SelectionState callbackSelection = new SelectionState((char[]) null);
    boolean skipNetworkLoad = this.skipNetworkLoad;
    Page imageData = this.imageData;
    ElementsLogger errorReporter = this.errorReporter;
    CommandConverter2 imageOptions = this.imageOptions;
    CommandListener2 elementContext = this.elementContext;
    CachedValue requestOptions = GlideImageHelper.requestOptions;
    // A callback is built here only when network loading is skipped. The factory covers the other
    // case by setting the loadCallback prop, so between them exactly one path supplies a callback.
    if (skipNetworkLoad) {
      ImageLoadCallback imageRequestCompleteCallback =
          AdFeatureFlags.createLoadCallback(
              imageData, new MediaPlayerBridge(errorReporter), elementContext, imageOptions);
      if (imageRequestCompleteCallback != null) {
        callbackSelection.value = imageRequestCompleteCallback;
      }
    }
    // requestManagerSelection is never assigned in this method, so requestManager is stored as
    // null. unbindView then falls back to a manager looked up from the context.
    state.requestManager = (ImageRequestManager) requestManagerSelection.value;
    state.loadCallback = (ImageLoadCallback) callbackSelection.value;
  }

  @Override
  public final void loadImageInto(ComponentContext context, LayoutSize layoutSize, Holder6 target) {
    GlideImageState state = (GlideImageState) context.getScopedComponentInfo().getStateContainer();
    SelectionState requestBuilderSelection = new SelectionState((char[]) null);
    SelectionState measuredSizeSelection = new SelectionState((char[]) null);
    SectionList imageSources = this.imageSources;
    int scaleType = this.scaleType;
    ElementsLogger errorReporter = this.errorReporter;
    SectionList placeholderSources = this.placeholderSources;
    SectionList errorSources = this.errorSources;
    SychedTextLine mediaHandler = this.mediaHandler;
    ElementsDrawableOptions styleConfig = this.styleConfig;
    CommandListener2 elementContext = this.elementContext;
    boolean scaleOnLoad = this.scaleOnLoad;
    boolean showOverlay = this.showOverlay;
    Integer tintColor = this.tintColor;
    int borderWidth = this.borderWidth;
    float offsetX = this.offsetX;
    float offsetY = this.offsetY;
    UpbMessageWrapper propertySet = this.propertySet;
    ImageRequestManager requestManager = state.requestManager;
    CachedValue requestOptions = GlideImageHelper.requestOptions;
    // The measured size is recorded before the context check, so layoutData.size is filled even
    // when no request is built.
    measuredSizeSelection.value = new Size(layoutSize.getWidth(), layoutSize.getHeight());

    Context androidContext = context.getAndroidContext();
    // With a destroyed context nothing is built. The request stays null, and bindView takes its
    // missing-source path.
    if (!AdFeatureFlags.isContextDestroyed(androidContext)) {
      if (androidContext == null) {
        throw new NullPointerException(
            "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null "
                + "(which usually occurs when getActivity() is called before the Fragment is attached or after the "
                + "Fragment is destroyed).");
      }
      ImageRequestManager requestManager1 =
          RequestManagerProvider.get(androidContext).retriever.get(androidContext);
      // buildRequest returns null when it cannot form a request, and that null flows through to
      // layoutData.request.
      GlideRequest requestBuilder = AdFeatureFlags.buildRequest(
          requestManager1,
          androidContext,
          imageSources,
          placeholderSources,
          errorSources,
          mediaHandler,
          layoutSize.getWidth(),
          layoutSize.getHeight(),
          styleConfig != null && styleConfig.loaderFlag,
          borderWidth > 0,
          styleConfig != null && styleConfig.extraLoaderFlag);
      if (requestBuilder != null) {
        requestBuilderSelection.value = requestBuilder;
        RequestBuilder3 requestBuilder1 = requestBuilder.requestBuilder;
        if (styleConfig != null && styleConfig.thumbnailFlag && elementContext != null) {
          String rawElementKey = elementContext.getElementPath("");
          // && binds tighter than ||, so the key must contain one of four segment pairs. A key
          // holding both "|video_lockup." and "|thumbnail." qualifies, while one holding only
          // "|ad_image." does not. The key must also be non-empty and the first source must have a
          // non-empty URL.
          boolean isThumbnail = !rawElementKey.isEmpty()
              && imageSources.size() > 0
              && !Strings.isNullOrEmpty(imageSources.get(0).getUrl())
              && (rawElementKey.contains("|video_lockup.")
              && rawElementKey.contains("|thumbnail.") || rawElementKey.contains("|video_with_context_slots.")
              && rawElementKey.contains("|thumbnail.") || rawElementKey.contains("|active_view_display_container.")
              && rawElementKey.contains("|ad_image.") || rawElementKey.contains("|mini_game_card.")
              && rawElementKey.contains("|thumbnail."));
          if (isThumbnail) {
            requestBuilder1 = (RequestBuilder3) requestBuilder1.setThumbnailFlag(true);
          }
        }
        if (scaleType != 0 && scaleType - 1 == 1) {
          requestBuilder1.apply((RequestOption2) GlideImageHelper.requestOptions.get());
        }
        List transformations = new ArrayList<>();
        DimensionsAccessor cornerStyle = AdFeatureFlags.findCornerStyle(imageSources);
        // Rounding applies only above 0.01 dp, so a radius of zero, or float noise just above it,
        // adds no transformation.
        if (cornerStyle != null && cornerStyle.isPresent()) {
          // The corner radius is stored as float bits at offset 12 of the native struct.
          float cornerRadiusDp =
              Float.intBitsToFloat(Memory.peekInt(cornerStyle.getStruct().address + 12L, false));
          if (cornerRadiusDp > 0.01F) {
            int scaleMode = imageSources.getScaleMode();
            // The radius is converted from dp to pixels with the display density; for example, 8
            // dp at density 2.0 becomes 16 px.
            float cornerRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, cornerRadiusDp,
                androidContext.getResources().getDisplayMetrics());
            transformations.add(
                new CornerTransformation(
                    androidContext,
                    elementContext,
                    errorReporter,
                    scaleMode,
                    cornerRadiusPx,
                    styleConfig != null && styleConfig.cornerOverlay,
                    showOverlay));
            // The scale mode is shifted by one before mapping. Scale mode 3 gives CENTER_INSIDE, 5
            // gives CENTER_OUTSIDE, and every other value gives FIT_CENTER.
            int mode = imageSources.getScaleMode() - 1;
            requestBuilder1 = (RequestBuilder3) requestBuilder1.downsample(
                mode != 2
                    ? mode != 4 ? DownsampleOption.FIT_CENTER : DownsampleOption.CENTER_OUTSIDE
                    : DownsampleOption.CENTER_INSIDE);
          }
        }
        ElementsAnimNode scaleAnimation =
            ((ElementsAnimNode) propertySet
                .getValue(ElementsAnimNode.KEY));
        // The animation radius must be strictly positive. The dp-to-px result is truncated by the
        // int cast, so 3.3 dp at density 1.5 gives 4 px rather than 4.95.
        if (scaleOnLoad && scaleAnimation != null && scaleAnimation.getRadius() > 0.0F) {
          int corner =
              (int)
                  TypedValue.applyDimension(
                      TypedValue.COMPLEX_UNIT_DIP,
                      scaleAnimation.getRadius(),
                      androidContext.getResources().getDisplayMetrics());
          transformations.add(new CornerRadiusTransformation(corner));
        }
        if (borderWidth > 0) {
          transformations.add(
              new ShadowBitmapTransformation(AdFeatureFlags.getShadowShape(imageSources), borderWidth,
                  offsetX, offsetY, tintColor == null ? 0 : tintColor.intValue()));
        }

        // The collected transformations are combined into one, in the order they were added:
        // corner, then scale radius, then shadow. Nothing is applied when the list is empty.
        if (!transformations.isEmpty()) {
          requestBuilder1.transform(new CombinedTransformation(transformations));
        }
      }
    }
    // This runs on every path, so a skipped or failed build leaves request null for bindView and
    // preloadImage to test.
    GlideImageLayoutData layoutData = (GlideImageLayoutData) target;
    layoutData.request = (GlideRequest) requestBuilderSelection.value;
    layoutData.size = (Size) measuredSizeSelection.value;
  }

  @Override
  protected final void applyAspectRatio(
      ComponentContext context,
      LayoutSize layoutSize,
      int widthSpec,
      int heightSpec,
      Size measuredSize,
      Holder6 extraState) {
    SectionList imageSources = this.imageSources;
    CachedValue requestOptions = GlideImageHelper.requestOptions;
    float imageRatio;
    // With no sources the ratio falls back to 1.0, which measures a square.
    if (imageSources.size() == 0) {
      imageRatio = 1.0F;
    } else {
      long structPtr = ((ItemMessage7) imageSources.get(0)).address;
      // The first source's values at offsets 12 and 16 are divided in float. The width-then-height
      // layout noted in bindView gives 1280 / 720 ≈ 1.78 for a 1280×720 source.
      imageRatio =
          (float) Memory.peekInt(12L + structPtr, false)
              / Memory.peekInt(structPtr + 16L, false);
    }
    MusicRendererUtils.measureWithAspectRatio(widthSpec, heightSpec, imageRatio, measuredSize);
  }

  @Override
  public final void applyCornerRadius(ComponentContext context) {
    CachedValue requestOptions = GlideImageHelper.requestOptions;
    float cornerRadius = this.cornerRadius;
    // Only a positive radius attaches the holder; prepareOutput is called before attachHolder.
    if (cornerRadius > 0.0F) {
      LetterSpacingHolder holder = new LetterSpacingHolder(cornerRadius);
      context.prepareOutput();
      attachHolder(context, holder);
    }
  }

  @Override
  protected final void bindView(
      ComponentContext context, Object content, Holder6 layoutState) {
    GlideImageState state = (GlideImageState) context.getScopedComponentInfo().getStateContainer();
    ImageView view = (ImageView) content;
    SectionList imageSources = this.imageSources;
    SectionList placeholderSources = this.placeholderSources;
    SectionList errorSources = this.errorSources;
    ElementsCallback2 visibilityTracker = this.visibilityTracker;
    Boolean primaryImage = this.primaryImage;
    CommandListener2 elementContext = this.elementContext;
    boolean skipNetworkLoad = this.skipNetworkLoad;
    ImageLoadCallback loadCallback = this.loadCallback;
    ImageLoadCallback callback = state.loadCallback;
    int fitMode = this.fitMode;
    ElementsDrawableOptions styleConfig = this.styleConfig;
    CommandConverter2 imageOptions = this.imageOptions;
    CommandProto tapCommand = this.tapCommand;
    CommandProto command = this.command;
    GlideImageLayoutData layoutData = (GlideImageLayoutData) layoutState;
    GlideRequest request = layoutData.request;
    Size measuredSize = layoutData.size;
    ElementsLogger errorReporter = this.errorReporter;
    ActionHandler actionHandler = this.actionHandler;
    boolean lazyLoad = this.lazyLoad;
    int borderWidth = this.borderWidth;
    boolean logMissingSource = this.logMissingSource;
    Gate gate = (Gate) context.getTreeProp(Gate.class);
    CachedValue requestOptions = GlideImageHelper.requestOptions;
    elementContext.trace("null");
    // The counter is a byte, so it wraps from 127 to -128; it is bumped only when the shared array
    // exists.
    byte[] counters = UnifiedTemplateResolver.counters;
    if (counters != null) {
      counters[0]++;
    }
    // Without a request nothing is loaded into the view. The error is reported only when
    // logMissingSource is set and the context is still alive; otherwise the method ends with
    // nothing done.
    if (request == null) {
      if (logMissingSource && !AdFeatureFlags.isContextDestroyed(context.getAndroidContext())) {
        GeneratedMessageLite.Builder logBuilder = ErrorLogMessage.DEFAULT_INSTANCE.newBuilderForType();
        LogType logType = LogType.LOG_TYPE_MISSING_FIELD;
        BuilderAccess.copyOnWrite(logBuilder);
        ErrorLogMessage log = (ErrorLogMessage) BuilderAccess.instance(logBuilder);
        // The bitField0 bits mark which optional fields are present: 2 for logType here, and 0x80
        // for missingFieldInfo below.
        log.logType = logType.number;
        log.bitField0 |= 2;
        GeneratedMessageLite.Builder infoBuilder = MissingFieldInfo.DEFAULT_INSTANCE.newBuilderForType();
        // One default MissingFieldEntry is added per image source, so an empty source list reports
        // an empty entry list.
        for (int i = 0; i < imageSources.size(); i++) {
          MissingFieldEntry entry = MissingFieldEntry.DEFAULT_INSTANCE;
          BuilderAccess.copyOnWrite(infoBuilder);
          MissingFieldInfo info = (MissingFieldInfo) BuilderAccess.instance(infoBuilder);
          entry.getClass();
          ProtobufList entries = info.entries;
          // A list taken from a built message may be immutable, so it is replaced by a mutable
          // copy before the add.
          if (!entries.isModifiable()) {
            info.entries = MessageAccess.mutableCopy(entries);
          }
          info.entries.add(entry);
        }
        MissingFieldInfo missingFieldInfo = (MissingFieldInfo) infoBuilder.build();
        BuilderAccess.copyOnWrite(logBuilder);
        ErrorLogMessage logWithInfo = (ErrorLogMessage) BuilderAccess.instance(logBuilder);
        missingFieldInfo.getClass();
        logWithInfo.missingFieldInfo = missingFieldInfo;
        logWithInfo.bitField0 |= 0x80;
        errorReporter.logError((ErrorLogMessage) logBuilder.build(), elementContext,
            "Failed to find a valid source for the image. Please make sure image "
                + "source array is not empty and each image source has proper remote url / client resource name / "
                + "serialized image data.");
        return;
      }
    } else {
      if (visibilityTracker != null) {
        // The view's hashCode is the key shared with onUnbind in unbindView, so both calls must
        // use the same view.
        visibilityTracker.onBind(view.hashCode());
      }
      RequestBuilder3 requestBuilder = request.requestBuilder;
      Item source = request.source;
      // When network loading is not skipped, the prop callback replaces the state callback;
      // otherwise the state callback from resolveImageResults is used.
      if (!skipNetworkLoad) {
        callback = loadCallback;
      }
      GlideImageTarget imageTarget = new GlideImageTarget(
          measuredSize,
          view,
          imageSources,
          lazyLoad,
          borderWidth,
          visibilityTracker,
          source,
          placeholderSources,
          errorSources,
          callback,
          errorReporter,
          actionHandler,
          imageOptions,
          tapCommand,
          command,
          fitMode,
          elementContext,
          styleConfig,
          gate);
      int hashCode = view.hashCode();
      ElementHandle handle = elementContext.getHandle();
      // The listener is registered before into() runs, so it receives events from this load. It
      // shares imageTarget with the load itself.
      requestBuilder.addListener(
          new GlideImageRequestListener(hashCode, handle, visibilityTracker, imageTarget, lazyLoad));
      if (primaryImage != null
          && primaryImage) {
        GeneratedMessageLite.Builder metadataBuilder = RepeatedItemsMessage2.defaultInstance.newBuilderForType();
        // Each source adds one metadata entry carrying width and height, plus its URL as the
        // payload with kind 1 when it has one.
        for (int i = 0; i < imageSources.size(); i++) {
          Item imageSource = imageSources.get(i);
          GeneratedMessageLite.Builder builder = OneofPayloadMessage.defaultInstance.newBuilderForType();
          // Width and height are read from offsets 12 and 16 of the native struct.
          int width = Memory.peekInt(((ItemMessage7) imageSource).address + 12L, false);
          BuilderAccess.copyOnWrite(builder);
          OneofPayloadMessage withWidth = (OneofPayloadMessage) BuilderAccess.instance(builder);
          withWidth.bitField0 |= 1;
          withWidth.width = width;
          int height = Memory.peekInt(((ItemMessage7) imageSource).address + 16L, false);
          BuilderAccess.copyOnWrite(builder);
          OneofPayloadMessage withHeight = (OneofPayloadMessage) BuilderAccess.instance(builder);
          withHeight.bitField0 |= 2;
          withHeight.height = height;
          if (imageSource.hasUrl()) {
            String name = imageSource.getUrl();
            BuilderAccess.copyOnWrite(builder);
            OneofPayloadMessage withUrl = (OneofPayloadMessage) BuilderAccess.instance(builder);
            name.getClass();
            withUrl.kind = 1;
            withUrl.payload = name;
          }
          BuilderAccess.copyOnWrite(metadataBuilder);
          RepeatedItemsMessage2 metadata = (RepeatedItemsMessage2) BuilderAccess.instance(metadataBuilder);
          OneofPayloadMessage sourceMetadata = (OneofPayloadMessage) builder.build();
          sourceMetadata.getClass();
          metadata.ensureItemsIsMutable();
          metadata.items.add(sourceMetadata);
        }
        // unbindView clears this tag again, but only while primaryImage is true.
        view.setTag(R.id.image_state_metadata_tag,
            (RepeatedItemsMessage2) metadataBuilder.build());
      }
      // The load starts last, after the listener and the metadata tag are in place.
      requestBuilder.into(imageTarget);
    }
  }

  @Override
  protected final void unbindView(
      ComponentContext context, Object content) {
    GlideImageState state = (GlideImageState) context.getScopedComponentInfo().getStateContainer();
    ImageView view = (ImageView) content;
    ElementsCallback2 visibilityTracker = this.visibilityTracker;
    Boolean primaryImage = this.primaryImage;
    ImageLoadCallback loadCallback = this.loadCallback;
    ImageLoadCallback callback = state.loadCallback;
    ElementsDrawableOptions styleConfig = this.styleConfig;
    ImageRequestManager requestManager = state.requestManager;
    CachedValue requestOptions = GlideImageHelper.requestOptions;
    if (visibilityTracker != null) {
      visibilityTracker.onUnbind(view.hashCode());
    }

    // The state's manager is used when present. Otherwise a manager is looked up from the context,
    // falling back to the application context when the activity context is destroyed.
    if (requestManager != null) {
      requestManager.clear(view);
    } else {
      Context androidContext = context.getAndroidContext();
      if (!AdFeatureFlags.isContextDestroyed(androidContext)) {
        RequestManagerProvider.forContext(androidContext).clear(view);
      } else {
        RequestManagerProvider.forContext(androidContext.getApplicationContext()).clear(view);
      }
    }

    if (primaryImage != null
        && primaryImage) {
      view.setTag(R.id.image_state_metadata_tag, null);
    }
    AtomicBoolean isUnboundFlag = (AtomicBoolean) view.getTag(R.id.image_component_unbound_tag);
    if (isUnboundFlag != null) {
      isUnboundFlag.set(false);
    }
    // Both the prop callback and the state callback are released, since bindView may have used
    // either one.
    GlideImageHelper.release(loadCallback);
    GlideImageHelper.release(callback);

    if (styleConfig != null
        && styleConfig.clearOnUnbind) {
      view.setImageDrawable(null);
    }

    int apiLevel = AccessibilityUtils.apiLevel;
    // The transition name is reset so a pooled view does not carry it into its next bind.
    view.setTransitionName(null);
  }

  @Override
  protected final void copyRenderState(ComponentState3 source, ComponentState3 dest) {
    GlideImageState src = (GlideImageState) source;
    GlideImageState dst = (GlideImageState) dest;
    // Carries the request manager and load callback built by resolveImageResults over to the next
    // render state.
    dst.loadCallback = src.loadCallback;
    dst.requestManager = src.requestManager;
  }

  /** Returns true when the image has to be loaded again. */
  @Override
  protected final boolean shouldUpdate(
      Component previous,
      ComponentState3 previousState,
      Component next,
      ComponentState3 nextState) {
    GlideImageComponent oldComponent = (GlideImageComponent) previous;
    GlideImageComponent newComponent = (GlideImageComponent) next;
    Pair3 skipNetworkLoadPair = new Pair3(
        oldComponent == null ? null : Boolean.valueOf(oldComponent.skipNetworkLoad),
        newComponent == null ? null : Boolean.valueOf(newComponent.skipNetworkLoad));
    Pair3 imageDataPair = new Pair3(
        oldComponent == null ? null : oldComponent.imageData,
        newComponent == null ? null : newComponent.imageData);
    Pair3 propertySetPair = new Pair3(
        oldComponent == null ? null : oldComponent.propertySet,
        newComponent == null ? null : newComponent.propertySet);
    Pair3 loadCallbackPair = new Pair3(
        oldComponent == null ? null : ((GlideImageState) previousState).loadCallback,
        newComponent != null ? ((GlideImageState) nextState).loadCallback : null);
    CachedValue requestOptions = GlideImageHelper.requestOptions;
    // Returns true when the property sets differ. With network loading on, any imageData change
    // also returns true. Otherwise a change returns true unless an old callback exists and the
    // parsed messages match after the old mode is normalised. In that case, or when parsing fails,
    // the old callback switches mode and the method returns false.
    Boolean newSkipNetworkLoad = (Boolean) skipNetworkLoadPair.second;
    Page oldImageData = (Page) imageDataPair.first;
    Page newImageData = (Page) imageDataPair.second;
    boolean samePropertySet = Objects.equals(propertySetPair.second, propertySetPair.first);
    boolean changed = true;
    if (samePropertySet) {
      if (newSkipNetworkLoad != null && !newSkipNetworkLoad) {
        if (!Objects.equals(newImageData, oldImageData)) {
          return changed;
        }
      } else if (newImageData != null && oldImageData != null && !Objects.equals(newImageData, oldImageData)) {
        if (loadCallbackPair.first == null) {
          return changed;
        }
        try {
          byte[] oldBytes = oldImageData.toByteArray();
          ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
          FourCommandMessage defaultInstance = FourCommandMessage.defaultInstance;
          FourCommandMessage oldElementMeta =
              (FourCommandMessage) MessageAccess.parseFrom(defaultInstance, oldBytes, generatedRegistry);
          FourCommandMessage newElementMeta = (FourCommandMessage) MessageAccess.parseFrom(
              defaultInstance, newImageData.toByteArray(), ExtensionAccess.generatedRegistry());
          GeneratedMessageLite.Builder oldBuilder = oldElementMeta.toBuilder();
          // The old mode is normalised before comparing: 0 and 3 become 1, and 2 stays 2. A
          // message that differs only in an old mode of 3 against a new mode of 1 therefore counts
          // as unchanged.
          int oldType = EnumNumberHelpers.mapInt3(oldElementMeta.mode);
          if (oldType == 0) {
            oldType = 1;
          }
          if (oldType == 2) {
            BuilderAccess.copyOnWrite(oldBuilder);
            FourCommandMessage instance = (FourCommandMessage) BuilderAccess.instance(oldBuilder);
            instance.mode = 2;
            instance.bitField0 |= 0x10;
          } else if (oldType == 3 || oldType == 1) {
            BuilderAccess.copyOnWrite(oldBuilder);
            FourCommandMessage instance = (FourCommandMessage) BuilderAccess.instance(oldBuilder);
            instance.mode = 1;
            instance.bitField0 |= 0x10;
          }
          if (!Objects.equals(newElementMeta, oldBuilder.build())) {
            return changed;
          }
        } catch (InvalidProtocolBufferException e) {
          // Unparsable data falls through to the callback update below.
        }
        ImageLoadCallback callback = (ImageLoadCallback) loadCallbackPair.first;
        if (callback != null) {
          // A fitMode of 2 selects onSecondaryMode, and every other value selects onDefaultMode.
          // The image is updated through the existing callback instead of being reloaded.
          if (newImageData.getFitMode() == 2) {
            callback.onSecondaryMode();
          } else {
            callback.onDefaultMode();
          }
        }
      }
      changed = false;
    }
    return changed;
  }

  @Override
  protected final boolean isTransparent() {
    return true;
  }

  @Override
  public final boolean isCacheable() {
    return true;
  }

  @Override
  public final boolean isClickable() {
    return true;
  }

  @Override
  public final void preloadImage(Holder6 layoutState) {
    GlideImageLayoutData layoutData = (GlideImageLayoutData) layoutState;
    GlideRequest request = layoutData.request;
    Size measuredSize = layoutData.size;
    SectionList imageSources = this.imageSources;
    CachedValue requestOptions = GlideImageHelper.requestOptions;
    if (request != null
        && imageSources.size() != 0
        && imageSources.get(0).hasUrl()) {
      String scheme = AdFeatureFlags.parseUri(imageSources.get(0).getUrl()).getScheme();
      if (("http".equals(scheme) || "https".equals(scheme))
          && measuredSize.width > 0 && measuredSize.height > 0) {
        ((RequestBuilder3) request.requestBuilder.clone().diskCacheStrategy(CacheStrategy.SOURCE))
            .preload(measuredSize.width, measuredSize.height);
      }
    }
  }

  @Override
  public final void onPrepare() {
    CachedValue requestOptions = GlideImageHelper.requestOptions;
  }

  @Override
  public final boolean isOpaque() {
    return true;
  }

  @Override
  public final boolean isMeasurable() {
    return true;
  }

  @Override
  public final boolean isEquivalentTo(Component other) {
    if (this == other) {
      return true;
    }
    // All 28 props are compared. Floats use Float.compare, so NaN equals NaN while 0.0 and -0.0
    // differ.
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    GlideImageComponent that = (GlideImageComponent) other;

    if (primaryImage != null
        ? !primaryImage.equals(that.primaryImage)
        : that.primaryImage != null) {
      return false;
    }
    if (loadCallback != null
        ? !loadCallback.equals(that.loadCallback)
        : that.loadCallback != null) {
      return false;
    }
    if (showOverlay != that.showOverlay) {
      return false;
    }
    if (imageOptions != null
        ? !imageOptions.equals(that.imageOptions)
        : that.imageOptions != null) {
      return false;
    }
    if (elementContext != null
        ? !elementContext.equals(that.elementContext)
        : that.elementContext != null) {
      return false;
    }
    if (placeholderSources != null
        ? !placeholderSources.equals(that.placeholderSources)
        : that.placeholderSources != null) {
      return false;
    }
    if (styleConfig != null
        ? !styleConfig.equals(that.styleConfig)
        : that.styleConfig != null) {
      return false;
    }
    if (lazyLoad != that.lazyLoad) {
      return false;
    }
    if (errorSources != null
        ? !errorSources.equals(that.errorSources)
        : that.errorSources != null) {
      return false;
    }
    if (scaleOnLoad != that.scaleOnLoad) {
      return false;
    }
    if (imageSources != null
        ? !imageSources.equals(that.imageSources)
        : that.imageSources != null) {
      return false;
    }
    if (visibilityTracker != null
        ? !visibilityTracker.equals(that.visibilityTracker)
        : that.visibilityTracker != null) {
      return false;
    }
    if (Float.compare(that.cornerRadius, cornerRadius) != 0) {
      return false;
    }
    if (actionHandler != null
        ? !actionHandler.equals(that.actionHandler)
        : that.actionHandler != null) {
      return false;
    }
    if (mediaHandler != null
        ? !mediaHandler.equals(that.mediaHandler)
        : that.mediaHandler != null) {
      return false;
    }
    if (scaleType != that.scaleType) {
      return false;
    }
    if (imageData != null ? !imageData.equals(that.imageData) : that.imageData != null) {
      return false;
    }
    if (skipNetworkLoad != that.skipNetworkLoad) {
      return false;
    }
    if (errorReporter != null
        ? !errorReporter.equals(that.errorReporter)
        : that.errorReporter != null) {
      return false;
    }
    if (tapCommand != null ? !tapCommand.equals(that.tapCommand) : that.tapCommand != null) {
      return false;
    }
    if (command != null ? !command.equals(that.command) : that.command != null) {
      return false;
    }
    if (fitMode != that.fitMode) {
      return false;
    }
    if (propertySet != null ? !propertySet.equals(that.propertySet) : that.propertySet != null) {
      return false;
    }
    if (logMissingSource != that.logMissingSource) {
      return false;
    }
    if (tintColor != null ? !tintColor.equals(that.tintColor) : that.tintColor != null) {
      return false;
    }
    if (Float.compare(that.offsetX, offsetX) != 0) {
      return false;
    }
    if (Float.compare(that.offsetY, offsetY) != 0) {
      return false;
    }
    if (borderWidth != that.borderWidth) {
      return false;
    }

    return true;
  }

  @Override
  protected final int getPoolSize() {
    // Up to 30 ImageViews are kept in the pool for reuse.
    return 30;
  }
}
