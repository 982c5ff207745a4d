/*
 * A Consumer whose accept dispatches on kind, casting both the stored target and the incoming
 * value to the types that branch expects. Its branches dispose a reference, forward to a Kotlin
 * function, store or drop suspense data for a page in a SuspenseDataStore, register clients with a
 * BlockClientManager, pass signals, web-flow events and jank events on, and handle trace records
 * for a TraceManagerImpl. The trace branches log a timeout with a span path or log a collection
 * failure. The default branch also gates a periodic stale-trace sweep through the manager's shared
 * nextStaleCheckTime before completing the trace.
 */
package unnamed;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.flogger.GoogleLogger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.util.SparseArray;

import com.google.android.libraries.blocks.runtime.BaseClient;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import com.google.protobuf.BuilderAccess;
import dagger.Lazy;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Behaviour is chosen by the kind given at construction. Kinds 13 and above take the stale-trace
 * path in the default case.
 */
public final class SwitchingCallbackConsumer implements Consumer {
    /**
     * Values 0 to 12 each have their own branch in accept. Any other value, negatives included,
     * reaches the default branch. It is fixed at construction, so one instance always does the
     * same job.
     */
    private final int kind;

    /**
     * Its type depends on kind: AtomicReference for 0, Function1 for 1, SuspenseController for 2
     * and 3, ListSectionController for 4 and 5, ResponsiveSignalPresenter for 6, BaseClient for 7,
     * FlowListener for 8 and 9, ScrollSessionState for 10, Throwable for 12, and TraceManagerImpl
     * for 11 and the default. A mismatch throws ClassCastException only when accept runs.
     */
    public final Object target;

    public SwitchingCallbackConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        // The value is cast per branch as well, so a value of the wrong type throws
        // ClassCastException before that branch has any effect.
        switch (this.kind) {
            case 0 -> DisposableRefs.dispose((AtomicReference) this.target);
            case 1 -> {
                int i = PrefetchManager2.DEFAULT_PRIORITY;
                ((Function1) this.target).invoke(value);
            }
            case 2 -> {
                String str;
                SuspenseDataStore store = ((SuspenseController) this.target).cache;
                PageSpec pageSpec = (PageSpec) value;
                // These calls throw NullPointerException on a null store or page spec before
                // anything is written.
                store.getClass();
                pageSpec.getClass();
                // The key is entityKey when bit 8 is set, else elementId when bit 1 is set. With
                // neither bit set, nothing is stored.
                if ((pageSpec.b & 8) != 0) {
                    str = pageSpec.entityKey;
                } else if ((pageSpec.b & 1) != 0) {
                    str = pageSpec.elementId;
                } else {
                    str = null;
                }
                if (str != null) {
                    SuspenseData suspenseContentData = UiHelpers.getSuspenseContentData(pageSpec);
                    if (suspenseContentData != null) {
                        ByteString serializedByteString = ElementsUtil2.toSerializedByteString(suspenseContentData);
                        if (serializedByteString != null) {
                            // Content is stored before the selection check, so the key it may
                            // switch to already holds data.
                            store.putValue(str, "suspense_content_data_key", serializedByteString, false);
                            // New content replaces the selection only while the placeholder is
                            // selected. Any other selection is kept.
                            if (Intrinsics.areEqual(store.getSelectedValue(str), "suspense_placeholder_data_key")) {
                                store.setSelectedValue(str, "suspense_content_data_key", false);
                            }
                        }
                    }
                    // Placeholder and error data are stored but never change the selection.
                    SuspenseData suspensePlaceholderData = UiHelpers.getSuspensePlaceholderData(pageSpec);
                    if (suspensePlaceholderData != null) {
                        ByteString serializedByteString2 = ElementsUtil2.toSerializedByteString(suspensePlaceholderData);
                        if (serializedByteString2 != null) {
                            store.putValue(str, "suspense_placeholder_data_key", serializedByteString2, false);
                        }
                    }
                    SuspenseData suspenseErrorData = UiHelpers.getSuspenseErrorData(pageSpec);
                    if (suspenseErrorData != null) {
                        ByteString serializedByteString3 = ElementsUtil2.toSerializedByteString(suspenseErrorData);
                        if (serializedByteString3 != null) {
                            store.putValue(str, "suspense_error_data_key", serializedByteString3, false);
                        }
                    }
                    // Config is stored only when the oneof case c is 5. In that case the inner
                    // conditional always takes pageSpec.config.
                    if (pageSpec.c == 5) {
                        store.setConfig(str, pageSpec.c == 5 ? (PageSource2) pageSpec.config : PageSource2.DEFAULT_INSTANCE);
                    }
                    Collection collection = pageSpec.options;
                    collection.getClass();
                    // Empty options leave any previously stored options untouched.
                    if (!collection.isEmpty()) {
                        ProtobufList options = pageSpec.options;
                        options.getClass();
                        // The options are copied into a Kotlin list and replace the stored ones
                        // for this key.
                        store.setOptions(str, CollectionsKt.toList(options));
                    }
                }
            }
            case 3 -> {
                String str = (String) value;
                SuspenseController controller = (SuspenseController) this.target;
                // The controller itself is passed along with the key being removed.
                controller.cache.removeEntry(str, controller);
            }
            // Kinds 4 and 5 differ only in which renderer field of the section controller is
            // registered.
            case 4 -> ((BlockClientManager) value).addClient(((ListSectionController) this.target).pinnedRenderer);
            case 5 -> ((BlockClientManager) value).addClient(((ListSectionController) this.target).pinnedRenderer2);
            case 6 -> {
                SignalValue signalValue = ((SignalEvent) value).value;
                ((ResponsiveSignalPresenter) this.target).update(signalValue);
            }
            // Here the target itself is the client being registered.
            case 7 -> ((BlockClientManager) value).addClient((BaseClient) this.target);
            case 8 -> {
                WebFlowEvent event = (WebFlowEvent) value;
                GoogleLogger logger = WebViewFlowHandler.context;
                ((FlowListener) this.target).onFlowEvent(event, FlowType.FLOW_TYPE_WEB_VIEW);
            }
            case 9 -> {
                WebFlowEvent event2 = (WebFlowEvent) value;
                GoogleLogger logger2 = WebViewFlowHandler.context;
                ((FlowListener) this.target).onFlowError(event2, FlowType.FLOW_TYPE_WEB_VIEW);
            }
            case 10 -> {
                JankEvent jankEvent = (JankEvent) value;
                // The jank event is wrapped in a ValueTask and read back from task.value before it
                // reaches the capturer.
                ValueTask task = new ValueTask(jankEvent, 20);
                ScrollSessionState sessionState = (ScrollSessionState) this.target;
                Optional optional = sessionState.optionalLogger;
                // The result of isPresent is not checked. With an empty optional, get throws
                // NoSuchElementException and the event is not delivered.
                optional.isPresent();
                ((PrimesJankCapturer) ((Lazy) optional.get()).get()).onJankEvent((JankEvent) task.value);
            }
            case 11 -> {
                Object obj = this.target;
                TraceRecord record = (TraceRecord) value;
                TraceProto trace = record.trace;
                GeneratedProtoMessage extras = trace.extras;
                // With no extras, the default instance stands in, so toBuilder below always has a
                // message to copy.
                if (extras == null) {
                    extras = TraceExtras.defaultInstance;
                }
                // Elapsed time is measured from the trace start. Example: start 1000, now 6000
                // gives 5000 ms.
                long b = ((TraceManagerImpl) obj).clock.now() - trace.startTimeMs;
                // Three builders are filled inner to outer: TimeoutInfo first, then the extras
                // that hold it, then the trace that holds the extras.
                GeneratedMessageLite.Builder builder = trace.toBuilder();
                GeneratedMessageLite.Builder builder2 = extras.toBuilder();
                GeneratedMessageLite.Builder createBuilder = TimeoutInfo.defaultInstance.newBuilderForType();
                int i = record.timeoutMs;
                // Each write through instance is preceded by copyOnWrite, so the write lands on
                // the builder's own message.
                BuilderAccess.copyOnWrite(createBuilder);
                TimeoutInfo timeoutInfo = (TimeoutInfo) BuilderAccess.instance(createBuilder);
                // In TimeoutInfo, bit 2 marks timeoutMs and bit 1 marks elapsedMs. The rebuilt
                // extras and trace then set bits 2 and 32 respectively.
                timeoutInfo.bitField0 |= 2;
                timeoutInfo.timeoutMs = i;
                BuilderAccess.copyOnWrite(createBuilder);
                TimeoutInfo timeoutInfo2 = (TimeoutInfo) BuilderAccess.instance(createBuilder);
                timeoutInfo2.bitField0 |= 1;
                timeoutInfo2.elapsedMs = b;
                TimeoutInfo timeoutInfo3 = (TimeoutInfo) createBuilder.build();
                BuilderAccess.copyOnWrite(builder2);
                TraceExtras traceExtras = (TraceExtras) BuilderAccess.instance(builder2);
                timeoutInfo3.getClass();
                traceExtras.timeoutInfo = timeoutInfo3;
                traceExtras.bitField0 |= 2;
                TraceExtras traceExtras2 = (TraceExtras) builder2.build();
                BuilderAccess.copyOnWrite(builder);
                TraceProto trace2 = (TraceProto) BuilderAccess.instance(builder);
                traceExtras2.getClass();
                trace2.extras = traceExtras2;
                trace2.bitField0 |= 32;
                TraceProto defaultInstance = (TraceProto) builder.build();
                // The walk starts at the last span. Example: three spans give index 2.
                int size = defaultInstance.spans.size() - 1;
                ArrayList arrayList = new ArrayList();
                // Walk from the last span up through its parents to build a pseudo stack trace.
                while (size != -1) {
                    SpanProto span = (SpanProto) defaultInstance.spans.get(size);
                    String name = span.name;
                    String suffix = "";
                    // A span without bit 32 is labelled as timed out.
                    if ((span.b & 32) == 0) {
                        suffix = " (Timed Out)";
                    }
                    String concat = String.valueOf(name).concat(suffix);
                    // The line number carries the span's start offset in ms. Example: 2500000 µs
                    // gives 2500. An empty span list starts at -1 and yields no elements.
                    arrayList.add(new StackTraceElement("tk_trace", concat, "Started After", (int) (span.startOffsetMicros / 1000L)));
                    // The loop ends when a span's parentIndex is -1, so the array runs from the
                    // deepest span to the root.
                    size = span.parentIndex;
                }
                StackTraceElement[] elements = (StackTraceElement[]) arrayList.toArray(new StackTraceElement[0]);
                // The exception carries the span path as its stack trace. It is then attached
                // under key 0 together with the built trace, and it becomes the cause of the
                // severe log that follows.
                TraceException traceException = new TraceException(null, elements);
                TraceException.attachChildren(defaultInstance, Collections.singletonMap(0, traceException), 0, new HashMap<>());
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) TraceManagerImpl.logger.atSevere()).withCause(traceException)).withInjectedLogSite("com/google/apps/tiktok/tracing/TraceManagerImpl", "handleTraceTimeout", 400, "TraceManagerImpl.java")).log("Trace %s timed out after %d ms. Complete trace: %s", record.traceId, b, defaultInstance);
                SparseArray sparseArray = record.spans;
                ((TraceManagerImpl) obj).complete(record.traceId);
            }
            case 12 -> {
                // A failure is only logged, with the target as the cause. Unlike kind 11 and the
                // default, the trace is not completed here.
                TraceRecord record2 = (TraceRecord) value;
                ((GoogleLogger.Api) ((GoogleLogger.Api) ((GoogleLogger.Api) TraceManagerImpl.logger.atSevere()).withCause((Throwable) this.target)).withInjectedLogSite("com/google/apps/tiktok/tracing/TraceManagerImpl", "onTraceFailed", 348, "TraceManagerImpl.java")).log("Trace %s failed collection", record2.traceId);
            }
            default -> {
                boolean z2;
                TraceRecord record3 = (TraceRecord) value;
                // The trace start time is used both to gate the stale check and as the base for
                // the cutoff.
                long j = record3.trace.startTimeMs;
                TraceManagerImpl traceManager = (TraceManagerImpl) this.target;
                // Only one caller per interval wins the check for stale traces.
                while (true) {
                    AtomicLong atomicLong = traceManager.nextStaleCheckTime;
                    long j2 = atomicLong.get();
                    // A trace starting at or before the stored time skips the sweep. Example:
                    // stored 301000 and start 301000 gives no check.
                    if (j <= j2) {
                        z2 = false;
                        break;
                    }
                    // A winning compareAndSet moves the next check to start + 300000 ms. A losing
                    // one re-reads and retries. Example: stored 0, a trace at 1000 sets 301000,
                    // and a later trace at 200000 skips the check.
                    if (atomicLong.compareAndSet(j2, 300000L + j)) {
                        z2 = true;
                        break;
                    }
                }
                if (z2) {
                    // The cutoff is start minus the threshold. Example: start 1000000 and
                    // threshold 600000 give 400000, so an active trace started at 350000 is swept
                    // and one started at 450000 is not.
                    long j3 = j - traceManager.staleThresholdMs;
                    for (ActiveTraceEntry entry : (Collection<ActiveTraceEntry>) traceManager.activeTraces.values()) {
                        // Each trace started before start - staleThresholdMs gets a task scheduled
                        // 10 s later. Its entry's runnable is attached to run on completion of
                        // that task.
                        if (entry.getStartTimeMs() < j3) {
                            // The listener uses the direct executor, so the entry's runnable runs
                            // on whichever thread completes the scheduled task.
                            ListenableFuture schedule = ((ListeningScheduledExecutorService) traceManager.executorProvider.get()).schedule(new DeferredTaskRunner(11), 10L, TimeUnit.SECONDS);
                            entry.getClass();
                            schedule.addListener(new BoundRunnable(entry, 13, null), MoreExecutors.directExecutor());
                        }
                    }
                }
                SparseArray sparseArray2 = record3.spans;
                // Every record is completed, whether or not the stale check ran.
                traceManager.complete(record3.traceId);
            }
        }
    }

    /**
     * Every kind uses the default andThen.
     */
    public final Consumer andThen(Consumer consumer) {
        // Each result runs this consumer's accept first and the given consumer second. A null
        // consumer throws NullPointerException at this call.
        return switch (this.kind) {
            case 0 -> Consumer.super.andThen(consumer);
            case 1 -> Consumer.super.andThen(consumer);
            case 2 -> Consumer.super.andThen(consumer);
            case 3 -> Consumer.super.andThen(consumer);
            case 4 -> Consumer.super.andThen(consumer);
            case 5 -> Consumer.super.andThen(consumer);
            case 6 -> Consumer.super.andThen(consumer);
            case 7 -> Consumer.super.andThen(consumer);
            case 8 -> Consumer.super.andThen(consumer);
            case 9 -> Consumer.super.andThen(consumer);
            case 10 -> Consumer.super.andThen(consumer);
            case 11 -> Consumer.super.andThen(consumer);
            case 12 -> Consumer.super.andThen(consumer);
            default -> Consumer.super.andThen(consumer);
        };
    }
}
