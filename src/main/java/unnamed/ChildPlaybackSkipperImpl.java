package unnamed;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.common.collect.ImmutableList;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ChildPlaybackSkipperImpl implements ChildPlaybackSkipper {
    public final InstanceProvider playerRef;
    public final InstanceProvider errorLoggerRef;
    private final InstanceProvider directorRef;
    private final Observable eventStream;
    private final ClientErrorListener errorLogger;
    public final Executor executor;
    private final InstanceProvider contentRef;
    private final CompositeDisposable subscriptions;
    public final ConcurrentHashMap segmentsByCpn;
    public final ConcurrentHashMap cueRangesByCpn;
    public volatile CueRangeManager contentCueRangeRegistrar;
    public volatile String contentCpn;

    public ChildPlaybackSkipperImpl(InstanceProvider playerRef, InstanceProvider directorRef, Observable chainedFuture1, Observable chainedFuture2, ClientErrorListener errorLogger, Executor executor, InstanceProvider errorLoggerRef, InstanceProvider contentRef) {
        playerRef.getClass();
        directorRef.getClass();
        chainedFuture1.getClass();
        errorLogger.getClass();
        executor.getClass();
        errorLoggerRef.getClass();
        contentRef.getClass();
        this.playerRef = playerRef;
        this.directorRef = directorRef;
        this.eventStream = chainedFuture2;
        this.errorLogger = errorLogger;
        this.executor = executor;
        this.errorLoggerRef = errorLoggerRef;
        this.contentRef = contentRef;
        this.cueRangesByCpn = new ConcurrentHashMap();
        this.segmentsByCpn = new ConcurrentHashMap();
        CompositeDisposable disposableSet = new CompositeDisposable();
        this.subscriptions = disposableSet;
        SwitchFunction switchFunction8 = new SwitchFunction(this, 8);
        SwitchingConsumer switchingConsumer = new SwitchingConsumer(switchFunction8, 13);
        SwitchFunction switchFunction9 = new SwitchFunction(this, 9);
        disposableSet.add(chainedFuture1.subscribe(switchingConsumer, new SwitchingConsumer(switchFunction9, 14)));
        SwitchFunction switchFunction10 = new SwitchFunction(this, 10);
        SwitchingConsumer switchingConsumer2 = new SwitchingConsumer(switchFunction10, 15);
        SwitchFunction switchFunction11 = new SwitchFunction(this, 11);
        disposableSet.add(chainedFuture2.subscribe(switchingConsumer2, new SwitchingConsumer(switchFunction11, 16)));
    }

    // Bit 2 of the mask drops the throwable, bit 4 selects the default error level.
    public static void logError$default(ChildPlaybackSkipperImpl childPlaybackSkipperImpl, String str, Throwable th, ErrorLevel errorLevel, int i) {
        if ((i & 4) != 0) {
            errorLevel = ErrorLevel.ERROR_LEVEL_ERROR;
        }
        if ((i & 2) != 0) {
            th = null;
        }
        ClientErrorListener errorLogger = childPlaybackSkipperImpl.errorLogger;
        ClientErrorBuilder builder = ClientErrorLoggable.builder();
        builder.setLevel(errorLevel);
        builder.category = 21;
        builder.type = 1;
        builder.setMessage(str);
        if (th != null) {
            builder.setThrowableException(th);
        }
        errorLogger.onLoggable(builder.build());
    }

    @Override
    public final OperationResult skipClip(String fromCpn, String toCpn) {
        fromCpn.getClass();
        toCpn.getClass();
        if (fromCpn.length() == 0) {
            GeneratedMessageLite.Builder resultBuilder = ErrorStatus.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(resultBuilder);
            ((ErrorStatus) BuilderAccess.instance(resultBuilder)).code = UiHelpers.mapPlaybackState(104);
            ((ErrorStatus) BuilderAccess.instance(resultBuilder)).presenceBits |= 1;
            BuilderAccess.copyOnWrite(resultBuilder);
            ((ErrorStatus) BuilderAccess.instance(resultBuilder)).presenceBits |= 2;
            ((ErrorStatus) BuilderAccess.instance(resultBuilder)).message = "fromCpn is empty";
            ErrorStatus result = (ErrorStatus) resultBuilder.build();
            result.getClass();
            return ReelPlaybackUtils.wrapInResult(result);
        }
        if (toCpn.length() == 0) {
            GeneratedMessageLite.Builder resultBuilder2 = ErrorStatus.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(resultBuilder2);
            ((ErrorStatus) BuilderAccess.instance(resultBuilder2)).code = UiHelpers.mapPlaybackState(202);
            ((ErrorStatus) BuilderAccess.instance(resultBuilder2)).presenceBits |= 1;
            BuilderAccess.copyOnWrite(resultBuilder2);
            ((ErrorStatus) BuilderAccess.instance(resultBuilder2)).presenceBits |= 2;
            ((ErrorStatus) BuilderAccess.instance(resultBuilder2)).message = "toCpn is empty";
            ErrorStatus result2 = (ErrorStatus) resultBuilder2.build();
            result2.getClass();
            return ReelPlaybackUtils.wrapInResult(result2);
        }
        SharedHolder director = (SharedHolder) contentRef.get();
        if (fromCpn.length() == 0) {
            GeneratedMessageLite.Builder builder = ErrorStatus.DEFAULT_INSTANCE.newBuilderForType();
            builder.getClass();
            UiHelpers.setPlaybackItemState(104, builder);
            UiHelpers.setPlaybackItemId("fromCpn is empty", builder);
            return ReelPlaybackUtils.wrapInResult(UiHelpers.buildPlaybackItem(builder));
        }
        if (toCpn.length() == 0) {
            GeneratedMessageLite.Builder builder2 = ErrorStatus.DEFAULT_INSTANCE.newBuilderForType();
            builder2.getClass();
            UiHelpers.setPlaybackItemState(202, builder2);
            UiHelpers.setPlaybackItemId("toCpn is empty", builder2);
            return ReelPlaybackUtils.wrapInResult(UiHelpers.buildPlaybackItem(builder2));
        }
        PlayerSession playbackSession = (PlayerSession) director.store;
        Object player = playbackSession.player;
        if (player == null) {
            ClientErrorListener logger = (ClientErrorListener) ((InstanceProvider) director.host).get();
            ClientErrorBuilder errorBuilder = ClientErrorLoggable.builder();
            errorBuilder.setMessage("[ChildPlaybackSkipperImpl] Director not found");
            errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            errorBuilder.category = 21;
            logger.onLoggable(errorBuilder.build());
            GeneratedMessageLite.Builder builder3 = ErrorStatus.DEFAULT_INSTANCE.newBuilderForType();
            builder3.getClass();
            UiHelpers.setPlaybackItemState(303, builder3);
            UiHelpers.setPlaybackItemId("[ChildPlaybackSkipperImpl] Director not found", builder3);
            return ReelPlaybackUtils.wrapInResult(UiHelpers.buildPlaybackItem(builder3));
        }
        ContentComponent contentComponent = ((PlaybackDirector) player).getTrackGroups();
        if (contentComponent == null) {
            String supportedCommands = "[ChildPlaybackSkipperImpl] Content component not found for toCpn: ".concat(toCpn);
            ClientErrorListener logger2 = (ClientErrorListener) ((InstanceProvider) director.host).get();
            ClientErrorBuilder errorBuilder2 = ClientErrorLoggable.builder();
            errorBuilder2.setMessage(supportedCommands);
            errorBuilder2.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            errorBuilder2.category = 21;
            errorBuilder2.type = 1;
            logger2.onLoggable(errorBuilder2.build());
            GeneratedMessageLite.Builder builder4 = ErrorStatus.DEFAULT_INSTANCE.newBuilderForType();
            builder4.getClass();
            UiHelpers.setPlaybackItemState(205, builder4);
            UiHelpers.setPlaybackItemId(supportedCommands, builder4);
            return ReelPlaybackUtils.wrapInResult(UiHelpers.buildPlaybackItem(builder4));
        }
        Timeline timeline = contentComponent.getTimeline();
        if (timeline == null) {
            String supportedCommands2 = "[ChildPlaybackSkipperImpl] Timeline not found for toCpn: ".concat(toCpn);
            ClientErrorListener logger3 = (ClientErrorListener) ((InstanceProvider) director.host).get();
            ClientErrorBuilder errorBuilder3 = ClientErrorLoggable.builder();
            errorBuilder3.setMessage(supportedCommands2);
            errorBuilder3.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            errorBuilder3.category = 21;
            logger3.onLoggable(errorBuilder3.build());
            GeneratedMessageLite.Builder builder5 = ErrorStatus.DEFAULT_INSTANCE.newBuilderForType();
            builder5.getClass();
            UiHelpers.setPlaybackItemState(2, builder5);
            UiHelpers.setPlaybackItemId(supportedCommands2, builder5);
            return ReelPlaybackUtils.wrapInResult(UiHelpers.buildPlaybackItem(builder5));
        }
        SharedHolder director2 = (SharedHolder) ((InstanceProvider) director.source).get();

        PlaybackTiming scheduleInfo = director2.findHandler(fromCpn);
        if (scheduleInfo != null && scheduleInfo.removeOnFinish && Intrinsics.areEqual(contentComponent.getTitle(), toCpn)) {
            if (!timeline.getChildIds(fromCpn).isEmpty()) {
                timeline.setListener(true, TimelineChangeReason.SKIP);
            } else {
                String format = String.format("[ChildPlaybackSkipperImpl] skipClip failed to remove segments for fromCpn: %s, toCpn: %s", Arrays.copyOf(new Object[]{fromCpn, toCpn}, 2));
                format.getClass();
                ClientErrorListener logger4 = (ClientErrorListener) ((InstanceProvider) director.host).get();
                ClientErrorBuilder errorBuilder4 = ClientErrorLoggable.builder();
                errorBuilder4.setMessage(format);
                errorBuilder4.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                errorBuilder4.category = 21;
                logger4.onLoggable(errorBuilder4.build());
            }
            return new OperationResult(true, null);
        }

        TimelineItem segmentFrom = timeline.getSegment(fromCpn);
        if (segmentFrom == null) {
            String concat = "[ChildPlaybackSkipperImpl] Segment not found for fromCpn: ".concat((String) fromCpn);
            ClientErrorListener errorListener = (ClientErrorListener) ((InstanceProvider) director.host).get();
            ClientErrorBuilder builder2 = ClientErrorLoggable.builder();
            builder2.setMessage(concat);
            builder2.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            builder2.category = 21;
            errorListener.onLoggable(builder2.build());
            GeneratedMessageLite.Builder builder3 = ErrorStatus.DEFAULT_INSTANCE.newBuilderForType();
            builder3.getClass();
            UiHelpers.setPlaybackItemState(203, builder3);
            UiHelpers.setPlaybackItemId(concat, builder3);
            return ReelPlaybackUtils.wrapInResult(UiHelpers.buildPlaybackItem(builder3));
        }
        TimelineItem segmentTo = timeline.getSegment(toCpn);
        if (segmentTo == null) {
            String concat2 = "[ChildPlaybackSkipperImpl] Segment not found for toCpn: ".concat((String) toCpn);
            ClientErrorListener errorListener2 = (ClientErrorListener) ((InstanceProvider) director.host).get();
            ClientErrorBuilder builder4 = ClientErrorLoggable.builder();
            builder4.setMessage(concat2);
            builder4.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            builder4.category = 21;
            errorListener2.onLoggable(builder4.build());
            GeneratedMessageLite.Builder builder5 = ErrorStatus.DEFAULT_INSTANCE.newBuilderForType();
            builder5.getClass();
            UiHelpers.setPlaybackItemState(202, builder5);
            UiHelpers.setPlaybackItemId(concat2, builder5);
            return ReelPlaybackUtils.wrapInResult(UiHelpers.buildPlaybackItem(builder5));
        }
        Timeline parentOfFrom = segmentFrom.getParent();
        if (parentOfFrom != null && (segmentTo instanceof PlaybackTaskNode)) {
            if (Intrinsics.areEqual(((PlaybackTaskNode) segmentTo).getParent(), parentOfFrom)) {
                parentOfFrom.setHead(segmentTo);
            }
        }
        if (segmentFrom instanceof LeafTimelineNode) {
            if (segmentTo instanceof LeafTimelineNode) {
                ((PlaybackDirector) player).setTitle(toCpn);
                return new OperationResult(true, null);
            }
            if (segmentTo instanceof PlaybackTaskNode) {
                TimelineItem nextSegment = timeline.findNext(fromCpn, Optional.of(new FormatPredicate(18)));
                if (Intrinsics.areEqual(nextSegment != null ? nextSegment.getKey() : null, toCpn)) {
                    ((PlaybackDirector) player).skipPrevious();
                } else {
                    timeline.setMuted(toCpn, true, TimelineChangeReason.SKIP);
                }
                return new OperationResult(true, null);
            }
        }

        if (segmentFrom instanceof PlaybackTaskNode) {
            if (segmentTo instanceof PlaybackTaskNode) {
                timeline.setMuted(toCpn, true, TimelineChangeReason.SKIP);
            } else if (segmentTo instanceof LeafTimelineNode) {
                ((PlaybackDirector) player).reset();
                ((PlaybackDirector) player).setTitle(toCpn);
            }
        }
        return new OperationResult(true, null);
    }

    @Override
    public final OperationResult scheduleCueRanges(List videoPlayerResponses, PlaybackTiming schedule, String contentCpn) {
        videoPlayerResponses.getClass();
        contentCpn.getClass();
        if (contentCpn.length() == 0) {
            GeneratedMessageLite.Builder resultBuilder = ErrorStatus.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(resultBuilder);
            ((ErrorStatus) BuilderAccess.instance(resultBuilder)).code = UiHelpers.mapPlaybackState(102);
            ((ErrorStatus) BuilderAccess.instance(resultBuilder)).presenceBits |= 1;
            BuilderAccess.copyOnWrite(resultBuilder);
            ((ErrorStatus) BuilderAccess.instance(resultBuilder)).presenceBits |= 2;
            ((ErrorStatus) BuilderAccess.instance(resultBuilder)).message = "contentCpn is empty";
            ErrorStatus result = (ErrorStatus) resultBuilder.build();
            result.getClass();
            return ReelPlaybackUtils.wrapInResult(result);
        }
        if (!Intrinsics.areEqual(contentCpn, this.contentCpn)) {
            String s = "contentCpn mismatch: current=" + this.contentCpn + ", provided=" + contentCpn + ". Aborting scheduling.";
            logError$default(this, s, null, ErrorLevel.ERROR_LEVEL_WARNING, 2);
            GeneratedMessageLite.Builder resultBuilder2 = ErrorStatus.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(resultBuilder2);
            ((ErrorStatus) BuilderAccess.instance(resultBuilder2)).code = UiHelpers.mapPlaybackState(302);
            ((ErrorStatus) BuilderAccess.instance(resultBuilder2)).presenceBits |= 1;
            BuilderAccess.copyOnWrite(resultBuilder2);
            ((ErrorStatus) BuilderAccess.instance(resultBuilder2)).presenceBits |= 2;
            ((ErrorStatus) BuilderAccess.instance(resultBuilder2)).message = s;
            ErrorStatus result2 = (ErrorStatus) resultBuilder2.build();
            result2.getClass();
            return ReelPlaybackUtils.wrapInResult(result2);
        }
        ImmutableList.Builder mutableList = ImmutableList.builderWithExpectedSize(4);
        PlayerResponseModelWrapper playerResponseModelWrapper = (PlayerResponseModelWrapper) CollectionsKt.firstOrNull(videoPlayerResponses);
        String firstChildCpn = playerResponseModelWrapper != null ? playerResponseModelWrapper.cpn : null;
        PlaybackService playbackService = (PlaybackService) directorRef.get();
        SharedHolder director = (SharedHolder) playerRef.get();
        boolean z = false;
        for (Iterator it = ((ImmutableList) videoPlayerResponses).listIterator(0); it.hasNext(); ) {
            PlayerResponseModelWrapper playerResponseModelWrapper2 = (PlayerResponseModelWrapper) it.next();
            String childCpn = playerResponseModelWrapper2.cpn;
            if (childCpn.length() == 0) {
                GeneratedMessageLite.Builder resultBuilder3 = ErrorStatus.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(resultBuilder3);
                ((ErrorStatus) BuilderAccess.instance(resultBuilder3)).code = UiHelpers.mapPlaybackState(104);
                ((ErrorStatus) BuilderAccess.instance(resultBuilder3)).presenceBits |= 1;
                BuilderAccess.copyOnWrite(resultBuilder3);
                ((ErrorStatus) BuilderAccess.instance(resultBuilder3)).presenceBits |= 2;
                ((ErrorStatus) BuilderAccess.instance(resultBuilder3)).message = "child CPN is empty";
                ErrorStatus result3 = (ErrorStatus) resultBuilder3.build();
                result3.getClass();
                return ReelPlaybackUtils.wrapInResult(result3);
            }
            ((Map) director.store).put(childCpn, schedule);
            PlayerResponse playerResponse = playerResponseModelWrapper2.playerResponse;
            PlaybackStartParameters startParameters;
            if (playerResponse == null) {
                startParameters = null;
            } else {
                PlaybackStartParametersBuilder parametersBuilder = PlaybackStartParameters.builder();
                parametersBuilder.setPrecededByMissingResponse(z);
                startParameters = parametersBuilder.build();
            }
            CpnToPlayerResponse cpnPlayerResponsePair = new CpnToPlayerResponse(childCpn, playerResponse, startParameters);
            mutableList.add(cpnPlayerResponsePair);
            z = playerResponse == null;
            CueRangeManager cueRangeManager = this.contentCueRangeRegistrar;
            if (cueRangeManager != null) {
                ChildCueRange childCueRange = new ChildCueRange(this, childCpn, schedule, contentCpn);
                cueRangeManager.addCue(childCueRange);
                if (Intrinsics.areEqual(childCpn, firstChildCpn)) {
                    this.cueRangesByCpn.put(firstChildCpn, childCueRange);
                }
            } else {
                logError$default(this, "contentCueRangeRegistrar is null, cannot add ad cue range for ".concat(childCpn), null, ErrorLevel.ERROR_LEVEL_WARNING, 2);
            }
        }
        ImmutableList itemList = mutableList.build();
        itemList.getClass();
        if (!itemList.isEmpty()) {
            long triggerTimeMs = schedule.getEndTimeMs();
            long endTimeMs = schedule.getEndTimeMs();
            PlayerEventBridge bridge = playbackService.playerEventListener;
            if (!itemList.isEmpty()) {
                PlayerSession playbackSession = (PlayerSession) bridge.service;
                Object player = playbackSession.player;
                if (player != null) {
                    Timeline timeline = ((PlaybackDirector) player).getPlaybackInfo();
                    if (timeline != null) {
                        ContentComponent contentComponent = ((PlaybackDirector) player).getTrackGroups();
                        if (contentComponent != null) {
                            PlayerConfig state = (PlayerConfig) bridge.state;
                            if (state.isOfflineMarkEnabled()) {
                                Collection sequenceSegments = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                                Iterator it2 = itemList.listIterator(0);
                                while (it2.hasNext()) {
                                    TimelineSegment leafTimelineNode;
                                    CpnToPlayerResponse cpnPlayerResponsePair2 = (CpnToPlayerResponse) it2.next();
                                    PlayerResponse response = cpnPlayerResponsePair2.playerResponse;
                                    if (response == null) {
                                        leafTimelineNode = new LeafTimelineNode(timeline, cpnPlayerResponsePair2.cpn);
                                    } else {
                                        cpnPlayerResponsePair2.getClass();
                                        leafTimelineNode = bridge.createPlaybackTask(timeline, cpnPlayerResponsePair2, response);
                                    }
                                    sequenceSegments.add(leafTimelineNode);
                                }
                                TimelineSegment[] segmentArray = (TimelineSegment[]) sequenceSegments.toArray(new TimelineSegment[0]);
                                timeline.append(contentCpn, triggerTimeMs, endTimeMs, Arrays.copyOf(segmentArray, segmentArray.length));
                                timeline.setMuted(((CpnToPlayerResponse) itemList.get(0)).cpn, false, TimelineChangeReason.QUEUE_SEGMENTS);
                            } else {
                                Collection runnables = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));
                                Iterator it4 = itemList.listIterator(0);
                                while (it4.hasNext()) {
                                    CpnToPlayerResponse cpnPlayerResponsePair3 = (CpnToPlayerResponse) it4.next();
                                    cpnPlayerResponsePair3.getClass();
                                    PlayerResponse response2 = cpnPlayerResponsePair3.playerResponse;
                                    if (response2 == null) {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    PlaybackTaskNode playbackTask = bridge.createPlaybackTask(timeline, cpnPlayerResponsePair3, response2);
                                    runnables.add(playbackTask);
                                }
                                PlaybackTaskNode[] playbackTaskArray = (PlaybackTaskNode[]) runnables.toArray(new PlaybackTaskNode[0]);
                                timeline.insert(contentCpn, triggerTimeMs, endTimeMs, Arrays.copyOf(playbackTaskArray, playbackTaskArray.length));
                                timeline.setListener(false, TimelineChangeReason.QUEUE_SEGMENTS);
                            }
                        }
                    }
                }
            }
        }
        return new OperationResult(true, null);
    }
}
