/*
 * Guava AsyncFunction that runs one of many unrelated steps chosen by caseId, each casting target
 * and input to the types that step expects. One group turns DataStore read, write and reset
 * failures for the Xeno effects state into logged, completed futures. Another fails
 * media-generation futures on empty prompts, empty blob ids or error-flagged responses. A third
 * handles attestation challenges by setting status, error codes and refresh timing on a
 * RealTimeAttestation. The rest cover download, account-setting and ad slot steps, where case 16
 * builds a chain that feeds its intermediate Map into a new instance with case 17.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.common.util.concurrent.Futures;

public final class EffectFutureCallbacks implements AsyncFunction {
    private final int caseId;
    public final Object target;

    public EffectFutureCallbacks(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        int id = this.caseId;
        // index starts at 0 and serves two cases. Case 9 uses it as the TTL in seconds; after the
        // TTL block, 0 means parsing failed. Case 14 uses it as the loop position.
        int index = 0;
        ListenableFuture future;
        switch (id) {
            // A failed read becomes a completed future holding an empty ShortsXenoEffectsState
            // from the default builder, not a failed future.
            case 0:
                {
                    IOException e = (IOException) input;
                    SessionHolder2 stateHolder = (SessionHolder2) this.target;
                    ClientErrorListener error = (ClientErrorListener) stateHolder.secondary;
                    String msg = "Exception thrown reading xeno effects state from DataStore";
                    SpanUtils.logError(error, msg, e);
                    ToolbeltRenderersBuilder statesBuilder = ShortsXenoEffectsState.builder();
                    future = Futures.immediateFuture(statesBuilder.build());
                    break;
                }
            // Passes the input to the Kotlin function held in target through
            // SharedHelpers.invokeListenable, which yields the future; case 8 does the same.
            case 1:
                future = SharedHelpers.invokeListenable((Function1) this.target, input);
                break;
            // The write failure is logged and swallowed: the returned void future completes
            // normally, so the future alone does not show that the write failed.
            case 2:
                {
                    SessionHolder2 stateHolder = (SessionHolder2) this.target;
                    ClientErrorListener error = (ClientErrorListener) stateHolder.secondary;
                    String msg = "Exception thrown writing to creation xeno effects state DataStore";
                    SpanUtils.logError(error, msg, (IOException) input);
                    future = Futures.immediateVoidFuture();
                    break;
                }
            // Same handling as case 2, for failures while resetting the stored effects.
            case 3:
                {
                    SessionHolder2 stateHolder = (SessionHolder2) this.target;
                    ClientErrorListener error = (ClientErrorListener) stateHolder.secondary;
                    String msg = "Exception thrown while resetting xeno effects in DataStore";
                    SpanUtils.logError(error, msg, (IOException) input);
                    future = Futures.immediateVoidFuture();
                    break;
                }
            // Empty prompts record latency stage "aa" and fail the future with
            // IllegalArgumentException. Non-empty prompts record "aft" and pass through unchanged.
            // Case 7 applies the same rule with direct returns.
            case 4:
                {
                    ListStringMessage prompts2 = (ListStringMessage) input;
                    boolean empty = prompts2.entries.isEmpty();
                    Object manager = this.target;
                    if (empty) {
                        MediaGenerationManager mgr = (MediaGenerationManager) manager;
                        mgr.logWarning("[MediaGeneration][Android] Received empty prompts.");
                        mgr.recordLatencyStage("aa");
                        future = Futures.immediateFailedFuture(new IllegalArgumentException("Received empty prompts."));
                        break;
                    }
                    ((MediaGenerationManager) manager).recordLatencyStage("aft");
                    future = Futures.immediateFuture(prompts2);
                    break;
                }
            case 5:
                {
                    PlaybackRequest2 request2 = (PlaybackRequest2) input;
                    // With bit 8 of version set, the request's extras go to the event sink, or the
                    // default CommandProto when extras is null. The error is then reported and the
                    // future fails with IllegalStateException.
                    if ((request2.version & 8) != 0) {
                        Object manager = this.target;
                        CommandProto details = request2.extras;
                        if (details == null) {
                            details = CommandProto.DEFAULT_INSTANCE;
                        }
                        MediaGenerationManager mgr = (MediaGenerationManager) manager;
                        mgr.eventSink.logEvent(details);
                        IllegalStateException e2 = new IllegalStateException("Received error during R2I.");
                        mgr.reportError(e2, "Received error during R2I.", 0);
                        return Futures.immediateFailedFuture(e2);
                    }
                    // Otherwise the request becomes the request field of a new AssetPayload, with
                    // bit 1 of bitField0 marking it present.
                    GeneratedMessageLite.Builder builder = AssetPayload.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(builder);
                    AssetPayload payload = (AssetPayload) BuilderAccess.instance(builder);
                    request2.getClass();
                    payload.request = request2;
                    payload.bitField0 |= 1;
                    future = Futures.immediateFuture((AssetPayload) builder.build());
                    break;
                }
            // An empty blob id fails the future. Otherwise a RecordWithName is built with name set
            // to the id (bit 1) and type 1 (bit 2), and the future from the media details lookup
            // is returned as is.
            case 6:
                {
                    SettingsValue val = (SettingsValue) input;
                    boolean empty = val.value.isEmpty();
                    Object manager = this.target;
                    if (empty) {
                        ((MediaGenerationManager) manager).logWarning("[MediaGeneration][Android] Received empty blob id.");
                        return Futures.immediateFailedFuture(new IllegalArgumentException("Received empty blob id."));
                    }
                    GeneratedMessageLite.Builder builder = RecordWithName.DEFAULT_INSTANCE.newBuilderForType();
                    String value3 = val.value;
                    BuilderAccess.copyOnWrite(builder);
                    RecordWithName record = (RecordWithName) BuilderAccess.instance(builder);
                    value3.getClass();
                    record.b |= 1;
                    record.name = value3;
                    BuilderAccess.copyOnWrite(builder);
                    RecordWithName record2 = (RecordWithName) BuilderAccess.instance(builder);
                    record2.type = 1;
                    record2.b |= 2;
                    RecordWithName name = (RecordWithName) builder.build();
                    return ((MediaGenerationManager) manager).getMediaDetails(name);
                }
            case 7:
                {
                    ListStringMessage prompts = (ListStringMessage) input;
                    boolean empty = prompts.entries.isEmpty();
                    Object manager = this.target;
                    if (empty) {
                        MediaGenerationManager mgr = (MediaGenerationManager) manager;
                        mgr.logWarning("[MediaGeneration][Android] Received empty prompts.");
                        mgr.recordLatencyStage("aa");
                        return Futures.immediateFailedFuture(new IllegalArgumentException("Received empty prompts."));
                    }
                    ((MediaGenerationManager) manager).recordLatencyStage("aft");
                    return Futures.immediateFuture(prompts);
                }
            case 8:
                {
                    Object resolver = this.target;
                    long maxAgeMillis1 = MediaUriResolver.maxAgeMillis;
                    return SharedHelpers.invokeListenable((Function1) resolver, input);
                }
            // Handles an attestation challenge response, and the header always becomes the token.
            // A challenge is accepted only if bit 2 of flags is set and the query has a "t"
            // parameter; the query must also either fail isValidQuery or carry "c5b". Every path
            // returns a completed void future, so outcomes show only in status and error codes.
            case 9:
                {
                    FlagsProto flagsProto = (FlagsProto) input;
                    String header1 = flagsProto.header;
                    RealTimeAttestation attestation = (RealTimeAttestation) this.target;
                    attestation.token = header1;
                    if ((flagsProto.flags & 2) != 0) {
                        String value1 = flagsProto.header;
                        UriQueryBuilder query = SpanUtils.toQueryBuilder(value1);
                        if ((!SpanUtils.isValidQuery(value1) || SpanUtils.hasParam(query, "c5b"))
                                && SpanUtils.hasParam(query, "t")) {
                            ttlCheck: {
                                try {
                                    UriQueryBuilder query2 = SpanUtils.toQueryBuilder(attestation.token);
                                    if (SpanUtils.hasParam(query2, "t")) {
                                        String ttl = query2.getValue("t");
                                        ttl.getClass();
                                        // Integer.decode accepts decimal, 0x hex and leading-zero
                                        // octal, so "0x258" yields 600; a malformed value goes to
                                        // the catch below.
                                        index = Integer.decode(ttl);
                                    }
                                } catch (NumberFormatException e2) {
                                    RealTimeAttestation.logError("TTL String format is invalid.", e2);
                                    attestation.reportErrorCode(11);
                                    attestation.status = 5;
                                    // Leaving the block here skips the clamp, so index stays 0 and
                                    // the check after the block returns without scheduling. This
                                    // is the only way index can be 0 there, because the clamp
                                    // raises 0 to 600.
                                    break ttlCheck;
                                }
                                // Clamp the TTL into the allowed range of seconds.
                                int maxTtlSeconds = 172800;
                                int minTtlSeconds = 600;
                                // Example: t=30 becomes 600, t=200000 becomes 172800, and any
                                // value from 600 to 172800 is kept.
                                if (index > maxTtlSeconds) {
                                    SpanUtils.logInfo(SharedHelpers.concatIntAfter(index, "TTL is too large: TTL = "));
                                    index = maxTtlSeconds;
                                } else if (index < minTtlSeconds) {
                                    SpanUtils.logInfo(SharedHelpers.concatIntAfter(index, "TTL is too small: TTL = "));
                                    index = minTtlSeconds;
                                }
                            }
                            if (index == 0) {
                                return Futures.immediateVoidFuture();
                            }
                            // A valid TTL sets status 3 and code 13, then stores the current time
                            // plus the TTL in milliseconds in lastRequestTimeMs. It also schedules
                            // a refresh after TTL seconds; t=3600 adds 3600000 ms.
                            attestation.status = 3;
                            attestation.reportErrorCode(13);
                            long lastRequestTimeMs = attestation.logger.getInstant().toEpochMilli();
                            TimeUnit unit = TimeUnit.SECONDS;
                            long ttlSeconds = index;
                            attestation.lastRequestTimeMs = lastRequestTimeMs + unit.toMillis(ttlSeconds);
                            attestation.scheduleRefresh(ttlSeconds);
                            return Futures.immediateVoidFuture();
                        }
                        // Reached when the challenge query fails the "t" and "c5b" test: status 5
                        // with error code 11, the same as an empty response below.
                        attestation.status = 5;
                        RealTimeAttestation.logInfo("Received an invalid challenge string.");
                        attestation.reportErrorCode(11);
                    } else {
                        attestation.status = 5;
                        RealTimeAttestation.logInfo("Received an empty response without a challenge.");
                        attestation.reportErrorCode(11);
                    }
                    return Futures.immediateVoidFuture();
                }
            case 10:
                {
                    // A failed fetch is logged and records metric 9 with an Optional derived from
                    // the throwable. It sets status 7 and retries after 7200 seconds, the unit
                    // case 9 passes to scheduleRefresh. The failed future carries a new generic
                    // exception, not the original throwable.
                    Throwable e3 = (Throwable) input;
                    Optional icing = SpanUtils.toOptional(e3);
                    RealTimeAttestation.logError("Failed to fetch challenge.", e3);
                    RealTimeAttestation attestation = (RealTimeAttestation) this.target;
                    SpanUtils.logMetric(9, (MediaPlayerBridge) attestation.clockProvider.get(), icing);
                    attestation.status = 7;
                    attestation.scheduleRefresh(7200L);
                    return Futures.immediateFailedFuture(new Exception("Network failure"));
                }
            case 11:
                {
                    // Runs requestAttestation inside a trace scope that is closed on both paths,
                    // like try-with-resources: a close failure is added to the original throwable
                    // as suppressed. The scope closes once the future is returned, not when the
                    // future completes.
                    RealTimeAttestation attestation = (RealTimeAttestation) this.target;
                    Tracer tracer1 = (Tracer) attestation.contextProvider.get();
                    TraceScope aggregatedContext = tracer1.startTrace();
                    ListenableFuture result;
                    try {
                        result = attestation.requestAttestation();
                    } catch (Throwable e) {
                        try {
                            aggregatedContext.close();
                        } catch (Throwable e2) {
                            e.addSuppressed(e2);
                        }
                        throw e;
                    }
                    aggregatedContext.close();
                    return result;
                }
            case 12:
                return ((RealTimeAttestation) this.target).requestAttestation();
            case 13:
                {
                    // Ignores the parsed message and returns the result of
                    // ShelfPresenter3.createEmpty().
                    ParsedMessage msg2 = (ParsedMessage) input;
                    ShelfPresenter3 shelfPresenter3 = (ShelfPresenter3) ((ProtoDataStoreEnvironment) this.target).storeProvider.get();
                    return ShelfPresenter3.createEmpty();
                }
            case 14:
                {
                    // Scans for the config whose name and version match the GroupKey in target,
                    // and stops at the first match whose mode maps to 2. Either way the result is
                    // a completed void future; a null config name throws NullPointerException.
                    List groupConfigs = (ImmutableList) input;
                    int groupConfigsCount = groupConfigs.size();
                    while (index < groupConfigsCount) {
                        Object key = this.target;
                        GroupConfig groupConfig = (GroupConfig) groupConfigs.get(index);
                        String name = groupConfig.name;
                        GroupKey groupKey = (GroupKey) key;
                        if (name.equals(groupKey.name)
                                && groupConfig.version == groupKey.version) {
                            int mode = SharedHelpers.modeFromNumber(groupConfig.mode);
                            if (mode != 0 && mode == 2) {
                                return Futures.immediateVoidFuture();
                            }
                        }
                        index++;
                    }
                    return Futures.immediateVoidFuture();
                }
            case 15:
                {
                    // Builds a setting update from the account service with tracking params from
                    // the command in target. The request comes from the command's
                    // settingExtension, or from the extension's default value when the command
                    // lacks it. The update future is returned.
                    AccountSettingsService acountService = (AccountSettingsService) input;
                    SetSettingRequest setSettingRequest = acountService.createUpdateRequest();
                    Object command = this.target;
                    setSettingRequest.setTrackingParams(CommandTrackingUtil.getTrackingParams((CommandProto) command));
                    GeneratedMessageLite.GeneratedExtension extension = ExtensionAccess.checkIsLite(SettingRequestProto.settingExtension);
                    GeneratedMessageLite.ExtendableMessage extendable = (GeneratedMessageLite.ExtendableMessage) command;
                    ExtensionAccess.verifyExtensionContainingType(extendable, extension);
                    Object value = ExtensionAccess.getField(extendable, extension);
                    setSettingRequest.setRequest((SettingRequestProto) (value == null ? extension.getDefaultValue() : ExtensionAccess.fromFieldSetType(extension, value)));
                    return acountService.updateSetting(setSettingRequest);
                }
            case 16:
                {
                    // Three-stage chain: CallableTask4 tagged 11 runs on the route executor, and
                    // its result goes to a case-17 instance on the route dispatcher.
                    // AsyncStepFunction2 tagged 17 then runs with the original media details on
                    // the background executor.
                    ImmutableList mediaDetails = (ImmutableList) input;
                    Callable callable = RunnableWrapper.wrap(new CallableTask4(mediaDetails, 11));
                    Object holder = ((DownloadCoordinator) this.target).primaryHolder;
                    ComponentHolder componentHolder = (ComponentHolder) holder;
                    RouteUtils routeHelper = componentHolder.routeHelper;
                    return Futures.transformAsync(Futures.transformAsync(Futures.submit(callable, routeHelper.executor),
                            RunnableWrapper.wrap(new EffectFutureCallbacks(routeHelper, 17)), routeHelper.dispatcher),
                            RunnableWrapper.wrap(new AsyncStepFunction2(holder, mediaDetails, 17, null)),
                            componentHolder.backgroundExecutor);
                }
            case 17:
                {
                    // Expects the Map produced by the first stage of case 16. Each entry is mapped
                    // with EntryMapper tagged 3 into an ImmutableList, which is passed on with a
                    // CallableTask4 tagged 12 and the route dispatcher.
                    Object routeHelper;
                    List detailsDownloadAsync = (List) (((Map) input).entrySet()).stream()
                            .map(new EntryMapper(routeHelper = this.target, 3))
                            .collect(ImmutableList.toImmutableList());
                    return ahuh.i(detailsDownloadAsync).a(RunnableWrapper.wrap(new CallableTask4(detailsDownloadAsync, 12)),
                            ((RouteUtils) routeHelper).dispatcher);
                }
            case 18:
                return ((AdSlotHost) this.target).adSlotCoordinator.handleOnesieResponseAsync((OnesieResponse) input);
            case 19:
                {
                    // Unlike case 18, this parses synchronously and wraps the result in a
                    // completed future.
                    OnesieResponse response = (OnesieResponse) input;
                    return Futures.immediateFuture(((AdSlotHost) this.target).adSlotCoordinator.parseOnesieResponse(response));
                }
            default:
                {
                    // Any other caseId lands here, and the slot source's onComplete runs first for
                    // every response. A success with a non-null payload yields that payload; any
                    // other response reports the failure's error and fails the future with it.
                    Object trackerDelegate = ((AdSlotCoordinator) this.target).slotSource;
                    Response output = (Response) input;
                    ((CompletionHandler) trackerDelegate).onComplete();
                    if (output.isSuccess() && output.getData().payload != null) {
                        Object result = output.getData().payload;
                        result.getClass();
                        return Futures.immediateFuture(result);
                    }
                    ErrorReporter.report(output.getFailure().error);
                    future = Futures.immediateFailedFuture(output.getFailure().error);
                    break;
                }
        }
        return future;
    }
}
