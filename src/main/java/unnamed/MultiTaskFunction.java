/*
 * A single RxJava Function that runs one of twenty-one behaviours, chosen by caseId. source holds
 * the captured object, and each case casts it to its own type: a hub, a Kotlin function, a byte
 * array, a manager, a string, and so on. Several cases only null-check the argument and forward it
 * to a captured Function1. Others map panel size states, parse a proto-typed flag with a fallback,
 * turn channel requests into Singles, or record cast-icon state latency.
 */
package unnamed;
import io.reactivex.Observable;

import com.google.protobuf.ByteString;
import io.reactivex.Maybe;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;

import java.time.Duration;
import java.time.Instant;
import java.util.Optional;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import io.reactivex.Flowable;
import com.google.protobuf.InvalidProtocolBufferException;

// Wrapper implementing Function2; dispatches on caseId among several lambda bodies.
public final class MultiTaskFunction implements Function {
    private final int caseId;
    public final Object source;

    public MultiTaskFunction(Object source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object apply(Object arg) {
        switch (caseId) {
            case 0: {
                PlayerServiceHub hub = (PlayerServiceHub) source;
                PanelIdentifier panelId = ((EngagementPanelStateProvider) hub.handle).getPanelIdentifier();
                PanelState5 newState = (PanelState5) arg;
                PanelState5 overridden = PanelState5.HIDDEN;
                // For any state other than HIDDEN, a snapped state from snapStateFor for the
                // current fullscreen mode and panel wins whenever it is present.
                if (newState != overridden) {
                    boolean fullscreen = ((EngagementPanelStateProvider) hub.handle).isFullscreen();
                    com.google.common.base.Optional snapped = PlayerServiceHub.snapStateFor(fullscreen, panelId);
                    if (snapped.isPresent()) {
                        return snapped.get();
                    }
                }
                // The mapping follows PanelState5's declaration order: ordinals 0 and 1 give
                // EXPANDED, ordinal 2 gives EXPANDED_WITH_MINI_PLAYER or FULL_BLEED, and any other
                // ordinal gives HIDDEN. Reordering the enum changes these results.
                int ordinal = newState.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) return PanelState5.EXPANDED;
                    if (ordinal == 2) {
                        if (hub.isMiniPlayerBelowFullBleed(panelId)) return PanelState5.EXPANDED_WITH_MINI_PLAYER;
                        return PanelState5.FULL_BLEED;
                    }
                    return overridden;
                }
                return PanelState5.EXPANDED;
            }
            case 1:
                return SharedHelpers.invokeBoxed((Function1) source, arg);
            case 2: {
                // Expects six elements: a request, four Integers, and an optional flag. Unboxing a
                // null Integer throws.
                Object[] params = (Object[]) arg;
                SizeStateRequest request = (SizeStateRequest) params[0];
                int h = (Integer) params[1];
                int w = (Integer) params[2];
                int a = (Integer) params[3];
                int b = (Integer) params[4];
                Object maybeOffsets = params[5];
                com.google.common.base.Optional isFullBleed;
                // Only a present Optional holding a Boolean is passed on. Anything else, including
                // a non-Optional, becomes absent.
                if (maybeOffsets instanceof com.google.common.base.Optional 
                    && ((com.google.common.base.Optional) maybeOffsets).isPresent() 
                    && ((com.google.common.base.Optional) maybeOffsets).get() instanceof Boolean) {
                    isFullBleed = com.google.common.base.Optional.of((Boolean) ((com.google.common.base.Optional) maybeOffsets).get());
                } else {
                    isFullBleed = com.google.common.base.Optional.absent();
                }
                return PanelSizeController.computeStateHeight((SlideAnimationController) source, request, h, w, a, b, isFullBleed);
            }
            case 3:
                // True passes the captured source through unchanged, and false gives a fresh
                // builder.
                if ((Boolean) arg) return source;
                return ChainedFuture.builder();
            case 4: {
                ExperimentFlagSet config = ((EntityBundleProto) arg).v;
                if (config == null) {
                    config = ExperimentFlagSet.DEFAULT_INSTANCE;
                }
                config.getClass();
                FlagValue ev = (FlagValue) config.kind.get(45384884L);
                if (ev == null) ev = null;
                ByteString protoFlag = null;
                // Only a type-5 value carries bytes. Any other type becomes an empty ByteString,
                // and a missing entry leaves null so the stored value is skipped.
                if (ev != null) {
                    if (ev.type == 5) protoFlag = (ByteString) ev.value;
                    else protoFlag = ByteString.EMPTY;
                }
                Function2 parserFn = StringListParamParser.parser;
                // This default survives only when both the stored value and the default bytes fail
                // to parse.
                Object result = FlagDefaults.defaultInstance;
                boolean parsed = false;
                if (protoFlag != null) {
                    try {
                        // the parser may throw ProtoParseException without declaring it
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        result = parserFn.invoke(protoFlag, ExtensionAccess.generatedRegistry());
                        parsed = true;
                    } catch (InvalidProtocolBufferException e) {
                        LogUtil2.logWithLevel("ExperimentFlagUtil", 6, "Unable to parse proto typed experiment flag: " + e.getMessage(), null);
                    }
                }
                // Runs when the flag is missing or its stored bytes failed to parse. The default
                // bytes come from source.
                if (!parsed) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        ByteString defaultFlag = ByteString.copyFrom((byte[]) source);
                        defaultFlag.getClass();
                        result = parserFn.invoke(defaultFlag, ExtensionAccess.generatedRegistry());
                    } catch (InvalidProtocolBufferException e2) {
                        LogUtil2.logWithLevel("ExperimentFlagUtil", 6, "Unable to parse default value of proto typed experiment flag: " + e2.getMessage(), null);
                    }
                }
                result.getClass();
                return result;
            }
            case 5:
                arg.getClass();
                return ((Function1) source).invoke(arg);
            case 6:
                arg.getClass();
                return ((Function1) source).invoke(arg);
            case 7: {
                EntityWrapper wrapper = (EntityWrapper) arg;
                EntityBuilder builder = new EntityBuilder();
                builder.setKey((String) source);
                builder.entity = wrapper.entity;
                builder.setMetadata(wrapper.metadata);
                return builder.build();
            }
            case 8: {
                Throwable t = (Throwable) arg;
                // ExecutionException reports 22 and InterruptedException reports 21. Any other
                // throwable reports nothing. Every path returns absent.
                if (t instanceof ExecutionException) {
                    ((BaseTrackingHandler) source).reportError(22);
                } else if (t instanceof InterruptedException) {
                    ((BaseTrackingHandler) source).reportError(21);
                }
                return com.google.common.base.Optional.absent();
            }
            case 9:
                arg.getClass();
                return ((Function1) source).invoke(arg);
            case 10:
                arg.getClass();
                return ((Function1) source).invoke(arg);
            case 11: {
                com.google.common.base.Optional entityMaybe = (com.google.common.base.Optional) arg;
                if (entityMaybe.isPresent()) {
                    Object entity = entityMaybe.get();
                    if (entity instanceof CastIconAwarenessEntityModel) {
                        CastIconAwarenessEntityModel entityModel = (CastIconAwarenessEntityModel) entity;
                        CastIconAwarenessState oldState = ((CastIconAwarenessManager) source).onSessionStarted.currentState;
                        CastIconAwarenessState newState = entityModel.getAwarenessState();
                        CastIconAwarenessManager mgr = (CastIconAwarenessManager) source;
                        // Latency is recorded only when the flag is on, a start instant was
                        // stored, and the elapsed time is below TIMEOUT. In that case one count is
                        // recorded, tagged with the old and new state names.
                        if (mgr.experiments.getBooleanFlag(181, 45707413L, false)) {
                            // getAndSet clears the stored start, so each start is measured at most
                            // once, even if later entities arrive.
                            Optional sessionStart = ((Optional) mgr.optionalDevice.getAndSet(Optional.empty()));
                            if (!sessionStart.isEmpty()) {
                                Duration latency = Duration.between((Instant) sessionStart.get(), mgr.eventLogger.getInstant());
                                if (latency.compareTo(CastIconAwarenessManager.TIMEOUT) < 0) {
                                    EventLogger tracker = mgr.timer;
                                    Object[] latencyArgs = new Object[]{oldState.name(), newState.name()};
                                    ((StreamzEvent) tracker.searchEvents.get()).record(1L, latencyArgs);
                                }
                            }
                        }
                        return Flowable.just(newState);
                    }
                }
                // An absent value or any entity of another type maps to the unspecified state.
                return Flowable.just(CastIconAwarenessState.CAST_ICON_AWARENESS_STATE_UNSPECIFIED);
            }
            case 12:
                return ((CastIconAwarenessManager) source).castRouter.getRoutes();
            case 13:
                return ((Observable) source).await();
            case 14:
                arg.getClass();
                return ((Function1) source).invoke(arg);
            case 15:
                // Submits asynchronously and adapts the returned future into a Single.
                return CommonUtils3.futureToObservable(((ChannelSource) source).service.submit((ChannelRequest) arg)).toSingle();
            case 16: {
                ChannelRequest request = (ChannelRequest) arg;
                ListenableFuture future;
                try {
                    // the service may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    // Fetches synchronously. A result becomes a completed future, and an
                    // IOException becomes a failed one, so the error reaches the Single as a
                    // failure instead of being thrown.
                    Object result = ((ChannelSource) source).service.fetch(request);
                    future = FutureHelpers.immediateFuture(result);
                } catch (IOException e) {
                    future = FutureHelpers.immediateFailedFuture(e);
                }
                return CommonUtils3.futureToObservable(future).toSingle();
            }
            case 17:
                return SharedHelpers.invokeBoxed((Function1) source, arg);
            case 18: {
                PanelIdentifier panelId = (PanelIdentifier) arg;
                // Calls forKey for every key of the identifier first, then returns the result of
                // clearAll.
                Iterator iter = panelId.keyIterator();
                while (iter.hasNext()) {
                    String key = (String) iter.next();
                    ((EntityEditor) source).forKey(key);
                }
                return ((EntityEditor) source).clearAll();
            }
            case 19: {
                DownloadState2 downloadState = (DownloadState2) arg;
                return ((OfflineVideoSignalHandler) source).createBuilder(downloadState);
            }
            default: {
                RemoteImage remoteImage = (RemoteImage) arg;
                String url = remoteImage.getRemoteImageUrl();
                // Compares the image URL with the captured source; a null URL throws
                // NullPointerException.
                return url.equals(source) ? PrimaryRequest.of(remoteImage) : PrimaryRequest.empty();
            }
        }
    }
}
