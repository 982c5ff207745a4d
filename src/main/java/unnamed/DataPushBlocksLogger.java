package unnamed;

import com.google.android.libraries.blocks.StatusException;
import com.google.android.libraries.blocks.StatusExceptionFactory;
import com.google.android.libraries.youtube.blocks.BlocksLogger;
import com.google.net.util.proto2api.Status$StatusProto;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$AndroidStackInfo;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorMetaData;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorStackTrace;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$MultiLanguageStackInfo;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentMap;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Reports block binding errors and method spans to the client logger and error reporter. It also
 * holds ended latency spans until they are logged.
 */
public final class DataPushBlocksLogger extends BlocksLogger {
    private static final Logger2 logger = Logger2.forName("com/google/android/libraries/youtube/innertube/datapush/blocks/DataPushBlocksLogger");
    /**
     * Maps a span name to the ProgressInfo returned when that span ended. An entry lives from a
     * successful end until logLatencyActionSpan dispatches it and removes it.
     */
    private final ConcurrentMap completedSpans;
    private final Store2 clientLogger;
    private final ErrorReporter3 errorReporter;
    private final ExperimentFlagSet samplingDecider;
    private final ExperimentFlags flags;
    private final LatencyActionSpanController latencyTracker;
    public final Supplier2 spanNameSupplier;

    public DataPushBlocksLogger(Store2 clientLogger, ErrorReporter3 errorReporter, ExperimentFlagSet samplingDecider, ExperimentFlags flags, LatencyActionSpanController latencyTracker){
        this.completedSpans = new ConcurrentHashMap();
        this.clientLogger = clientLogger;
        this.errorReporter = errorReporter;
        this.samplingDecider = samplingDecider;
        this.flags = flags;
        this.latencyTracker = latencyTracker;
        // Throws a NullPointerException at construction if clientLogger is null, instead of
        // failing later when the supplier uses it.
        clientLogger.getClass();
        this.spanNameSupplier = CommonUtils.memoize(new PushTaskSupplier(clientLogger, 5));
    }

    // Codes outside the range 2..10 fall back to 1.
    private static final int normalizeCode(int code) {
        int normalizedCode = code - 1;
        return normalizedCode <= 0 || normalizedCode > 9 ? 1 : code;
    }

    /**
     * Start, end and log each run their own sampling and empty-name checks. If the runnable
     * throws, the span is neither ended nor logged.
     */
    public final void runLatencyAction(String s, Runnable runnable) {
        startLatencyActionSpan(s);
        runnable.run();
        if (endLatencyActionSpan(s)) {
            logLatencyActionSpan(s);
        }
    }

    @Override
    public final boolean allowClientPerformanceSample() {
        // The rate comes from a flag that defaults to 0.0. The decision is not cached, so start,
        // end and log each ask again.
        float rate = (float) flags.getDoubleFlag(0, 45374891L, 0.0);
        return samplingDecider.shouldSample(rate, ExperimentFlag.DATAPUSH_PERF_CLIENT_SAMPLING);
    }

    @Override
    public final boolean endLatencyActionSpan(String spanName) {
        // Sampling is checked before the name, so an empty name on an unsampled call is not
        // logged.
        if (!allowClientPerformanceSample()) {
            return false;
        }
        if (spanName.isEmpty()) {
            logger.at().withSite("com/google/android/libraries/youtube/innertube/datapush/blocks/DataPushBlocksLogger", "endLatencyActionSpan", 193, "DataPushBlocksLogger.java").log("DataPushBlocksLogger: spanName is empty");
            return false;
        }
        // Only a span the tracker reports as present is stored. Ending the same name again
        // overwrites the stored info.
        SpanOptional info = latencyTracker.endLatencyActionSpan2(spanName);
        if (info.isPresent()) {
            completedSpans.put(spanName, info.get());
            return true;
        }
        return false;
    }

    @Override
    public final void logBindingError(byte[] bindingErrorBytes) {
        // Stays null only if parsing fails. It is assigned before the deliberate throw below, so
        // the generic handler can read the status and extensions from it.
        BlockResponse response = null;
        try {
            ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();
            response = (BlockResponse) GeneratedMessageLite.parseFrom(BlockResponse.DEFAULT_INSTANCE, bindingErrorBytes, registry);
            boolean shouldCreateStatusException2 = flags.getBooleanFlagSafe(8, 45412925L, false);
            // With the flag off (its default), the status is turned into a StatusException and
            // thrown on purpose. The generic handler then reports it with that exception's class
            // name and a Java stack trace.
            if (!shouldCreateStatusException2) {
                throw StatusExceptionFactory.create((response.status == null ? Status$StatusProto.getDefaultInstance() : response.status));
            }
            ErrorReporter3 reporter = errorReporter;
            // With the flag on, the error is reported directly under StatusException's name. The
            // only stack is the one carried in the status details, if present.
            GeneratedMessageLite.Builder messageBuilder = ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE.createBuilder();
            ErrorLevel level = ErrorLevel.ERROR_LEVEL_ERROR;
            messageBuilder.copyOnWrite();
            ClientErrorOuterClass$LogMessage messageMessage = (ClientErrorOuterClass$LogMessage) messageBuilder.instance;
            messageMessage.level = level.number;
            // Each field write is paired with its presence bit: level 2, message 1, className 4.
            messageMessage.bitField |= 2;
            String msg2 = (response.status == null ? Status$StatusProto.getDefaultInstance() : response.status).message;
            messageBuilder.copyOnWrite();
            ClientErrorOuterClass$LogMessage messageMessage1 = (ClientErrorOuterClass$LogMessage) messageBuilder.instance;
            msg2.getClass();
            messageMessage1.bitField |= 1;
            messageMessage1.message = msg2;
            String className = StatusException.class.getCanonicalName();
            messageBuilder.copyOnWrite();
            ClientErrorOuterClass$LogMessage messageMessage2 = (ClientErrorOuterClass$LogMessage) messageBuilder.instance;
            className.getClass();
            messageMessage2.bitField |= 4;
            messageMessage2.className = className;
            GeneratedMessageLite.Builder metaBuilder = ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE.createBuilder();
            metaBuilder.copyOnWrite();
            ClientErrorOuterClass$ErrorMetaData metaDataMessage = (ClientErrorOuterClass$ErrorMetaData) metaBuilder.instance;
            // This is the same error code the generic handler uses, so both paths report under one
            // code.
            metaDataMessage.errorCode = 37;
            metaDataMessage.bitField |= 1;
            GeneratedMessageLite.Builder clientBuilder = ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE.createBuilder();
            ExtensionHandle handle = ProtoParser.checkIsLite(ExtensionBundle.responseExtension);
            response.verifyExtension(handle);
            Object bundleValue = response.extensionSet.getExtension(handle.number);
            // A missing extension falls back to the handle's default value, so bundle is never
            // null.
            ExtensionBundle bundle = (ExtensionBundle) (bundleValue == null ? handle.defaultValue : handle.fromStoredValue(bundleValue));
            ExtensionHandle handle2 = ProtoParser.checkIsLite(MethodExtension.extension);
            bundle.verifyExtension(handle2);
            // On this path, stats are attached only when the method extension is actually set.
            if (bundle.extensionSet.hasExtension(handle2.number)) {
                ExtensionHandle handle3 = ProtoParser.checkIsLite(MethodExtension.extension);
                bundle.verifyExtension(handle3);
                Object methodValue = bundle.extensionSet.getExtension(handle3.number);
                MethodExtension method = (MethodExtension) (methodValue == null ? handle3.defaultValue : handle3.fromStoredValue(methodValue));
                GeneratedMessageLite.Builder statsBuilder = AggregateStats.DEFAULT_INSTANCE.createBuilder();
                int beta = method.beta;
                statsBuilder.copyOnWrite();
                AggregateStats statsMessage = (AggregateStats) statsBuilder.instance;
                statsMessage.alpha |= 1;
                statsMessage.beta = beta;
                int gamma = method.gamma;
                statsBuilder.copyOnWrite();
                AggregateStats statsMessage1 = (AggregateStats) statsBuilder.instance;
                statsMessage1.alpha |= 2;
                statsMessage1.gamma = gamma;
                // A zero code is treated as 1. After normalizeCode, delta is code minus 1, which
                // is always 0..9. For example, 0 gives 0, 5 gives 4 and 12 gives 0.
                int deltaCode = SharedHelpers.mapInt16(method.deltaCode);
                if (deltaCode == 0) {
                    deltaCode = 1;
                }
                int knownCode = normalizeCode(deltaCode);
                statsBuilder.copyOnWrite();
                AggregateStats statsMessage2 = (AggregateStats) statsBuilder.instance;
                statsMessage2.delta = knownCode - 1;
                statsMessage2.alpha |= 4;
                int theta = bundle.theta;
                statsBuilder.copyOnWrite();
                AggregateStats statsMessage3 = (AggregateStats) statsBuilder.instance;
                // Binding-error stats set bits 1, 2, 4, 32 and 64 only. Epsilon (8), zeta (16) and
                // label (128) stay unset, unlike in logSpan.
                statsMessage3.alpha |= 64;
                statsMessage3.theta = theta;
                int eta = method.eta;
                statsBuilder.copyOnWrite();
                AggregateStats statsMessage4 = (AggregateStats) statsBuilder.instance;
                statsMessage4.alpha |= 32;
                statsMessage4.eta = eta;
                metaBuilder.copyOnWrite();
                ClientErrorOuterClass$ErrorMetaData metaDataMessage1 = (ClientErrorOuterClass$ErrorMetaData) metaBuilder.instance;
                AggregateStats stats = (AggregateStats) statsBuilder.build();
                stats.getClass();
                metaDataMessage1.stats = stats;
                metaDataMessage1.bitField |= 128;
            }
            Status$StatusProto status = response.status == null ? Status$StatusProto.getDefaultInstance() : response.status;
            ExtendableMessage extendableMessage = status.details;
            // A null details message is replaced by a default instance, so the extension lookup
            // below needs no null check.
            extendableMessage = extendableMessage == null ? LegacyMessage.DEFAULT_INSTANCE : extendableMessage;
            ExtensionHandle stackExtensionsHandle = StackInfoExtension.extension;
            ExtensionHandle handle4 = ProtoParser.checkIsLite(stackExtensionsHandle);
            extendableMessage.verifyExtension(handle4);
            // The stack extension is serialized and reparsed as MultiLanguageStackInfo. A parse
            // failure here also lands in the InvalidProtoException handler.
            if (extendableMessage.extensionSet.hasExtension(handle4.number)) {
                ExtensionHandle handle5 = ProtoParser.checkIsLite(stackExtensionsHandle);
                extendableMessage.verifyExtension(handle5);
                Object stackValue = extendableMessage.extensionSet.getExtension(handle5.number);
                byte[] bytes = ((StackInfoExtension) (stackValue == null ? handle5.defaultValue : handle5.fromStoredValue(stackValue))).toByteArray();
                ExtensionRegistryLite registry2 = ExtensionRegistryLite.getGeneratedRegistry();
                ClientErrorOuterClass$MultiLanguageStackInfo multiInfo = (ClientErrorOuterClass$MultiLanguageStackInfo) GeneratedMessageLite.parseFrom(ClientErrorOuterClass$MultiLanguageStackInfo.DEFAULT_INSTANCE, bytes, registry2);
                GeneratedMessageLite.Builder stackBuilder = ClientErrorOuterClass$ErrorStackTrace.DEFAULT_INSTANCE.createBuilder();
                stackBuilder.copyOnWrite();
                ClientErrorOuterClass$ErrorStackTrace stackMessage = (ClientErrorOuterClass$ErrorStackTrace) stackBuilder.instance;
                multiInfo.getClass();
                stackMessage.info = multiInfo;
                // Kind 5 marks info as the multi-language stack; the generic handler uses 2 for
                // the Android stack.
                stackMessage.kind = 5;
                clientBuilder.copyOnWrite();
                ClientErrorOuterClass$ClientError clientMessage1 = (ClientErrorOuterClass$ClientError) clientBuilder.instance;
                ClientErrorOuterClass$ErrorStackTrace stack = (ClientErrorOuterClass$ErrorStackTrace) stackBuilder.build();
                stack.getClass();
                clientMessage1.stackTrace = stack;
                clientMessage1.bitField |= 2;
            }
            clientBuilder.copyOnWrite();
            ClientErrorOuterClass$ClientError clientMessage2 = (ClientErrorOuterClass$ClientError) clientBuilder.instance;
            ClientErrorOuterClass$LogMessage message = (ClientErrorOuterClass$LogMessage) messageBuilder.build();
            message.getClass();
            clientMessage2.logMessage = message;
            clientMessage2.bitField |= 4;
            clientBuilder.copyOnWrite();
            ClientErrorOuterClass$ClientError clientMessage3 = (ClientErrorOuterClass$ClientError) clientBuilder.instance;
            ClientErrorOuterClass$ErrorMetaData metaData = (ClientErrorOuterClass$ErrorMetaData) metaBuilder.build();
            metaData.getClass();
            clientMessage3.errorMetaData = metaData;
            clientMessage3.bitField |= 1;
            // Anything thrown by onClientError is caught by the handlers below.
            reporter.onClientError((ClientErrorOuterClass$ClientError) clientBuilder.build());
        } catch (InvalidProtoException e) {
            ErrorReporter3 reporter3 = errorReporter;
            ErrorEventBuilder2 errorEventBuilder = ErrorEvent2.builder();
            errorEventBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            String valueOf = String.valueOf(e.getMessage());
            errorEventBuilder.setMessage("Failed to parse BindingError. Exception Message: ".concat(valueOf));
            errorEventBuilder.category = 38;
            errorEventBuilder.setThrowableException(e);
            reporter3.onLoggable(errorEventBuilder.build());
        } catch (Exception e2) {
            ErrorReporter3 reporter2 = errorReporter;
            GeneratedMessageLite.Builder messageBuilder2 = ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE.createBuilder();
            ErrorLevel level2 = ErrorLevel.ERROR_LEVEL_ERROR;
            messageBuilder2.copyOnWrite();
            ClientErrorOuterClass$LogMessage messageMessage3 = (ClientErrorOuterClass$LogMessage) messageBuilder2.instance;
            messageMessage3.level = level2.number;
            messageMessage3.bitField |= 2;
            String msg3 = (response.status == null ? Status$StatusProto.getDefaultInstance() : response.status).message;
            messageBuilder2.copyOnWrite();
            ClientErrorOuterClass$LogMessage messageMessage4 = (ClientErrorOuterClass$LogMessage) messageBuilder2.instance;
            msg3.getClass();
            messageMessage4.bitField |= 1;
            messageMessage4.message = msg3;
            // getCanonicalName returns null for anonymous and local classes. In that case
            // className stays unset.
            String className2 = e2.getClass().getCanonicalName();
            if (className2 != null) {
                messageBuilder2.copyOnWrite();
                ClientErrorOuterClass$LogMessage messageMessage5 = (ClientErrorOuterClass$LogMessage) messageBuilder2.instance;
                messageMessage5.bitField |= 4;
                messageMessage5.className = className2;
            }
            GeneratedMessageLite.Builder metaBuilder2 = ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE.createBuilder();
            metaBuilder2.copyOnWrite();
            ClientErrorOuterClass$ErrorMetaData metaDataMessage2 = (ClientErrorOuterClass$ErrorMetaData) metaBuilder2.instance;
            metaDataMessage2.errorCode = 37;
            metaDataMessage2.bitField |= 1;
            ExtensionHandle handle6 = ProtoParser.checkIsLite(ExtensionBundle.responseExtension);
            response.verifyExtension(handle6);
            Object bundleValue2 = response.extensionSet.getExtension(handle6.number);
            ExtensionBundle bundle2 = (ExtensionBundle) (bundleValue2 == null ? handle6.defaultValue : handle6.fromStoredValue(bundleValue2));
            ExtensionHandle handle7 = ProtoParser.checkIsLite(MethodExtension.extension);
            bundle2.verifyExtension(handle7);
            // Unlike the flag-on path, stats are always attached here. If the method extension is
            // absent, every value comes from its default instance.
            Object methodValue2 = bundle2.extensionSet.getExtension(handle7.number);
            MethodExtension method2 = (MethodExtension) (methodValue2 == null ? handle7.defaultValue : handle7.fromStoredValue(methodValue2));
            GeneratedMessageLite.Builder statsBuilder2 = AggregateStats.DEFAULT_INSTANCE.createBuilder();
            int beta2 = method2.beta;
            statsBuilder2.copyOnWrite();
            AggregateStats statsMessage5 = (AggregateStats) statsBuilder2.instance;
            statsMessage5.alpha |= 1;
            statsMessage5.beta = beta2;
            int gamma2 = method2.gamma;
            statsBuilder2.copyOnWrite();
            AggregateStats statsMessage6 = (AggregateStats) statsBuilder2.instance;
            statsMessage6.alpha |= 2;
            statsMessage6.gamma = gamma2;
            int deltaCode2 = SharedHelpers.mapInt16(method2.deltaCode);
            // Same delta rule as above: 0 and out-of-range codes become delta 0.
            int knownCode2 = normalizeCode(deltaCode2 == 0 ? 1 : deltaCode2);
            statsBuilder2.copyOnWrite();
            AggregateStats statsMessage7 = (AggregateStats) statsBuilder2.instance;
            statsMessage7.delta = knownCode2 - 1;
            statsMessage7.alpha |= 4;
            int theta2 = bundle2.theta;
            statsBuilder2.copyOnWrite();
            AggregateStats statsMessage8 = (AggregateStats) statsBuilder2.instance;
            statsMessage8.alpha |= 64;
            statsMessage8.theta = theta2;
            int eta2 = method2.eta;
            statsBuilder2.copyOnWrite();
            AggregateStats statsMessage9 = (AggregateStats) statsBuilder2.instance;
            statsMessage9.alpha |= 32;
            statsMessage9.eta = eta2;
            metaBuilder2.copyOnWrite();
            ClientErrorOuterClass$ErrorMetaData metaDataMessage3 = (ClientErrorOuterClass$ErrorMetaData) metaBuilder2.instance;
            AggregateStats stats2 = (AggregateStats) statsBuilder2.build();
            stats2.getClass();
            metaDataMessage3.stats = stats2;
            metaDataMessage3.bitField |= 128;
            GeneratedMessageLite.Builder clientBuilder2 = ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE.createBuilder();
            clientBuilder2.copyOnWrite();
            ClientErrorOuterClass$ClientError clientMessage4 = (ClientErrorOuterClass$ClientError) clientBuilder2.instance;
            ClientErrorOuterClass$LogMessage message2 = (ClientErrorOuterClass$LogMessage) messageBuilder2.build();
            message2.getClass();
            clientMessage4.logMessage = message2;
            clientMessage4.bitField |= 4;
            clientBuilder2.copyOnWrite();
            ClientErrorOuterClass$ClientError clientMessage5 = (ClientErrorOuterClass$ClientError) clientBuilder2.instance;
            ClientErrorOuterClass$ErrorMetaData metaData2 = (ClientErrorOuterClass$ErrorMetaData) metaBuilder2.build();
            metaData2.getClass();
            clientMessage5.errorMetaData = metaData2;
            clientMessage5.bitField |= 1;
            GeneratedMessageLite.Builder stackBuilder2 = ClientErrorOuterClass$ErrorStackTrace.DEFAULT_INSTANCE.createBuilder();
            GeneratedMessageLite.Builder androidInfoBuilder = ClientErrorOuterClass$AndroidStackInfo.DEFAULT_INSTANCE.createBuilder();
            // Wrapped exceptions are reported with their underlying cause.
            OptionalPayload payload = (OptionalPayload) CommonUtils.throwableProtoBuilder(ThrowableUnwrapper.isWrapped(e2) ? ThrowableUnwrapper.unwrap(e2) : e2, true).build();
            ByteString bytes2 = payload.toByteString();
            androidInfoBuilder.copyOnWrite();
            ClientErrorOuterClass$AndroidStackInfo infoMessage = (ClientErrorOuterClass$AndroidStackInfo) androidInfoBuilder.instance;
            infoMessage.bitField |= 1;
            infoMessage.stackBytes = bytes2;
            stackBuilder2.copyOnWrite();
            ClientErrorOuterClass$ErrorStackTrace stackMessage2 = (ClientErrorOuterClass$ErrorStackTrace) stackBuilder2.instance;
            ClientErrorOuterClass$AndroidStackInfo info2 = (ClientErrorOuterClass$AndroidStackInfo) androidInfoBuilder.build();
            info2.getClass();
            stackMessage2.info = info2;
            // Kind 2 marks info as the Android stack built from the thrown exception.
            stackMessage2.kind = 2;
            clientBuilder2.copyOnWrite();
            ClientErrorOuterClass$ClientError clientMessage6 = (ClientErrorOuterClass$ClientError) clientBuilder2.instance;
            ClientErrorOuterClass$ErrorStackTrace stack2 = (ClientErrorOuterClass$ErrorStackTrace) stackBuilder2.build();
            stack2.getClass();
            clientMessage6.stackTrace = stack2;
            clientMessage6.bitField |= 2;
            reporter2.onClientError((ClientErrorOuterClass$ClientError) clientBuilder2.build());
        }
    }

    @Override
    public final boolean logLatencyActionSpan(String spanName) {
        // Called after endLatencyActionSpan. A span that ended under a sampled call but is logged
        // under an unsampled one stays in the map.
        if (!allowClientPerformanceSample()) {
            return false;
        }
        if (spanName.isEmpty()) {
            logger.at().withSite("com/google/android/libraries/youtube/innertube/datapush/blocks/DataPushBlocksLogger", "logLatencyActionSpan", 213, "DataPushBlocksLogger.java").log("DataPushBlocksLogger: spanName is empty");
            return false;
        }
        // A span must have ended successfully before it can be logged. Logging the same name a
        // second time returns false.
        if (!completedSpans.containsKey(spanName)) {
            logger.at().withSite("com/google/android/libraries/youtube/innertube/datapush/blocks/DataPushBlocksLogger", "logLatencyActionSpan", 217, "DataPushBlocksLogger.java").log("DataPushBlocksLogger: Missing spanName in the map completedLatencyActionSpans");
            return false;
        }
        Store2 store = clientLogger;
        Supplier2 supplier = spanNameSupplier;
        store.dispatch(149, store.size(), (String) supplier.get(), (ProgressInfo) completedSpans.get(spanName));
        // The entry is removed only after dispatch succeeds, so if dispatch throws, the span stays
        // and a later call can try again.
        completedSpans.remove(spanName);
        return true;
    }

    @Override
    public final void logSpan(byte[] spanBytes) {
        // Any failure, including a parse error, drops the span with no report.
        try {
            ExtensionRegistryLite registry = ExtensionRegistryLite.getGeneratedRegistry();
            MethodSpan span = (MethodSpan) GeneratedMessageLite.parseFrom(MethodSpan.DEFAULT_INSTANCE, spanBytes, registry);
            ExtendableMessage extendableMessage = span.extras == null ? SpanExtensionDefaults.DEFAULT_INSTANCE : span.extras;
            ExtensionHandle handle = ProtoParser.checkIsLite(ExtensionBundle.spanExtension);
            extendableMessage.verifyExtension(handle);
            Object bundleValue = extendableMessage.extensionSet.getExtension(handle.number);
            ExtensionBundle bundle = (ExtensionBundle) (bundleValue == null ? handle.defaultValue : handle.fromStoredValue(bundleValue));
            ExtensionHandle handle2 = ProtoParser.checkIsLite(MethodExtension.extension);
            bundle.verifyExtension(handle2);
            Object methodValue = bundle.extensionSet.getExtension(handle2.number);
            MethodExtension method = (MethodExtension) (methodValue == null ? handle2.defaultValue : handle2.fromStoredValue(methodValue));
            String methodName = span.name;
            // An empty span name is replaced by a fixed label so the entry always has a name.
            String name = methodName.isEmpty() ? "BlocksRoughMethodExecution" : methodName;
            GeneratedMessageLite.Builder progressBuilder = ProgressInfo.DEFAULT_INSTANCE.createBuilder();
            progressBuilder.copyOnWrite();
            ProgressInfo progressMessage = (ProgressInfo) progressBuilder.instance;
            name.getClass();
            progressMessage.bitField |= 1;
            progressMessage.name = name;
            long durationNanos = span.durationNanos;
            progressBuilder.copyOnWrite();
            ProgressInfo progressMessage2 = (ProgressInfo) progressBuilder.instance;
            progressMessage2.bitField |= 8;
            progressMessage2.durationNanos = durationNanos;
            long startNanos = span.startNanos;
            progressBuilder.copyOnWrite();
            ProgressInfo progressMessage3 = (ProgressInfo) progressBuilder.instance;
            progressMessage3.bitField |= 16;
            progressMessage3.startNanos = startNanos;
            GeneratedMessageLite.Builder threadBuilder = ThreadMetadata.DEFAULT_INSTANCE.createBuilder();
            // Main-thread state and thread id describe the thread calling logSpan, not necessarily
            // the one that ran the span.
            boolean isOnMainThread = SharedHelpers.isOnMainThread();
            threadBuilder.copyOnWrite();
            ThreadMetadata threadMessage = (ThreadMetadata) threadBuilder.instance;
            threadMessage.bitField |= 8;
            threadMessage.isMainThread = isOnMainThread;
            long threadId = Thread.currentThread().getId();
            threadBuilder.copyOnWrite();
            ThreadMetadata threadMessage2 = (ThreadMetadata) threadBuilder.instance;
            threadMessage2.bitField |= 16;
            threadMessage2.threadId = threadId;
            GeneratedMessageLite.Builder statsBuilder = AggregateStats.DEFAULT_INSTANCE.createBuilder();
            int beta = method.beta;
            statsBuilder.copyOnWrite();
            AggregateStats statsMessage = (AggregateStats) statsBuilder.instance;
            statsMessage.alpha |= 1;
            statsMessage.beta = beta;
            int gamma = method.gamma;
            statsBuilder.copyOnWrite();
            AggregateStats statsMessage1 = (AggregateStats) statsBuilder.instance;
            statsMessage1.alpha |= 2;
            statsMessage1.gamma = gamma;
            int deltaCode = SharedHelpers.mapInt16(method.deltaCode);
            int knownCode = normalizeCode(deltaCode == 0 ? 1 : deltaCode);
            statsBuilder.copyOnWrite();
            AggregateStats statsMessage2 = (AggregateStats) statsBuilder.instance;
            statsMessage2.delta = knownCode - 1;
            statsMessage2.alpha |= 4;
            int epsilon = method.epsilon;
            statsBuilder.copyOnWrite();
            AggregateStats statsMessage3 = (AggregateStats) statsBuilder.instance;
            statsMessage3.alpha |= 8;
            statsMessage3.epsilon = epsilon;
            int zeta = method.zeta;
            statsBuilder.copyOnWrite();
            AggregateStats statsMessage4 = (AggregateStats) statsBuilder.instance;
            statsMessage4.alpha |= 16;
            statsMessage4.zeta = zeta;
            int eta = method.eta;
            statsBuilder.copyOnWrite();
            AggregateStats statsMessage5 = (AggregateStats) statsBuilder.instance;
            statsMessage5.alpha |= 32;
            statsMessage5.eta = eta;
            int theta = bundle.theta;
            statsBuilder.copyOnWrite();
            AggregateStats statsMessage6 = (AggregateStats) statsBuilder.instance;
            statsMessage6.alpha |= 64;
            statsMessage6.theta = theta;
            String methodName2 = method.label;
            statsBuilder.copyOnWrite();
            AggregateStats statsMessage7 = (AggregateStats) statsBuilder.instance;
            methodName2.getClass();
            statsMessage7.alpha |= 128;
            statsMessage7.label = methodName2;
            // Method spans set all eight stat presence bits, including epsilon, zeta and label.
            AggregateStats stats = (AggregateStats) statsBuilder.build();
            threadBuilder.copyOnWrite();
            ThreadMetadata threadMessage3 = (ThreadMetadata) threadBuilder.instance;
            stats.getClass();
            threadMessage3.stats = stats;
            threadMessage3.bitField |= 2048;
            ThreadMetadata threadMetadata = (ThreadMetadata) threadBuilder.build();
            progressBuilder.copyOnWrite();
            ProgressInfo progressMessage4 = (ProgressInfo) progressBuilder.instance;
            threadMetadata.getClass();
            progressMessage4.threadMetadata = threadMetadata;
            progressMessage4.bitField |= 32;
            ProgressInfo info = (ProgressInfo) progressBuilder.build();
            Store2 store = clientLogger;
            // Same sink, code and name supplier as logLatencyActionSpan, so both span kinds are
            // dispatched alike.
            store.dispatch(149, store.size(), (String) spanNameSupplier.get(), info);
        } catch (Exception e2) {
        }
    }

    @Override
    public final void startLatencyActionSpan(String spanName) {
        if (!allowClientPerformanceSample()) {
            return;
        }
        // An empty name is logged and ignored, so no span is opened for it.
        if (spanName.isEmpty()) {
            logger.at().withSite("com/google/android/libraries/youtube/innertube/datapush/blocks/DataPushBlocksLogger", "startLatencyActionSpan", 180, "DataPushBlocksLogger.java").log("DataPushBlocksLogger: spanName is empty");
        } else {
            this.latencyTracker.startLatencyActionSpan2(spanName);
        }
    }
}
