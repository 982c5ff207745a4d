/*
 * Sends Blocks performance spans and binding errors to two sinks: span timings go to
 * clientLogger.dispatch as ProgressInfo messages, and binding errors go to errorReporter as
 * ClientError protos or loggables. Latency spans take three calls in order: startLatencyActionSpan
 * opens a span in latencyTracker, endLatencyActionSpan closes it and parks the returned
 * ProgressInfo in completedSpans under the span name, and logLatencyActionSpan removes that entry
 * and dispatches it. Each of those three steps asks allowClientPerformanceSample on its own and
 * returns early if it says no. logSpan and logBindingError both parse raw protobuf bytes and copy
 * fields from the same MethodExtension into an AggregateStats.
 */
package unnamed;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.flogger.GoogleLogger;
import com.google.common.base.Supplier;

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
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessage;

public final class DataPushBlocksLogger extends BlocksLogger {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/innertube/datapush/blocks/DataPushBlocksLogger");
    /**
     * Maps a span name to the ProgressInfo its tracker returned at end time. endLatencyActionSpan
     * fills it and logLatencyActionSpan drains it; ending the same name twice before logging keeps
     * only the later value, because put overwrites.
     */
    private final ConcurrentMap completedSpans;
    private final Store2 clientLogger;
    private final ErrorReporter3 errorReporter;
    private final ExperimentFlagSet samplingDecider;
    private final ExperimentFlags flags;
    /**
     * Holds spans between their start and end; its end call returns an Optional whose value is
     * later cast to ProgressInfo.
     */
    private final LatencyActionSpanController latencyTracker;
    /**
     * Supplies the String argument passed to every clientLogger.dispatch call in this class.
     */
    public final Supplier spanNameSupplier;

    public DataPushBlocksLogger(Store2 clientLogger, ErrorReporter3 errorReporter, ExperimentFlagSet samplingDecider, ExperimentFlags flags, LatencyActionSpanController latencyTracker){
        this.completedSpans = new ConcurrentHashMap();
        this.clientLogger = clientLogger;
        this.errorReporter = errorReporter;
        this.samplingDecider = samplingDecider;
        this.flags = flags;
        this.latencyTracker = latencyTracker;
        // Throws NullPointerException for a null clientLogger here, before the supplier below
        // captures it.
        clientLogger.getClass();
        // Built from clientLogger, the same store that later receives the dispatched spans.
        this.spanNameSupplier = CommonUtils.memoize(new PushTaskSupplier(clientLogger, 5));
    }

    // Codes outside the range 2..10 fall back to 1.
    private static final int normalizeCode(int code) {
        int normalizedCode = code - 1;
        // Example: code 10 gives 9, inside 1..9, so 10 is returned; code 11 gives 10 and returns
        // 1; code 1, 0 or a negative code returns 1. Each caller subtracts 1 from the result, so
        // the stored value always lies in 0..9.
        return normalizedCode <= 0 || normalizedCode > 9 ? 1 : code;
    }

    /**
     * If runnable throws, the span is never ended or logged here. The span is logged only when
     * endLatencyActionSpan reports that it stored a result.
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
        // The rate comes from a double flag with default 0.0 and is narrowed to float before
        // shouldSample receives it together with DATAPUSH_PERF_CLIENT_SAMPLING.
        float rate = (float) flags.getDoubleFlag(0, 45374891L, 0.0);
        return samplingDecider.shouldSample(rate, ExperimentFlag.DATAPUSH_PERF_CLIENT_SAMPLING);
    }

    @Override
    public final boolean endLatencyActionSpan(String spanName) {
        // Asked again at every step, so start, end and log may each get their own answer for the
        // same span.
        if (!allowClientPerformanceSample()) {
            return false;
        }
        if (spanName.isEmpty()) {
            logger.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/innertube/datapush/blocks/DataPushBlocksLogger", "endLatencyActionSpan", 193, "DataPushBlocksLogger.java").log("DataPushBlocksLogger: spanName is empty");
            return false;
        }
        // Returns true only when the tracker yields a value; that value is stored for
        // logLatencyActionSpan and replaces any earlier entry under the same name.
        com.google.common.base.Optional info = latencyTracker.endLatencyActionSpan2(spanName);
        if (info.isPresent()) {
            completedSpans.put(spanName, info.get());
            return true;
        }
        return false;
    }

    @Override
    public final void logBindingError(byte[] bindingErrorBytes) {
        // Declared outside the try so the generic catch can read the parsed message's status and
        // extensions after an exception thrown later in the try.
        BlockResponse response = null;
        try {
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            response = (BlockResponse) MessageAccess.parseFrom(BlockResponse.DEFAULT_INSTANCE, bindingErrorBytes, registry);
            // With the flag off (its default), a StatusException built from the status is thrown
            // at once and handled by the generic catch below, which reports it with an Android
            // stack trace. With the flag on, the report is built here from the status, with no
            // exception involved.
            boolean shouldCreateStatusException2 = flags.getBooleanFlagSafe(8, 45412925L, false);
            if (!shouldCreateStatusException2) {
                throw StatusExceptionFactory.create((response.status == null ? Status$StatusProto.getDefaultInstance() : response.status));
            }
            ErrorReporter3 reporter = errorReporter;
            // The log message gets ERROR level, the status message text, and StatusException's
            // canonical name as class name, though nothing is thrown on this path.
            GeneratedMessageLite.Builder messageBuilder = ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE.newBuilderForType();
            ErrorLevel level = ErrorLevel.ERROR_LEVEL_ERROR;
            BuilderAccess.copyOnWrite(messageBuilder);
            ClientErrorOuterClass$LogMessage messageMessage = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(messageBuilder);
            messageMessage.level = level.number;
            messageMessage.bitField0 |= 2;
            String msg2 = (response.status == null ? Status$StatusProto.getDefaultInstance() : response.status).message;
            BuilderAccess.copyOnWrite(messageBuilder);
            ClientErrorOuterClass$LogMessage messageMessage1 = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(messageBuilder);
            // These getClass calls, here and below, throw NullPointerException on a null value
            // before it is stored into a message.
            msg2.getClass();
            messageMessage1.bitField0 |= 1;
            messageMessage1.message = msg2;
            String className = StatusException.class.getCanonicalName();
            BuilderAccess.copyOnWrite(messageBuilder);
            ClientErrorOuterClass$LogMessage messageMessage2 = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(messageBuilder);
            className.getClass();
            messageMessage2.bitField0 |= 4;
            messageMessage2.className = className;
            GeneratedMessageLite.Builder metaBuilder = ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(metaBuilder);
            ClientErrorOuterClass$ErrorMetaData metaDataMessage = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(metaBuilder);
            // Error code 37 is written on every ClientError this method sends, in this branch and
            // in the generic catch.
            metaDataMessage.errorCode = 37;
            metaDataMessage.bitField0 |= 1;
            GeneratedMessageLite.Builder clientBuilder = ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.GeneratedExtension handle = ExtensionAccess.checkIsLite(ExtensionBundle.responseExtension);
            ExtensionAccess.verifyExtensionContainingType(response, handle);
            Object bundleValue = ExtensionAccess.getField(response, handle);
            // When the response does not carry the bundle extension, the handle's default value is
            // used instead.
            ExtensionBundle bundle = (ExtensionBundle) (bundleValue == null ? handle.getDefaultValue() : ExtensionAccess.fromFieldSetType(handle, bundleValue));
            GeneratedMessageLite.GeneratedExtension handle2 = ExtensionAccess.checkIsLite(MethodExtension.extension);
            ExtensionAccess.verifyExtensionContainingType(bundle, handle2);
            // Stats are attached only when the bundle carries the method extension; otherwise the
            // metadata holds just the error code. The generic catch attaches stats without this
            // check.
            if (ExtensionAccess.hasField(bundle, handle2)) {
                GeneratedMessageLite.GeneratedExtension handle3 = ExtensionAccess.checkIsLite(MethodExtension.extension);
                ExtensionAccess.verifyExtensionContainingType(bundle, handle3);
                Object methodValue = ExtensionAccess.getField(bundle, handle3);
                MethodExtension method = (MethodExtension) (methodValue == null ? handle3.getDefaultValue() : ExtensionAccess.fromFieldSetType(handle3, methodValue));
                GeneratedMessageLite.Builder statsBuilder = AggregateStats.DEFAULT_INSTANCE.newBuilderForType();
                int beta = method.beta;
                BuilderAccess.copyOnWrite(statsBuilder);
                AggregateStats statsMessage = (AggregateStats) BuilderAccess.instance(statsBuilder);
                statsMessage.b |= 1;
                statsMessage.c = beta;
                int gamma = method.gamma;
                BuilderAccess.copyOnWrite(statsBuilder);
                AggregateStats statsMessage1 = (AggregateStats) BuilderAccess.instance(statsBuilder);
                statsMessage1.b |= 2;
                statsMessage1.d = gamma;
                // Example: a mapped deltaCode of 0 becomes 1, normalizes to 1 and is stored as 0;
                // a mapped 4 stays 4 and is stored as 3; a mapped 15 normalizes to 1 and is stored
                // as 0.
                int deltaCode = EnumNumberHelpers.mapInt16(method.deltaCode);
                if (deltaCode == 0) {
                    deltaCode = 1;
                }
                int knownCode = normalizeCode(deltaCode);
                BuilderAccess.copyOnWrite(statsBuilder);
                AggregateStats statsMessage2 = (AggregateStats) BuilderAccess.instance(statsBuilder);
                // Stores one less than the normalized code, so the value written is in 0..9.
                statsMessage2.e = knownCode - 1;
                statsMessage2.b |= 4;
                int theta = bundle.theta;
                BuilderAccess.copyOnWrite(statsBuilder);
                AggregateStats statsMessage3 = (AggregateStats) BuilderAccess.instance(statsBuilder);
                statsMessage3.b |= 64;
                statsMessage3.i = theta;
                int eta = method.eta;
                BuilderAccess.copyOnWrite(statsBuilder);
                AggregateStats statsMessage4 = (AggregateStats) BuilderAccess.instance(statsBuilder);
                statsMessage4.b |= 32;
                statsMessage4.h = eta;
                BuilderAccess.copyOnWrite(metaBuilder);
                ClientErrorOuterClass$ErrorMetaData metaDataMessage1 = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(metaBuilder);
                AggregateStats stats = (AggregateStats) statsBuilder.build();
                stats.getClass();
                metaDataMessage1.stats = stats;
                metaDataMessage1.bitField0 |= 128;
            }
            Status$StatusProto status = response.status == null ? Status$StatusProto.getDefaultInstance() : response.status;
            ExtendableMessage extendableMessage = status.details;
            // A missing status or missing details fall back to default instances, so the extension
            // lookup below always has a message to query.
            extendableMessage = extendableMessage == null ? LegacyMessage.DEFAULT_INSTANCE : extendableMessage;
            ExtensionHandle stackExtensionsHandle = StackInfoExtension.extension;
            GeneratedMessageLite.GeneratedExtension handle4 = ExtensionAccess.checkIsLite(stackExtensionsHandle);
            ExtensionAccess.verifyExtensionContainingType(extendableMessage, handle4);
            // A stack trace is attached only when the status details carry the stack-info
            // extension. Its bytes are parsed again as MultiLanguageStackInfo, and a failure in
            // that parse goes to the first catch, the same as bad input bytes.
            if (ExtensionAccess.hasField(extendableMessage, handle4)) {
                GeneratedMessageLite.GeneratedExtension handle5 = ExtensionAccess.checkIsLite(stackExtensionsHandle);
                ExtensionAccess.verifyExtensionContainingType(extendableMessage, handle5);
                Object stackValue = ExtensionAccess.getField(extendableMessage, handle5);
                byte[] bytes = ((StackInfoExtension) (stackValue == null ? handle5.getDefaultValue() : ExtensionAccess.fromFieldSetType(handle5, stackValue))).toByteArray();
                ExtensionRegistryLite registry2 = ExtensionAccess.generatedRegistry();
                ClientErrorOuterClass$MultiLanguageStackInfo multiInfo = (ClientErrorOuterClass$MultiLanguageStackInfo) MessageAccess.parseFrom(ClientErrorOuterClass$MultiLanguageStackInfo.DEFAULT_INSTANCE, bytes, registry2);
                GeneratedMessageLite.Builder stackBuilder = ClientErrorOuterClass$ErrorStackTrace.DEFAULT_INSTANCE.newBuilderForType();
                BuilderAccess.copyOnWrite(stackBuilder);
                ClientErrorOuterClass$ErrorStackTrace stackMessage = (ClientErrorOuterClass$ErrorStackTrace) BuilderAccess.instance(stackBuilder);
                multiInfo.getClass();
                stackMessage.trace = multiInfo;
                // trace and traceCase are set together; the generic catch pairs an
                // AndroidStackInfo with traceCase 2 instead.
                stackMessage.traceCase = 5;
                BuilderAccess.copyOnWrite(clientBuilder);
                ClientErrorOuterClass$ClientError clientMessage1 = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(clientBuilder);
                ClientErrorOuterClass$ErrorStackTrace stack = (ClientErrorOuterClass$ErrorStackTrace) stackBuilder.build();
                stack.getClass();
                clientMessage1.stackTrace = stack;
                clientMessage1.bitField0 |= 2;
            }
            BuilderAccess.copyOnWrite(clientBuilder);
            ClientErrorOuterClass$ClientError clientMessage2 = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(clientBuilder);
            ClientErrorOuterClass$LogMessage message = (ClientErrorOuterClass$LogMessage) messageBuilder.build();
            message.getClass();
            clientMessage2.logMessage = message;
            clientMessage2.bitField0 |= 4;
            BuilderAccess.copyOnWrite(clientBuilder);
            ClientErrorOuterClass$ClientError clientMessage3 = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(clientBuilder);
            ClientErrorOuterClass$ErrorMetaData metaData = (ClientErrorOuterClass$ErrorMetaData) metaBuilder.build();
            metaData.getClass();
            clientMessage3.errorMetaData = metaData;
            clientMessage3.bitField0 |= 1;
            // Each call sends at most one report: this ClientError on success, or the one built in
            // whichever catch runs.
            reporter.onClientError((ClientErrorOuterClass$ClientError) clientBuilder.build());
        } catch (InvalidProtocolBufferException e) {
            // A failed parse, of the input or of the stack-info bytes, is reported as a loggable
            // with category 38 and the exception attached, not as a ClientError.
            ErrorReporter3 reporter3 = errorReporter;
            ErrorBuilder2 errorEventBuilder = ClientErrorLoggable.builder();
            errorEventBuilder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            String valueOf = String.valueOf(e.getMessage());
            errorEventBuilder.setMessage("Failed to parse BindingError. Exception Message: ".concat(valueOf));
            errorEventBuilder.category = 38;
            errorEventBuilder.setThrowableException(e);
            reporter3.onLoggable(errorEventBuilder.build());
        } catch (Exception e2) {
            // Reached by the StatusException thrown when the flag is off and by any other
            // exception raised in the try. It builds the same log message and metadata as the
            // success path, but takes the class name from the thrown exception and always adds
            // stats and an Android stack trace.
            ErrorReporter3 reporter2 = errorReporter;
            GeneratedMessageLite.Builder messageBuilder2 = ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE.newBuilderForType();
            ErrorLevel level2 = ErrorLevel.ERROR_LEVEL_ERROR;
            BuilderAccess.copyOnWrite(messageBuilder2);
            ClientErrorOuterClass$LogMessage messageMessage3 = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(messageBuilder2);
            messageMessage3.level = level2.number;
            messageMessage3.bitField0 |= 2;
            // Relies on response being set, which holds for exceptions raised after parseFrom has
            // returned.
            String msg3 = (response.status == null ? Status$StatusProto.getDefaultInstance() : response.status).message;
            BuilderAccess.copyOnWrite(messageBuilder2);
            ClientErrorOuterClass$LogMessage messageMessage4 = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(messageBuilder2);
            msg3.getClass();
            messageMessage4.bitField0 |= 1;
            messageMessage4.message = msg3;
            String className2 = e2.getClass().getCanonicalName();
            // getCanonicalName returns null for anonymous and local classes; then the class name
            // field is left unset.
            if (className2 != null) {
                BuilderAccess.copyOnWrite(messageBuilder2);
                ClientErrorOuterClass$LogMessage messageMessage5 = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(messageBuilder2);
                messageMessage5.bitField0 |= 4;
                messageMessage5.className = className2;
            }
            GeneratedMessageLite.Builder metaBuilder2 = ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(metaBuilder2);
            ClientErrorOuterClass$ErrorMetaData metaDataMessage2 = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(metaBuilder2);
            metaDataMessage2.errorCode = 37;
            metaDataMessage2.bitField0 |= 1;
            GeneratedMessageLite.GeneratedExtension handle6 = ExtensionAccess.checkIsLite(ExtensionBundle.responseExtension);
            ExtensionAccess.verifyExtensionContainingType(response, handle6);
            Object bundleValue2 = ExtensionAccess.getField(response, handle6);
            ExtensionBundle bundle2 = (ExtensionBundle) (bundleValue2 == null ? handle6.getDefaultValue() : ExtensionAccess.fromFieldSetType(handle6, bundleValue2));
            GeneratedMessageLite.GeneratedExtension handle7 = ExtensionAccess.checkIsLite(MethodExtension.extension);
            ExtensionAccess.verifyExtensionContainingType(bundle2, handle7);
            // Unlike the success branch, the method extension is read without a hasField check, so
            // when it is absent its default values fill the stats.
            Object methodValue2 = ExtensionAccess.getField(bundle2, handle7);
            MethodExtension method2 = (MethodExtension) (methodValue2 == null ? handle7.getDefaultValue() : ExtensionAccess.fromFieldSetType(handle7, methodValue2));
            GeneratedMessageLite.Builder statsBuilder2 = AggregateStats.DEFAULT_INSTANCE.newBuilderForType();
            int beta2 = method2.beta;
            BuilderAccess.copyOnWrite(statsBuilder2);
            AggregateStats statsMessage5 = (AggregateStats) BuilderAccess.instance(statsBuilder2);
            statsMessage5.b |= 1;
            statsMessage5.c = beta2;
            int gamma2 = method2.gamma;
            BuilderAccess.copyOnWrite(statsBuilder2);
            AggregateStats statsMessage6 = (AggregateStats) BuilderAccess.instance(statsBuilder2);
            statsMessage6.b |= 2;
            statsMessage6.d = gamma2;
            int deltaCode2 = EnumNumberHelpers.mapInt16(method2.deltaCode);
            // Same mapping as the success branch: 0 becomes 1 before normalizing, so the stored
            // value is 0.
            int knownCode2 = normalizeCode(deltaCode2 == 0 ? 1 : deltaCode2);
            BuilderAccess.copyOnWrite(statsBuilder2);
            AggregateStats statsMessage7 = (AggregateStats) BuilderAccess.instance(statsBuilder2);
            statsMessage7.e = knownCode2 - 1;
            statsMessage7.b |= 4;
            int theta2 = bundle2.theta;
            BuilderAccess.copyOnWrite(statsBuilder2);
            AggregateStats statsMessage8 = (AggregateStats) BuilderAccess.instance(statsBuilder2);
            statsMessage8.b |= 64;
            statsMessage8.i = theta2;
            int eta2 = method2.eta;
            BuilderAccess.copyOnWrite(statsBuilder2);
            AggregateStats statsMessage9 = (AggregateStats) BuilderAccess.instance(statsBuilder2);
            statsMessage9.b |= 32;
            statsMessage9.h = eta2;
            BuilderAccess.copyOnWrite(metaBuilder2);
            ClientErrorOuterClass$ErrorMetaData metaDataMessage3 = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(metaBuilder2);
            AggregateStats stats2 = (AggregateStats) statsBuilder2.build();
            stats2.getClass();
            metaDataMessage3.stats = stats2;
            metaDataMessage3.bitField0 |= 128;
            GeneratedMessageLite.Builder clientBuilder2 = ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(clientBuilder2);
            ClientErrorOuterClass$ClientError clientMessage4 = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(clientBuilder2);
            ClientErrorOuterClass$LogMessage message2 = (ClientErrorOuterClass$LogMessage) messageBuilder2.build();
            message2.getClass();
            clientMessage4.logMessage = message2;
            clientMessage4.bitField0 |= 4;
            BuilderAccess.copyOnWrite(clientBuilder2);
            ClientErrorOuterClass$ClientError clientMessage5 = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(clientBuilder2);
            ClientErrorOuterClass$ErrorMetaData metaData2 = (ClientErrorOuterClass$ErrorMetaData) metaBuilder2.build();
            metaData2.getClass();
            clientMessage5.errorMetaData = metaData2;
            clientMessage5.bitField0 |= 1;
            GeneratedMessageLite.Builder stackBuilder2 = ClientErrorOuterClass$ErrorStackTrace.DEFAULT_INSTANCE.newBuilderForType();
            GeneratedMessageLite.Builder androidInfoBuilder = ClientErrorOuterClass$AndroidStackInfo.DEFAULT_INSTANCE.newBuilderForType();
            // Wrapped exceptions are reported with their underlying cause.
            OptionalPayload payload = (OptionalPayload) CommonUtils.throwableProtoBuilder(ThrowableUnwrapper.isWrapped(e2) ? ThrowableUnwrapper.unwrap(e2) : e2, true).build();
            // The serialized throwable payload becomes AndroidStackInfo.stackTrace; the stack-info
            // extension in the status details is not read on this path.
            ByteString bytes2 = payload.toByteString();
            BuilderAccess.copyOnWrite(androidInfoBuilder);
            ClientErrorOuterClass$AndroidStackInfo infoMessage = (ClientErrorOuterClass$AndroidStackInfo) BuilderAccess.instance(androidInfoBuilder);
            infoMessage.bitField0 |= 1;
            infoMessage.stackTrace = bytes2;
            BuilderAccess.copyOnWrite(stackBuilder2);
            ClientErrorOuterClass$ErrorStackTrace stackMessage2 = (ClientErrorOuterClass$ErrorStackTrace) BuilderAccess.instance(stackBuilder2);
            ClientErrorOuterClass$AndroidStackInfo info2 = (ClientErrorOuterClass$AndroidStackInfo) androidInfoBuilder.build();
            info2.getClass();
            stackMessage2.trace = info2;
            stackMessage2.traceCase = 2;
            BuilderAccess.copyOnWrite(clientBuilder2);
            ClientErrorOuterClass$ClientError clientMessage6 = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(clientBuilder2);
            ClientErrorOuterClass$ErrorStackTrace stack2 = (ClientErrorOuterClass$ErrorStackTrace) stackBuilder2.build();
            stack2.getClass();
            clientMessage6.stackTrace = stack2;
            clientMessage6.bitField0 |= 2;
            // Sent with the log message, metadata with stats, and the Android stack trace set.
            reporter2.onClientError((ClientErrorOuterClass$ClientError) clientBuilder2.build());
        }
    }

    @Override
    public final boolean logLatencyActionSpan(String spanName) {
        if (!allowClientPerformanceSample()) {
            return false;
        }
        if (spanName.isEmpty()) {
            logger.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/innertube/datapush/blocks/DataPushBlocksLogger", "logLatencyActionSpan", 213, "DataPushBlocksLogger.java").log("DataPushBlocksLogger: spanName is empty");
            return false;
        }
        // remove consumes the entry, so logging the same name again without a new end finds
        // nothing, warns and returns false.
        ProgressInfo info = (ProgressInfo) completedSpans.remove(spanName);
        if (info == null) {
            logger.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/innertube/datapush/blocks/DataPushBlocksLogger", "logLatencyActionSpan", 217, "DataPushBlocksLogger.java").log("DataPushBlocksLogger: Missing spanName in the map completedLatencyActionSpans");
            return false;
        }
        Store2 store = clientLogger;
        Supplier supplier = spanNameSupplier;
        // The entry is taken out before dispatch. If dispatch throws, it is put back unless a newer
        // span was stored meanwhile, so a later call can try again.
        try {
            store.dispatch(149, store.size(), (String) supplier.get(), info);
        } catch (RuntimeException e) {
            completedSpans.putIfAbsent(spanName, info);
            throw e;
        }
        // Returns true only after dispatch returned normally and the entry has stayed removed.
        return true;
    }

    @Override
    public final void logSpan(byte[] spanBytes) {
        // Parses a MethodSpan, turns it into a ProgressInfo with thread metadata and method stats,
        // and dispatches it with the same other arguments as logLatencyActionSpan. There is no
        // sampling check, and the empty catch discards every exception, including parse and
        // dispatch failures.
        try {
            ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
            MethodSpan span = (MethodSpan) MessageAccess.parseFrom(MethodSpan.DEFAULT_INSTANCE, spanBytes, registry);
            // Missing extras fall back to a default instance, and missing extensions fall back to
            // their defaults, so a span with no method data still yields stats built from default
            // values.
            ExtendableMessage extendableMessage = span.extras == null ? SpanExtensionDefaults.DEFAULT_INSTANCE : span.extras;
            GeneratedMessageLite.GeneratedExtension handle = ExtensionAccess.checkIsLite(ExtensionBundle.spanExtension);
            ExtensionAccess.verifyExtensionContainingType(extendableMessage, handle);
            Object bundleValue = ExtensionAccess.getField(extendableMessage, handle);
            ExtensionBundle bundle = (ExtensionBundle) (bundleValue == null ? handle.getDefaultValue() : ExtensionAccess.fromFieldSetType(handle, bundleValue));
            GeneratedMessageLite.GeneratedExtension handle2 = ExtensionAccess.checkIsLite(MethodExtension.extension);
            ExtensionAccess.verifyExtensionContainingType(bundle, handle2);
            Object methodValue = ExtensionAccess.getField(bundle, handle2);
            MethodExtension method = (MethodExtension) (methodValue == null ? handle2.getDefaultValue() : ExtensionAccess.fromFieldSetType(handle2, methodValue));
            String methodName = span.name;
            // An empty span name is replaced by BlocksRoughMethodExecution.
            String name = methodName.isEmpty() ? "BlocksRoughMethodExecution" : methodName;
            GeneratedMessageLite.Builder progressBuilder = ProgressInfo.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(progressBuilder);
            ProgressInfo progressMessage = (ProgressInfo) BuilderAccess.instance(progressBuilder);
            name.getClass();
            progressMessage.bitField |= 1;
            progressMessage.name = name;
            long durationNanos = span.durationNanos;
            BuilderAccess.copyOnWrite(progressBuilder);
            ProgressInfo progressMessage2 = (ProgressInfo) BuilderAccess.instance(progressBuilder);
            progressMessage2.bitField |= 8;
            progressMessage2.durationNanos = durationNanos;
            long startNanos = span.startNanos;
            BuilderAccess.copyOnWrite(progressBuilder);
            ProgressInfo progressMessage3 = (ProgressInfo) BuilderAccess.instance(progressBuilder);
            progressMessage3.bitField |= 16;
            progressMessage3.startNanos = startNanos;
            GeneratedMessageLite.Builder threadBuilder = ThreadMetadata.DEFAULT_INSTANCE.newBuilderForType();
            // Main-thread state and the thread id describe the thread calling logSpan.
            boolean isOnMainThread = SharedHelpers.isOnMainThread();
            BuilderAccess.copyOnWrite(threadBuilder);
            ThreadMetadata threadMessage = (ThreadMetadata) BuilderAccess.instance(threadBuilder);
            threadMessage.bitField |= 8;
            threadMessage.isMainThread = isOnMainThread;
            long threadId = Thread.currentThread().getId();
            BuilderAccess.copyOnWrite(threadBuilder);
            ThreadMetadata threadMessage2 = (ThreadMetadata) BuilderAccess.instance(threadBuilder);
            threadMessage2.bitField |= 16;
            threadMessage2.threadId = threadId;
            GeneratedMessageLite.Builder statsBuilder = AggregateStats.DEFAULT_INSTANCE.newBuilderForType();
            int beta = method.beta;
            BuilderAccess.copyOnWrite(statsBuilder);
            AggregateStats statsMessage = (AggregateStats) BuilderAccess.instance(statsBuilder);
            statsMessage.b |= 1;
            statsMessage.c = beta;
            int gamma = method.gamma;
            BuilderAccess.copyOnWrite(statsBuilder);
            AggregateStats statsMessage1 = (AggregateStats) BuilderAccess.instance(statsBuilder);
            statsMessage1.b |= 2;
            statsMessage1.d = gamma;
            int deltaCode = EnumNumberHelpers.mapInt16(method.deltaCode);
            int knownCode = normalizeCode(deltaCode == 0 ? 1 : deltaCode);
            BuilderAccess.copyOnWrite(statsBuilder);
            AggregateStats statsMessage2 = (AggregateStats) BuilderAccess.instance(statsBuilder);
            statsMessage2.e = knownCode - 1;
            statsMessage2.b |= 4;
            // This path also copies epsilon, zeta and label, which the binding-error stats leave
            // out.
            int epsilon = method.epsilon;
            BuilderAccess.copyOnWrite(statsBuilder);
            AggregateStats statsMessage3 = (AggregateStats) BuilderAccess.instance(statsBuilder);
            statsMessage3.b |= 8;
            statsMessage3.f = epsilon;
            int zeta = method.zeta;
            BuilderAccess.copyOnWrite(statsBuilder);
            AggregateStats statsMessage4 = (AggregateStats) BuilderAccess.instance(statsBuilder);
            statsMessage4.b |= 16;
            statsMessage4.g = zeta;
            int eta = method.eta;
            BuilderAccess.copyOnWrite(statsBuilder);
            AggregateStats statsMessage5 = (AggregateStats) BuilderAccess.instance(statsBuilder);
            statsMessage5.b |= 32;
            statsMessage5.h = eta;
            int theta = bundle.theta;
            BuilderAccess.copyOnWrite(statsBuilder);
            AggregateStats statsMessage6 = (AggregateStats) BuilderAccess.instance(statsBuilder);
            statsMessage6.b |= 64;
            statsMessage6.i = theta;
            String methodName2 = method.label;
            BuilderAccess.copyOnWrite(statsBuilder);
            AggregateStats statsMessage7 = (AggregateStats) BuilderAccess.instance(statsBuilder);
            methodName2.getClass();
            statsMessage7.b |= 128;
            statsMessage7.j = methodName2;
            AggregateStats stats = (AggregateStats) statsBuilder.build();
            BuilderAccess.copyOnWrite(threadBuilder);
            ThreadMetadata threadMessage3 = (ThreadMetadata) BuilderAccess.instance(threadBuilder);
            stats.getClass();
            threadMessage3.stats = stats;
            // Here the stats go inside the thread metadata, whereas logBindingError puts them in
            // ErrorMetaData.
            threadMessage3.bitField |= 2048;
            ThreadMetadata threadMetadata = (ThreadMetadata) threadBuilder.build();
            BuilderAccess.copyOnWrite(progressBuilder);
            ProgressInfo progressMessage4 = (ProgressInfo) BuilderAccess.instance(progressBuilder);
            threadMetadata.getClass();
            progressMessage4.threadMetadata = threadMetadata;
            progressMessage4.bitField |= 32;
            ProgressInfo info = (ProgressInfo) progressBuilder.build();
            Store2 store = clientLogger;
            store.dispatch(149, store.size(), (String) spanNameSupplier.get(), info);
        } catch (Exception e2) {
        }
    }

    @Override
    public final void startLatencyActionSpan(String spanName) {
        if (!allowClientPerformanceSample()) {
            return;
        }
        // An empty name only logs a warning; nothing is started, and a later end with the same
        // empty name stops at its own empty check.
        if (spanName.isEmpty()) {
            logger.atWarning().withInjectedLogSite("com/google/android/libraries/youtube/innertube/datapush/blocks/DataPushBlocksLogger", "startLatencyActionSpan", 180, "DataPushBlocksLogger.java").log("DataPushBlocksLogger: spanName is empty");
        } else {
            this.latencyTracker.startLatencyActionSpan2(spanName);
        }
    }
}
