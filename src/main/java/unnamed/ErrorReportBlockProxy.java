/*
 * Handles a single synchronous method that turns a protobuf status report into a client error
 * loggable and hands it to the listener held by the ItemListHolder delegate. e parses the request
 * and may drop it by sampling. It then maps the category, level and type codes with fallbacks,
 * converts the embedded status proto into a StatusException, attaches stats and multi-language
 * stack info, and delivers the result. Both a sampled-out report and a delivered one return a
 * serialized EmptyResponse; b and c handle no ids and always throw.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import com.google.android.libraries.blocks.StatusException;
import com.google.android.libraries.blocks.StatusExceptionFactory;
import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.net.util.proto2api.Status$StatusProto;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$MultiLanguageStackInfo;

import java.util.Optional;
import java.util.concurrent.ThreadLocalRandom;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ErrorReportBlockProxy extends InstanceProxy {
    public final ItemListHolder delegate;

    public ErrorReportBlockProxy(ItemListHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final UpbMessageWrapper a() {
        return null;
    }

    @Override
    public final ListenableFuture b(int methodId, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '520082897'."));
    }

    @Override
    public final void c(int methodId, long streamId, byte[] payload) {
        throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '520082897'."));
    }

    @Override
    public final boolean d(int methodId) {
        // Only the id that e serves is reported as supported.
        return methodId == 600574827;
    }

    @Override
    public final byte[] e(int methodId, byte[] payload) {
        try {
        if (methodId != 600574827) {
            throw new IllegalArgumentException(SharedHelpers.concatIntSandwich(methodId, "No method found with identifier '", "' on block '520082897'."));
        }
        ExtensionRegistryLite registry = ExtensionAccess.generatedRegistry();
        StatusReport5 request = (StatusReport5) MessageAccess.parseFrom(StatusReport5.DEFAULT_INSTANCE, payload, registry);
        ItemListHolder holder = delegate;
        ErrorLoggableBuilder messageBuilder = ClientErrorLoggable.builder();
        // A report carrying a sample rate is dropped unless a random draw falls within that rate.
        if ((request.bitField0 & 0x20) != 0) {
            float sampleRate = request.sampleRate;
            // The negated comparisons also catch NaN, so NaN or any rate outside 0 to 1 drops the
            // report. nextFloat lies in [0, 1), so a rate of 1.0 always keeps the report and a
            // rate of 0.25 keeps roughly one in four.
            if (!(sampleRate <= 1.0f) || !(sampleRate >= 0.0f) || ThreadLocalRandom.current().nextFloat() > sampleRate) {
                return EmptyResponse.DEFAULT_INSTANCE.toByteArray();
            }
        }
        // A mapped value of 0 is replaced by 1, here and for the type code below, so the loggable
        // never carries 0 in either field.
        int categoryValue = ProtoHelpers.nextCategoryValue(request.categoryCode);
        if (categoryValue == 0) {
            categoryValue = 1;
        }
        messageBuilder.category = categoryValue;
        ErrorLevel level = ErrorLevel.forNumber(request.levelCode);
        // A level number that ErrorLevel does not know yields null and falls back to
        // ERROR_LEVEL_UNKNOWN.
        messageBuilder.setLevel(level == null ? ErrorLevel.ERROR_LEVEL_UNKNOWN : level);
        int typeValue = ProtoHelpers.nextCodeValue(request.typeCode);
        if (typeValue == 0) {
            typeValue = 1;
        }
        messageBuilder.type = typeValue;
        Status$StatusProto f = request.status;
        // A missing status is replaced by the default StatusProto, so the factory always receives
        // a message.
        StatusException statusException = StatusExceptionFactory.a(f == null ? Status$StatusProto.getDefaultInstance() : f);
        if (statusException.getMessage() != null) {
            messageBuilder.setMessage(statusException.getMessage());
        }
        messageBuilder.setThrowableException(statusException);
        AggregateStats aggregateStats = request.aggregateStats;
        if (aggregateStats == null) {
            aggregateStats = AggregateStats.DEFAULT_INSTANCE;
        }
        messageBuilder.stats = Optional.of(aggregateStats);
        // The StatusException's attached message, when present, is re-parsed as
        // MultiLanguageStackInfo through its bytes. If it is absent or does not parse, a stack
        // info holding only a stack trace built from the exception is used instead.
        MessageLite multiLanguageStackInfo = statusException.a;
        ClientErrorOuterClass$MultiLanguageStackInfo info;
        if (multiLanguageStackInfo != null) {
            try {
                // Keeps the checked parse exception catchable.
                if (false) throw (InvalidProtocolBufferException) null;
                byte[] bytes = multiLanguageStackInfo.toByteArray();
                ExtensionRegistryLite extensionRegistry = ExtensionAccess.generatedRegistry();
                info = (ClientErrorOuterClass$MultiLanguageStackInfo) MessageAccess.parseFrom(ClientErrorOuterClass$MultiLanguageStackInfo.DEFAULT_INSTANCE, bytes, extensionRegistry);
            } catch (InvalidProtocolBufferException ignored) {
                ClientErrorOuterClass$MultiLanguageStackInfo.Builder builder = (ClientErrorOuterClass$MultiLanguageStackInfo.Builder) ClientErrorOuterClass$MultiLanguageStackInfo.DEFAULT_INSTANCE.newBuilderForType();
                builder.setStackTrace(ItemListHolder.buildStackTrace(statusException));
                info = (ClientErrorOuterClass$MultiLanguageStackInfo) builder.build();
            }
        } else {
            ClientErrorOuterClass$MultiLanguageStackInfo.Builder builder = (ClientErrorOuterClass$MultiLanguageStackInfo.Builder) ClientErrorOuterClass$MultiLanguageStackInfo.DEFAULT_INSTANCE.newBuilderForType();
            builder.setStackTrace(ItemListHolder.buildStackTrace(statusException));
            info = (ClientErrorOuterClass$MultiLanguageStackInfo) builder.build();
        }
        messageBuilder.setMultiLanguageStackInfo(info);
        ((ClientErrorListener) holder.values).onLoggable(messageBuilder.build());
        return EmptyResponse.DEFAULT_INSTANCE.toByteArray();
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
