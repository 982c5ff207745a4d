/*
 * A single Function whose apply takes a different branch for each case id fixed at construction,
 * combining the captured arg with the input obj. Many branches are small adapters such as a view
 * lookup, a file under a directory, a callback call or a map entry value, while others rebuild
 * protobuf-lite messages through builders, calling BuilderAccess.copyOnWrite before each direct
 * field write and setting the matching presence bit. Case 0 assembles a MediaGenerationManager
 * from dependency providers, and any id outside 0 to 19 falls to the default branch, which creates
 * a SessionController2. caseId and arg are both set once in the constructor.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import com.google.common.flogger.GoogleLogger;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.time.Duration;
import java.util.Optional;

import java.io.File;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.function.Function;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class SwitchFunction13
    implements Function {

    /**
     * Selects the branch in apply; values other than 0 to 19 reach the default branch.
     */
    private final int caseId;
    /**
     * Captured context whose expected type depends on caseId; each branch casts it, so a
     * mismatched pairing throws ClassCastException.
     */
    public final Object arg;

    public SwitchFunction13(Object obj, int i) {
        caseId = i;
        arg = obj;
    }

    /**
     * Inherited default composition: this function runs first, then the given one.
     */
    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        switch (caseId) {
            default:
                // Default branch: obj is used as the String argument alongside the holder's
                // service host, and a new controller is created on every call.
                return new SessionController2((ServiceHost) ((SessionHolder2) arg).serviceHost, (String) obj);

            case 0: {
                // Case 0 ignores obj; it resolves the manager's dependencies from the providers
                // reachable through arg and builds a new manager on each call.
                ClientMessage clientmessage = (ClientMessage) ClientMessage.DEFAULT_INSTANCE.newBuilderForType().build();
                SwitchingProvider3 switchingprovider3 = (SwitchingProvider3) ((CloseConfirmationHost) ((AdSlotCoordinator) arg).NO_VALUE).host;
                ComponentBindings componentbindings = switchingprovider3.component;
                SuggestConfig suggestConfig = (SuggestConfig) componentbindings.suggestConfigProvider.get();
                RootComponent root = switchingprovider3.root;
                Executor mainExecutor = (Executor) root.mainExecutorProvider.get();
                // Requested but not handed to the manager.
                Executor backgroundExecutor = (Executor) root.backgroundExecutorProvider.get();
                ErrorReporter3 errorReporter = (ErrorReporter3) root.errorReporterProvider.get();
                InputBindings inputBindings = componentbindings.inputBindings;
                RootComponent inputRoot = inputBindings.root;
                // A separate SuggestConfig is built from the input bindings for the panel
                // controller, distinct from the suggestConfig handed to the manager directly.
                SuggestConfig inputSuggestConfig = new SuggestConfig(
                        (AccountRepository) inputRoot.accountRepositoryProvider.get(),
                        (ConfigStore) inputRoot.configStoreProvider.get(),
                        (TelemetryLogger) inputRoot.telemetryLoggerProvider.get(),
                        (SuggestSettings) inputBindings.suggestSettingsProvider.get());
                RootComponent componentRoot = componentbindings.root;
                InputPanelController inputPanelController = new InputPanelController(
                        inputSuggestConfig,
                        (Executor) componentRoot.mainExecutorProvider.get(),
                        (WorkScope) componentbindings.scopeProvider.get());
                Context context = (Context) root.contextProvider.get();
                CommandRouter2 commandRouter = (CommandRouter2) switchingprovider3.activityBindings.commandRouterProvider.get();
                NetworkStateMonitor networkStateMonitor = (NetworkStateMonitor) root.networkStateMonitorProvider.get();
                MediaComponentWrapper mediaComponentWrapper = (MediaComponentWrapper) componentbindings.mediaComponentWrapperProvider.get();
                LatencyActionLoggerFactory latencyLoggerFactory = (LatencyActionLoggerFactory) root.latencyLoggerFactoryProvider.get();
                NetworkCacheHelper networkCacheHelper = (NetworkCacheHelper) switchingprovider3.serviceBindings.networkCacheHelperProvider.get();
                AppBindings appBindings = componentRoot.appBindings;
                ImageUploadHelper imageUploadHelper = new ImageUploadHelper(
                        (Context) componentRoot.contextProvider.get(),
                        (UploadClient) appBindings.uploadClientProvider.get(),
                        appBindings.createAceGlobalConfigClient(),
                        (WorkScope) componentRoot.appScopeProvider.get(),
                        (ExperimentFlags2) appBindings.experimentFlagsProvider.get(),
                        ScopedProvider.wrap(componentbindings.lazyDependencyProvider),
                        (ErrorReporter3) componentRoot.errorReporterProvider.get());
                Context mediaContext = (Context) componentRoot.contextProvider.get();
                SessionSource sessionSource = (SessionSource) inputBindings.sessionSourceProvider.get();
                CoroutineContext commandQueueResultHandle = (CoroutineContext) inputRoot.commandQueueResultHandleProvider.get();
                // The getClass() calls act as null checks, throwing NullPointerException before
                // createSession if either value is missing.
                sessionSource.getClass();
                commandQueueResultHandle.getClass();
                SessionHandle session = CompatHelper.createSession(sessionSource, commandQueueResultHandle);
                ResourceHolder resourceHolder = (ResourceHolder) componentRoot.resourceHolderProvider.get();
                GlobalConfigClient globalConfigClient = inputBindings.createGlobalConfigClient();
                // The resolver receives the session created above plus the lightweight and
                // blocking executors from the component root.
                MediaUriResolver mediaUriResolver = new MediaUriResolver(
                        mediaContext,
                        session,
                        resourceHolder,
                        globalConfigClient,
                        (Executor) componentRoot.lightweightExecutorProvider.get(),
                        (Executor) componentRoot.blockingExecutorProvider.get());
                return new MediaGenerationManager(clientmessage, suggestConfig, mainExecutor, errorReporter, inputPanelController, context, commandRouter, networkStateMonitor, mediaComponentWrapper, latencyLoggerFactory, networkCacheHelper, imageUploadHelper, mediaUriResolver);
            }

            case 1: {
                UUID id = ((GraphicalSegment) obj).id;
                // obj must be a GraphicalSegment; transforms are looked up by its UUID.
                return ((MediaEnginePlaybackController) arg).findTransformsForUuid(id);
            }

            case 2:
                // Android's requireViewById throws instead of returning null when no view has the
                // given id.
                return ((android.view.View) arg).requireViewById(((Integer) obj).intValue());

            case 3: {
                InsetsAnimationState insetsAnimationState = (InsetsAnimationState) obj;
                GoogleLogger logger = MediaEngineEffectsController.LOGGER;
                // Only content case 110 gets a style and samples: a null style falls back to the
                // default instance and the samples come from arg's SampleList extension; every
                // other case gets the one-argument effect.
                if (insetsAnimationState.c == 110) {
                    StickerStyle stickerStyle = insetsAnimationState.stickerStyle;
                    StickerStyle style = stickerStyle == null ? StickerStyle.DEFAULT_INSTANCE : stickerStyle;
                    Optional styleOptional = Optional.of(style);
                    Optional samplesOptional = Optional.of((SampleList) ProtoExtensions.getExtension((OverlayEditLayer) arg, SampleList.EXTENSION));
                    return new TextStickerEffect(insetsAnimationState, styleOptional, samplesOptional);
                }
                return new TextStickerEffect(insetsAnimationState);
            }

            case 4: {
                TimelineEntry timelineEntry = (TimelineEntry) obj;
                GoogleLogger logger = Finder.LOGGER;
                // Returns null when the segment is missing, its URI is not a local file, or the
                // URI has no path, so a TrackRequest is produced only for local files.
                MediaSegment segment = (MediaSegment) Finder.findSegment((SegmentProvider) arg, timelineEntry.segmentId).orElse(null);
                if (segment == null) {
                    return null;
                }
                // When the source case is not 100, the default UriSource is used and its uri field
                // is parsed instead.
                Uri uri = Uri.parse((segment.sourceCase == 100 ? (UriSource) segment.source : UriSource.DEFAULT_INSTANCE).uri);
                if (uri == null || !UriUtil.isLocalFile(uri)) {
                    return null;
                }
                String path = uri.getPath();
                if (path == null) {
                    return null;
                }
                GeneratedMessageLite.Builder requestBuilder = TrackRequest.DEFAULT_INSTANCE.newBuilderForType();
                // Each direct write to the builder's instance is preceded by copyOnWrite so the
                // builder owns a mutable copy; presence bit 1 marks path as set.
                BuilderAccess.copyOnWrite(requestBuilder);
                TrackRequest request = (TrackRequest) BuilderAccess.instance(requestBuilder);
                request.presenceBits |= 1;
                request.path = path;
                // Presence bits accumulate: path sets 1, trackInfo 2 and metadata 4, so a request
                // carrying all three has presenceBits 7.
                TrackInfo trackInfo = Finder.toTrackInfo(segment);
                BuilderAccess.copyOnWrite(requestBuilder);
                TrackRequest request1 = (TrackRequest) BuilderAccess.instance(requestBuilder);
                trackInfo.getClass();
                request1.trackInfo = trackInfo;
                request1.presenceBits |= 2;
                SegmentAnnotation annotation = (SegmentAnnotation) ProtoSupport.unpackExtension(segment.extensions, SegmentAnnotation.EXTENSION);
                // Metadata is copied only when the annotation's first presence bit is set; a null
                // metadata field is replaced by the default instance.
                if (annotation != null && (annotation.presenceBits & 1) != 0) {
                    TrackMetadata metadata = annotation.metadata;
                    if (metadata == null) {
                        metadata = TrackMetadata.DEFAULT_INSTANCE;
                    }
                    BuilderAccess.copyOnWrite(requestBuilder);
                    TrackRequest request2 = (TrackRequest) BuilderAccess.instance(requestBuilder);
                    metadata.getClass();
                    request2.metadata = metadata;
                    request2.presenceBits |= 4;
                }
                return (TrackRequest) requestBuilder.build();
            }

            case 5: {
                Long segmentId = (Long) obj;
                GoogleLogger logger = Finder.LOGGER;
                // Optional.stream yields zero or one segment, so an unknown id gives an empty
                // stream rather than null.
                return Finder.findSegment((SegmentProvider) arg, segmentId.longValue()).stream();
            }

            case 6:
                // Resolves obj as a child name under arg's directory; constructing the File does
                // not touch the file system.
                return new File(((FileRoot) arg).directory, (String) obj);

            case 7: {
                SampleList samplelist = (SampleList) obj;
                // Rebuilds the list: samples are cleared, the ones accepted by the
                // FilterPredicate9 built from arg are added back, and a new sample built from the
                // mutation is appended last.
                StitchedSegmentsBuilder stitchedsegmentsbuilder = (StitchedSegmentsBuilder) samplelist.toBuilder();
                BuilderAccess.copyOnWrite(stitchedsegmentsbuilder);
                ((SampleList) BuilderAccess.instance(stitchedsegmentsbuilder)).c = MessageAccess.emptyProtobufList();
                stitchedsegmentsbuilder.addAllSegments((Iterable) samplelist.c.stream().filter(new FilterPredicate9(arg, 8)).collect(SampleCollectors.LIST));
                // Enum-like mutation fields are stored minus one, so a textAlignment of 3 is
                // written as 2. Each field sets its own bit in b: 1 elementId, 2 startTime, 4
                // fontName, 8 textAlignment, 0x10 sizingMode, 0x20 text, 0x40 writingDirection,
                // giving 0x7F once all are set.
                StitchedSegmentsBuilder messagebuilder = (StitchedSegmentsBuilder) MediaSample.defaultInstance.newBuilderForType();
                BuilderAccess.copyOnWrite(messagebuilder);
                MediaSample mediasample = (MediaSample) BuilderAccess.instance(messagebuilder);
                mediasample.b = 1 | mediasample.b;
                TextStyleMutation mutation = (TextStyleMutation) arg;
                mediasample.elementId = mutation.elementId;
                BuilderAccess.copyOnWrite(messagebuilder);
                MediaSample mediasample1 = (MediaSample) BuilderAccess.instance(messagebuilder);
                String fontName = mutation.fontName;
                // fontName and text must be non-null; getClass throws NullPointerException before
                // the field is written.
                fontName.getClass();
                mediasample1.b = 4 | mediasample1.b;
                mediasample1.fontName = fontName;
                BuilderAccess.copyOnWrite(messagebuilder);
                MediaSample mediasample2 = (MediaSample) BuilderAccess.instance(messagebuilder);
                mediasample2.b = 2 | mediasample2.b;
                mediasample2.startTime = mutation.startTime;
                BuilderAccess.copyOnWrite(messagebuilder);
                MediaSample mediasample3 = (MediaSample) BuilderAccess.instance(messagebuilder);
                mediasample3.textAlignment = -1 + mutation.textAlignment;
                mediasample3.b = 8 | mediasample3.b;
                BuilderAccess.copyOnWrite(messagebuilder);
                MediaSample mediasample4 = (MediaSample) BuilderAccess.instance(messagebuilder);
                mediasample4.sizingMode = -1 + mutation.sizingMode;
                mediasample4.b = 0x10 | mediasample4.b;
                BuilderAccess.copyOnWrite(messagebuilder);
                MediaSample mediasample5 = (MediaSample) BuilderAccess.instance(messagebuilder);
                String text = mutation.text;
                text.getClass();
                mediasample5.b = 0x20 | mediasample5.b;
                mediasample5.text = text;
                BuilderAccess.copyOnWrite(messagebuilder);
                MediaSample mediasample6 = (MediaSample) BuilderAccess.instance(messagebuilder);
                mediasample6.writingDirection = -1 + mutation.writingDirection;
                mediasample6.b = 0x40 | mediasample6.b;
                messagebuilder.addAllRecords(mutation.records);
                MediaSample mediasample7 = (MediaSample) messagebuilder.build();
                BuilderAccess.copyOnWrite(stitchedsegmentsbuilder);
                SampleList samplelist1 = (SampleList) BuilderAccess.instance(stitchedsegmentsbuilder);
                mediasample7.getClass();
                // The new sample is added after the filtered ones, so it ends up last;
                // ensureSamplesIsMutable prepares the list for the add.
                samplelist1.ensureSamplesIsMutable();
                samplelist1.c.add(mediasample7);
                return (SampleList) stitchedsegmentsbuilder.build();
            }

            case 8: {
                boolean flag = ((SegmentFlagMutation) arg).flag;
                // A true flag sets the value to 0.3 and false clears it to null; the second value
                // argument is always null and the trailing 5 is passed to copy unchanged.
                return TransientSegmentDecoration.copy((TransientSegmentDecoration) obj, flag ? Float.valueOf(0.3F) : null, null, 5);
            }

            case 9: {
                Float value = ((FloatMutation) arg).value;
                // Same copy as case 8, but using the mutation's own value, which may be null.
                return TransientSegmentDecoration.copy((TransientSegmentDecoration) obj, value, null, 5);
            }

            case 10:
                // Cases 10 and 11 both ignore obj and return the remap's stored value.
                return ((TimelineRemap) arg).value;

            case 11:
                return ((TimelineRemap) arg).value;

            case 12:
                // Ignores obj and returns the captured entry's value.
                return (ProtoSupport) ((Map.Entry) arg).getValue();

            case 13:
                // Cases 13 and 14 forward obj to the captured callback and return its result.
                return ((UnaryCallback) arg).invoke(obj);

            case 14:
                return ((UnaryCallback) arg).invoke(obj);

            case 15: {
                InsetsAnimationState insetsAnimationState = (InsetsAnimationState) obj;
                // Every state is first mapped through the timeline mapper; only content case 110
                // may then have its text element overridden from a matching sample.
                ListHolderProto2 mapped = (ListHolderProto2) ApiModelHelper.mapToMessage(TimelineMapper.MAPPER, insetsAnimationState);
                if (insetsAnimationState.c != 110) {
                    return mapped;
                }
                // Takes the first sample in arg's SampleList extension accepted by an
                // EventPredicate built from the state's element id; when none matches, the mapped
                // message is returned unchanged.
                Optional optional1 = (((SampleList) ProtoExtensions.getExtension((OverlayEditLayer) arg, SampleList.EXTENSION)).c).stream()
                        .filter(new EventPredicate(insetsAnimationState.elementId, 2)).findFirst();
                if (optional1.isPresent()) {
                    MediaSample sample = (MediaSample) optional1.get();
                    ElementData elementData = mapped.data;
                    if (elementData == null) {
                        elementData = ElementData.DEFAULT_INSTANCE;
                    }
                    // When the element is not the text case, the default TextElementData is the
                    // base, and the rebuilt data is written back as element case 1 in either case.
                    LiteMessage element = elementData.elementCase == 1 ? (TextElementData) elementData.element : TextElementData.DEFAULT_INSTANCE;
                    GeneratedMessageLite.Builder holderBuilder = mapped.toBuilder();
                    GeneratedMessageLite.Builder dataBuilder = elementData.toBuilder();
                    GeneratedMessageLite.Builder elementBuilder = element.toBuilder();
                    String text = sample.text;
                    BuilderAccess.copyOnWrite(elementBuilder);
                    TextElementData element0 = (TextElementData) BuilderAccess.instance(elementBuilder);
                    text.getClass();
                    element0.presenceBits |= 1;
                    element0.text = text;
                    // A converted sizing mode of 0 is raised to 1 and then stored minus one, so it
                    // is written as 0; a mode of 3 is written as 2.
                    int sizingMode = SharedHelpers.toSizingMode(sample.sizingMode);
                    if (sizingMode == 0) {
                        sizingMode = 1;
                    }
                    BuilderAccess.copyOnWrite(elementBuilder);
                    TextElementData element1 = (TextElementData) BuilderAccess.instance(elementBuilder);
                    element1.sizingMode = sizingMode - 1;
                    element1.presenceBits |= 0x20;
                    int currentMode = SharedHelpers.toSizingMode(sample.sizingMode);
                    int size;
                    // Mode 3 takes the alternate size from the text content; every other mode,
                    // including 0, takes the default size.
                    if (currentMode != 0 && currentMode == 3) {
                        size = (insetsAnimationState.c == 110 ? (TextContent) insetsAnimationState.content : TextContent.DEFAULT_INSTANCE).alternateSize;
                    } else {
                        size = (insetsAnimationState.c == 110 ? (TextContent) insetsAnimationState.content : TextContent.DEFAULT_INSTANCE).defaultSize;
                    }
                    SizeValue sizeValue = SizeConverter.convert(size);
                    BuilderAccess.copyOnWrite(elementBuilder);
                    TextElementData element2 = (TextElementData) BuilderAccess.instance(elementBuilder);
                    sizeValue.getClass();
                    element2.size = sizeValue;
                    element2.presenceBits |= 4;
                    String fontName = sample.fontName;
                    BuilderAccess.copyOnWrite(elementBuilder);
                    TextElementData element3 = (TextElementData) BuilderAccess.instance(elementBuilder);
                    fontName.getClass();
                    element3.presenceBits |= 0x40;
                    element3.fontName = fontName;
                    // Writing direction follows the same rule as sizing mode: 0 becomes 1, then
                    // one less is stored.
                    int direction = SharedHelpers.toWritingDirection(sample.writingDirection);
                    if (direction == 0) {
                        direction = 1;
                    }
                    BuilderAccess.copyOnWrite(elementBuilder);
                    TextElementData element4 = (TextElementData) BuilderAccess.instance(elementBuilder);
                    element4.writingDirection = direction - 1;
                    element4.presenceBits |= 0x80;
                    TextElementData builtElement = (TextElementData) elementBuilder.build();
                    BuilderAccess.copyOnWrite(dataBuilder);
                    ElementData data5 = (ElementData) BuilderAccess.instance(dataBuilder);
                    builtElement.getClass();
                    data5.element = builtElement;
                    data5.elementCase = 1;
                    ElementData builtData = (ElementData) dataBuilder.build();
                    // Bit 2 in b marks the rebuilt data as present on the holder.
                    BuilderAccess.copyOnWrite(holderBuilder);
                    ListHolderProto2 holder6 = (ListHolderProto2) BuilderAccess.instance(holderBuilder);
                    builtData.getClass();
                    holder6.data = builtData;
                    holder6.b |= 2;
                    // optional1 is reused to carry the rebuilt holder so orElse below returns it;
                    // without a match it still holds the empty search result and orElse falls back
                    // to mapped.
                    optional1 = Optional.ofNullable((ListHolderProto2) holderBuilder.build());
                }
                return (ListHolderProto2) optional1.orElse(mapped);
            }

            case 16: {
                ItemList itemList = (ItemList) obj;
                String tag = ItemListEditor.TAG;
                // Only value case 5 is rewritten; lists with any other value case pass through
                // unchanged.
                if (itemList.valueCase != 5) {
                    return itemList;
                }
                GeneratedMessageLite.Builder listBuilder = itemList.toBuilder();
                GeneratedMessageLite.Builder labelBuilder = LabelValue.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(labelBuilder);
                LabelValue label = (LabelValue) BuilderAccess.instance(labelBuilder);
                // arg must be a non-null String; it replaces the existing case-5 value with a
                // fresh LabelValue whose bit 1 is set.
                arg.getClass();
                label.presenceBits |= 1;
                label.label = (String) arg;
                BuilderAccess.copyOnWrite(listBuilder);
                ItemList list = (ItemList) BuilderAccess.instance(listBuilder);
                LabelValue builtLabel = (LabelValue) labelBuilder.build();
                builtLabel.getClass();
                list.value = builtLabel;
                list.valueCase = 5;
                return (ItemList) listBuilder.build();
            }

            case 17: {
                InsetsAnimationState insetsAnimationState = (InsetsAnimationState) obj;
                // Content case 103 always goes on to normalization; other states go on only when
                // they are timed segments whose clip kind, read from content case 107 or the
                // default, is neither 10 nor 9.
                if (insetsAnimationState.c != 103) {
                    if (!ProtoSupport.isTimedSegment(insetsAnimationState)) {
                        return insetsAnimationState;
                    }
                    TimedContent content = insetsAnimationState.c == 107 ? (TimedContent) insetsAnimationState.content : TimedContent.DEFAULT_INSTANCE;
                    if ((content.detailCase == 2 ? (ClipDetail) content.detail : ClipDetail.DEFAULT_INSTANCE).kind == 10) {
                        return insetsAnimationState;
                    }
                    TimedContent content1 = insetsAnimationState.c == 107 ? (TimedContent) insetsAnimationState.content : TimedContent.DEFAULT_INSTANCE;
                    if ((content1.detailCase == 2 ? (ClipDetail) content1.detail : ClipDetail.DEFAULT_INSTANCE).kind == 9) {
                        return insetsAnimationState;
                    }
                }
                LiteMessage startOffset = insetsAnimationState.startOffset;
                LiteMessage start = startOffset == null ? com.google.protobuf.Duration.getDefaultInstance() : startOffset;
                com.google.protobuf.Duration zero = ProtoTimeUtil.ZERO;
                // The state is returned as is when it already starts at zero and lasts exactly
                // arg; a null start or duration is compared as the default Duration.
                if (start.equals(zero)) {
                    LiteMessage currentDuration = insetsAnimationState.duration;
                    if ((currentDuration == null ? com.google.protobuf.Duration.getDefaultInstance() : currentDuration).equals(DurationConverter.toProtoDuration((Duration) arg))) {
                        return insetsAnimationState;
                    }
                }
                // Otherwise the copy gets a zero start offset with flag 0x10 and arg converted to
                // a protobuf Duration with flag 0x20.
                SegmentBuilder segmentBuilder = (SegmentBuilder) insetsAnimationState.toBuilder();
                BuilderAccess.copyOnWrite(segmentBuilder);
                InsetsAnimationState state0 = (InsetsAnimationState) BuilderAccess.instance(segmentBuilder);
                zero.getClass();
                state0.startOffset = zero;
                state0.flags |= 0x10;
                com.google.protobuf.Duration duration = DurationConverter.toProtoDuration((Duration) arg);
                BuilderAccess.copyOnWrite(segmentBuilder);
                InsetsAnimationState state1 = (InsetsAnimationState) BuilderAccess.instance(segmentBuilder);
                duration.getClass();
                state1.duration = duration;
                state1.flags |= 0x20;
                return (InsetsAnimationState) segmentBuilder.build();
            }

            case 18:
                // Ignores obj; an empty Optional yields the default TrackPoint.
                return (TrackPoint) ((Optional) arg).orElse(TrackPoint.DEFAULT_INSTANCE);

            case 19:
                // Delegates to the repository to build a subtree for the given content item.
                return ((AttachmentRepository) arg).buildSubTree((ContentItem) obj);
        }
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
