/*
 * Runs one of several small jobs, picked by caseId: queuing network probe requests, passing an int
 * to a callback target, logging a probe-stage client error event, or sending a sampled reliability
 * probe. target is cast to a different type in each branch, so whoever creates the task must pair
 * caseId and target to match. probeType is the single int argument each branch reads.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.LoggingApi;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.protobuf.BuilderAccess;
import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;

public final class ProbeTask implements Runnable {
    /**
     * Picks the branch in run; any value other than 0 to 3 falls into the reliability probe
     * branch.
     */
    private final int caseId;
    public final Object target;
    /**
     * Its meaning depends on caseId: an endpoint-set selector in case 0, the int passed through in
     * cases 1 and 2, one more than the message index in case 3, and the probe kind in the default
     * branch.
     */
    public final int probeType;

    public ProbeTask(Object target, int probeType, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.probeType = probeType;
    }

    @Override
    public final void run() {
        int probeType;
        switch (this.caseId) {
            case 0:
                ShuffleModeController shuffleController = (ShuffleModeController) ((ApplicationBootstrap) this.target).controllerProvider.get();
                probeType = this.probeType;
                ImmutableList uris;
                // Value 1 selects one endpoint and 2 selects two; any other value gives an empty
                // list, so run returns before touching the coordinator.
                if (probeType == 1) {
                    uris = ImmutableList.of(Uri.parse("https://youtubei.googleapis.com/generate_204"));
                } else if (probeType == 2) {
                    uris = ImmutableList.of(
                            Uri.parse("https://youtubei.googleapis.com/generate_204"),
                            Uri.parse("https://i.ytimg.com/generate_204"));
                } else {
                    uris = ImmutableList.of();
                }
                if (uris.isEmpty()) {
                    return;
                }
                AdSlotCoordinator coordinator = (AdSlotCoordinator) ((Lazy) shuffleController.shuffleEnabledState).get();
                int size = ((ImmutableList) uris).size();
                int index = 0;
                while (index < size) {
                    Uri uri = (Uri) uris.get(index);
                    // Checked once per endpoint, so this branch must run off the main thread.
                    AndroidUtils.checkNotOnMainThread();
                    FlagBufferStore experiments = (FlagBufferStore) coordinator.adState;
                    int flagBase = FeatureFlags6.baseValue;
                    // Unless this experiment flag is on, an endpoint is skipped while the network
                    // is neither connected nor connecting; with the flag on, every endpoint is
                    // queued.
                    if (!experiments.getBoolean(1073814456)) {
                        if (!((NetworkStateMonitor) ((Provider) coordinator.container).get()).isConnectedOrConnecting()) {
                            index++;
                            continue;
                        }
                    }

                    ((Clock5) coordinator.mainExecutor).getInstant().toEpochMilli();
                    ProbeCallback callback = new ProbeCallback(3);
                    // The request is sent at immediate priority with a callback created for it;
                    // retries are disabled below, so a failed probe is not resent.
                    Request4 request = new EpochTimeRequest(
                            coordinator,
                            uri.toString(),
                            Priority.IMMEDIATE,
                            callback);
                    // The request is tagged as a connection prewarmer only when this second flag
                    // is on.
                    if (experiments.getBoolean(72618)) {
                        request.setRequestType(NetworkRequestType.CONNECTION_PREWARMER);
                    }

                    request.retryEnabled = false;
                    RequestQueue queue = (RequestQueue) ((Provider) coordinator.slotSource).get();
                    queue.add(request);
                    index++;
                }
                return;
            case 1:
                // Passes probeType through unchanged to the target callback.
                probeType = this.probeType;
                ((TypefaceCallback) this.target).onFontRetrievalFailed(probeType);
                return;
            case 2:
                probeType = this.probeType;
                ((Adapter) this.target).notifyEvent(probeType);
                return;
            case 3:
                // Each field write calls copyOnWrite before fetching the instance and sets its own
                // presence bit in b: 1 for stage, 2 for index, 4 for result. Example: probeType 3
                // stores index 2.
                GeneratedMessageLite.Builder builder = ProbeMessage.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(builder);
                ProbeMessage message = (ProbeMessage) BuilderAccess.instance(builder);
                message.stage = 1;
                message.b |= 1;

                BuilderAccess.copyOnWrite(builder);
                message = (ProbeMessage) BuilderAccess.instance(builder);
                message.index = this.probeType - 1;
                message.b |= 2;

                BuilderAccess.copyOnWrite(builder);
                message = (ProbeMessage) BuilderAccess.instance(builder);
                message.result = 2;
                message.b |= 4;

                ProbeMessage probeMessage = (ProbeMessage) builder.build();

                ClientErrorEventBuilder eventBuilder = (ClientErrorEventBuilder) ClientErrorEvent.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(eventBuilder);

                ClientErrorEvent errorEvent = (ClientErrorEvent) BuilderAccess.instance(eventBuilder);
                // getClass serves as a null check and throws before a null message could be stored
                // in the event.
                probeMessage.getClass();

                // The probe message becomes the event payload, and c receives the constant 388.
                errorEvent.d = probeMessage;
                errorEvent.c = 388;

                ClientErrorEvent event = (ClientErrorEvent) eventBuilder.build();

                ((MediaPlayerBridge) ((BackgroundTaskScheduler) this.target).delegate)
                        .hasEntry(event);
                return;

            default:
                Object target = this.target;
                AdMetrics metrics = (AdMetrics) target;
                Identity identity = ((ResultSource3) metrics.completionHandler).getEmpty();
                SequenceStore sequenceStore = (SequenceStore) metrics.requestContext;
                // The probe is skipped entirely when the stream id is empty or the metrics flag is
                // off.
                String visitorId = sequenceStore.getStreamId(identity);
                if (visitorId.length() != 0 && metrics.flagEnabled) {
                    Object samplerObject = metrics.loggingHelperProvider.get();
                    Object clock = metrics.experimentFlags;
                    SamplerSource samplerSource = (SamplerSource) samplerObject;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Milliseconds divided by 86400000 give whole days, and dividing by 60 gives a
                    // 60-day period. Example: 1000000000000 ms is 11574 days, which gives period
                    // 192, so the hash changes only once every 60 days.
                    long period = ((Clock5) clock).getInstant().toEpochMilli() / 86400000L / 60L;
                    int seed = HashDefaults.SEED;
                    HashBuilder hashBuilder = new HashBuilder();
                    hashBuilder.addString(visitorId);

                    // Appends the period as a little-endian long to the hashed stream id.
                    int blockSize = hashBuilder.position;
                    byte[] buffer;
                    // The period takes 8 bytes of the 64-byte block. At position 56 or below they
                    // fit at once; for example, position 20 writes bytes 20 to 27 and moves to 28.
                    // A full block is processed first and the period is written at 0. From 57 to
                    // 63, fewer than 8 bytes remain, so the bytes go one at a time, lowest first.
                    if (blockSize > 56) {
                        if (blockSize != 64) {
                            for (int shift = 0; shift < 64; shift += 8) {
                                hashBuilder.putByte((byte) (int) (period >>> shift));
                            }
                        } else {
                            hashBuilder.processBlock(hashBuilder.buffer, 0, 64);
                            hashBuilder.position = 0;
                            blockSize = 0;
                            buffer = hashBuilder.buffer;
                            LongCodec.INSTANCE.writeLong(buffer, blockSize, period);
                            hashBuilder.position += 8;
                        }
                    } else {
                        buffer = hashBuilder.buffer;
                        LongCodec.INSTANCE.writeLong(buffer, blockSize, period);
                        hashBuilder.position += 8;
                    }

                    int probeKind = this.probeType;
                    // The hashed stream id and period form the seed for the sampler below.
                    long seedHash = ((HashResult) hashBuilder.finish()).value;
                    ProbeDestination destination = ProbeDestination.CLEARCUT;
                    // The sampling bucket depends on probeKind minus 2. Example: kind 6 gives
                    // offset 4 and bucket 10, kind 16 gives offset 14 and bucket 12, and kind 3
                    // gives offset 1 and bucket 11.
                    int offset = probeKind - 2;
                    int bucket;
                    if (offset != 4 && offset != 8) {
                        switch (offset) {
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 18:
                            case 19:
                            case 22:
                            case 23:
                                bucket = 12;
                                break;
                            case 20:
                            case 21:
                            case 24:
                                bucket = 10;
                                break;
                            default:
                                bucket = 11;
                                break;
                        }
                    } else {
                        bucket = 10;
                    }

                    // The sampler is looked up by bucket and seed; the steps below run only when
                    // it reports the probe as sampled.
                    if (samplerSource.getSamplerWithSeed(bucket, seedHash).sampled) {
                        String clientVisitorId = ((ResponseParser) metrics.responseParser).getVisitorId(identity);
                        // A sequence number is taken only for sampled probes, so unsampled ones
                        // use up no sequence values.
                        long sequenceId = sequenceStore.nextSequence(probeKind, identity);
                        long timestamp = ((Clock5) clock).getInstant().toEpochMilli();
                        try {
                            ShelfPresenter3 clearcut = (ShelfPresenter3) metrics.clearcutProvider.get();
                            ImmutableList emptyList = ImmutableList.of();
                            ListenableFuture future;
                            if (emptyList == null) {
                                future = ImmutableFutureProvider.NULL;
                            } else {
                                future = new ImmutableFutureProvider(emptyList);
                            }

                            Object executor = metrics.executor;
                            String streamId = visitorId;
                            // Both callbacks get the same kind, timestamp, sequence id, stream id,
                            // identity and visitor id; onResult passes the resulting list to
                            // logProbes.
                            ReliabilityProbeCallback probeCallback = new ReliabilityProbeCallback(
                                    metrics, probeKind, timestamp, sequenceId, streamId, identity, clientVisitorId);
                            Callback10 onResult = result -> metrics.logProbes(
                                    probeKind, timestamp, sequenceId, streamId, identity, clientVisitorId, (List) result);
                            Executor directExecutor = FutureCallbacks.defaultExecutor;
                            TaskCallback taskCallback = new TaskCallback(onResult, null, probeCallback);
                            ExecutionModes modes = ExecutionMode.MODES;
                            ExecutionMode primaryMode = modes.primary;
                            ExecutionMode secondaryMode = modes.secondary;
                            long traceOrigin = TraceTiming.ORIGIN;
                            TraceContext traceContext = Tracing.currentContext(false);
                            // The task callback is wrapped with the current trace context and runs
                            // as a listener of the future on the metrics executor.
                            TracedCallback tracedCallback = new TracedCallback(traceContext, taskCallback, 0);
                            future.addListener(new CallbackDispatcher(future, tracedCallback), (Executor) executor);
                            return;
                        } catch (Exception exception) {
                            ((LoggingApi) ((LoggingApi) ((GoogleLogger) metrics.logger).atSevere()).withCause(exception)
                                    .withInjectedLogSite(
                                            "com/google/android/libraries/youtube/logging/reliability/DefaultLoggingReliabilityProber",
                                            "sendProbe$<anonymous>", 121, "DefaultLoggingReliabilityProber.kt"))
                                    .log("Failed to schedule reliability probe");
                            return;
                        }
                    }
                }
                // Reached when the stream id is empty, the flag is off, or the sampler did not
                // pick this probe.
                return;
        }
    }
}
