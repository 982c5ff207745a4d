/*
 * Pending client-error event whose payload is built lazily in createData. The stored data may be
 * null together with a throwable, or it may be an ErrorBuilder2, a ClientErrorLoggable, a
 * ClientError message or a ClientError builder. createData walks these forms down to a builder,
 * fills in missing sample weights, and applies client-side sampling before handing the payload to
 * the superclass. Settings such as serverSampleWeight, enabled and unwrapCause are read from the
 * owning ErrorEventLogger when createData runs, not when the event is created. submit supplies a
 * placeholder throwable when nothing was given and then registers the event with the dispatcher.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$AndroidStackInfo;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorMetaData;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ErrorStackTrace;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;

import java.util.concurrent.ThreadLocalRandom;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ErrorEvent2 extends PendingAction {

    private final ErrorEventLogger errorLogger;
    private final ErrorLevel errorLevel;
    /**
     * createData reads this only when data is null; submit makes sure at least one of the two is
     * set.
     */
    private Throwable throwable = null;

    /**
     * setSourceId and setSourceName write tag and label, the same fields that setVersion and
     * setProductName write, so whichever setter runs last wins.
     */
    @Override
    public final EventBuilder setSourceId(String variant)
    {
        this.tag = variant;
        return this;
    }

    @Override
    public final EventBuilder setSourceName(String channelName)
    {
        this.label = channelName;
        return this;
    }

    public ErrorEvent2(Object error, Timeout timeout, ErrorEventLogger errorEventLogger)
    {
        // Starts as PAYLOAD_NOT_SET; createData switches the kind to CLIENT_ERROR only for events
        // that pass sampling.
        super(error, EventKind.PAYLOAD_NOT_SET, timeout, errorEventLogger);
        this.errorLogger = errorEventLogger;
        errorLevel = ErrorLevel.ERROR_LEVEL_UNKNOWN;
    }

    /**
     * Reads the weight from the original data, not from the form createData converts it to; data
     * of no matching type, including null in the throwable form, weighs 1.
     */
    private float getClientSampleWeight()
    {
        Object data = this.data;
        if (data instanceof ErrorBuilder2) {
            ErrorBuilder2 builder = (ErrorBuilder2) data;
            // Bit 2 marks the weight as set on this builder; reading it while unset throws, which
            // also makes toString throw.
            if ((builder.flags & 2) != 0)
            {
                return (float) builder.clientSampleWeight;
            }
            throw new IllegalStateException("Property \"clientSampleWeight\" has not been set");
        }
        if (data instanceof ClientErrorLoggable) {
            return (float)((ClientErrorLoggable) data).clientSampleWeight;
        }
        // A message without the 0x20 presence bit falls through, and since it is not a builder
        // either, it weighs 1.
        if (data instanceof ClientErrorOuterClass$ClientError) {
            ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) data;
            // A null logMessage is read as the default instance, whose presence bits are all
            // clear.
            if (((clientError.logMessage == null ? ClientErrorOuterClass$LogMessage.getDefaultInstance() : clientError.logMessage).bitField0 & 0x20) != 0)
            {
                return (clientError.logMessage == null ? ClientErrorOuterClass$LogMessage.getDefaultInstance() : clientError.logMessage).clientSampleWeight;
            }
        }
        if (data instanceof ClientErrorBuilder) {
            ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(((ClientErrorBuilder) data));
            if (((clientError.logMessage == null ? ClientErrorOuterClass$LogMessage.getDefaultInstance() : clientError.logMessage).bitField0 & 0x20) != 0)
            {
                ClientErrorOuterClass$ClientError clientError1 = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(((ClientErrorBuilder) data));
                return (clientError1.logMessage == null ? ClientErrorOuterClass$LogMessage.getDefaultInstance() : clientError1.logMessage).clientSampleWeight;
            }
        }
        return 1F;
    }

    @Override
    public final ByteString createData()
    {
        ClientErrorBuilder clientErrorBuilder;
        Object result = data;
        // Throwable form: a full ClientError is built from scratch with an empty message, this
        // event's level, both sample weights, the throwable's class name, fixed metadata and its
        // stack trace.
        if (result == null) {
            Throwable throwable1 = throwable;
            GeneratedMessageLite.Builder messageBuilder = ClientErrorOuterClass$LogMessage.DEFAULT_INSTANCE.newBuilderForType();
            // Each direct write is preceded by copyOnWrite so the builder owns a private instance;
            // writing without it could alter a message already built from that builder.
            BuilderAccess.copyOnWrite(messageBuilder);
            ClientErrorOuterClass$LogMessage logMessage = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(messageBuilder);
            // Every field write also sets its presence bit in bitField0; 0x10 and 0x20 are the
            // bits later tested for the server and client weights.
            logMessage.bitField0 = 1 | logMessage.bitField0;
            logMessage.message = "";
            ErrorLevel errorLevel = this.errorLevel;
            BuilderAccess.copyOnWrite(messageBuilder);
            ClientErrorOuterClass$LogMessage logMessage_i = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(messageBuilder);
            logMessage_i.level = errorLevel.number;
            logMessage_i.bitField0 = 2 | logMessage_i.bitField0;
            // The server weight is read from the logger when the payload is built, so settings
            // changes made after the event was created still apply.
            int serverSampleWeight = errorLogger.serverSampleWeight;
            BuilderAccess.copyOnWrite(messageBuilder);
            ClientErrorOuterClass$LogMessage logMessage3 = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(messageBuilder);
            logMessage3.bitField0 = 0x10 | logMessage3.bitField0;
            logMessage3.f = serverSampleWeight;
            BuilderAccess.copyOnWrite(messageBuilder);
            ClientErrorOuterClass$LogMessage logMessage4 = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(messageBuilder);
            logMessage4.bitField0 = 0x20 | logMessage4.bitField0;
            logMessage4.clientSampleWeight = 1.0F;
            // getCanonicalName returns null for anonymous and local classes, which are then
            // recorded as "Unknown".
            String className = throwable1.getClass().getCanonicalName();
            if (className == null) {
                className = "Unknown";
            }
            BuilderAccess.copyOnWrite(messageBuilder);
            ClientErrorOuterClass$LogMessage logMessage5 = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(messageBuilder);
            logMessage5.bitField0 = 4 | logMessage5.bitField0;
            logMessage5.className = className;
            GeneratedMessageLite.Builder pbBuilder = ClientErrorOuterClass$ErrorMetaData.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(pbBuilder);
            ClientErrorOuterClass$ErrorMetaData errorMetaData = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(pbBuilder);
            // The error code and source are fixed at 0 for throwable-based errors; only the device
            // check varies.
            errorMetaData.errorCode = 0;
            errorMetaData.bitField0 = 1 | errorMetaData.bitField0;
            BuilderAccess.copyOnWrite(pbBuilder);
            ClientErrorOuterClass$ErrorMetaData errorMetaData2 = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(pbBuilder);
            errorMetaData2.errorSource = 0;
            errorMetaData2.bitField0 = 0x10 | errorMetaData2.bitField0;
            int deviceCheck = DeviceChecks.checkDevice(errorLogger.context);
            BuilderAccess.copyOnWrite(pbBuilder);
            ClientErrorOuterClass$ErrorMetaData errorMetaData3 = (ClientErrorOuterClass$ErrorMetaData) BuilderAccess.instance(pbBuilder);
            errorMetaData3.bitField0 = 0x1000 | errorMetaData3.bitField0;
            errorMetaData3.deviceCheck = deviceCheck;
            GeneratedMessageLite.Builder errorStackTraceBuilder = ClientErrorOuterClass$ErrorStackTrace.DEFAULT_INSTANCE.newBuilderForType();
            Throwable in = throwable1;
            // The throwable is unwrapped only when the logger's unwrapCause is false and
            // ThrowableUnwrapper reports it as wrapped; otherwise it is used as is.
            if (!errorLogger.unwrapCause && ThrowableUnwrapper.isWrapped(throwable1)) {
                in = ThrowableUnwrapper.unwrap(throwable1);
            }
            GeneratedMessageLite.Builder stackInfoBuilder = ClientErrorOuterClass$AndroidStackInfo.DEFAULT_INSTANCE.newBuilderForType();
            // The stack trace is serialized to bytes and carried inside AndroidStackInfo rather
            // than as a nested message.
            ByteString stackBytes = ((StackTraceProto) StackTraceConverter.convert(in, true).build()).toByteString();
            BuilderAccess.copyOnWrite(stackInfoBuilder);
            ClientErrorOuterClass$AndroidStackInfo androidStackInfo = (ClientErrorOuterClass$AndroidStackInfo) BuilderAccess.instance(stackInfoBuilder);
            androidStackInfo.bitField0 |= 1;
            androidStackInfo.stackTrace = stackBytes;
            BuilderAccess.copyOnWrite(errorStackTraceBuilder);
            ClientErrorOuterClass$ErrorStackTrace errorStackTrace = (ClientErrorOuterClass$ErrorStackTrace) BuilderAccess.instance(errorStackTraceBuilder);
            errorStackTrace.trace = (ClientErrorOuterClass$AndroidStackInfo) stackInfoBuilder.build();
            // Selects the oneof case that the trace value set above belongs to.
            errorStackTrace.traceCase = 2;
            // result now points at the new builder, which the sampling and kind steps below treat
            // like any converted data.
            clientErrorBuilder = (ClientErrorBuilder) ClientErrorOuterClass$ClientError.DEFAULT_INSTANCE.newBuilderForType();
            result = clientErrorBuilder;
            BuilderAccess.copyOnWrite(clientErrorBuilder);
            ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(clientErrorBuilder);
            clientError.logMessage = (ClientErrorOuterClass$LogMessage) messageBuilder.build();
            clientError.bitField0 |= 4;
            BuilderAccess.copyOnWrite(clientErrorBuilder);
            clientError = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(clientErrorBuilder);
            clientError.errorMetaData = (ClientErrorOuterClass$ErrorMetaData) pbBuilder.build();
            clientError.bitField0 = 1 | clientError.bitField0;
            BuilderAccess.copyOnWrite(clientErrorBuilder);
            clientError = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(clientErrorBuilder);
            clientError.stackTrace = (ClientErrorOuterClass$ErrorStackTrace) errorStackTraceBuilder.build();
            clientError.bitField0 = 2 | clientError.bitField0;
        } else {
            // The checks run in sequence so each conversion feeds the next: ErrorBuilder2 is
            // built, a loggable is turned into a ClientError using the logger's server weight and
            // context, and a message becomes a builder.
            if (result instanceof ErrorBuilder2)
            {
                result = ((ErrorBuilder2) result).build();
            }
            if (result instanceof ClientErrorLoggable)
            {
                ClientErrorLoggable loggable = (ClientErrorLoggable) result;
                result = loggable.toClientError(errorLogger.serverSampleWeight, errorLogger.context);
            }
            if (result instanceof ClientErrorOuterClass$ClientError)
            {
                result = ((ClientErrorOuterClass$ClientError) result).toBuilder();
            }
            if (result instanceof ClientErrorBuilder)
            {
                clientErrorBuilder = (ClientErrorBuilder) result;
                // A null logMessage is treated as the default instance, so both weights count as
                // missing and are filled in.
                ClientErrorOuterClass$LogMessage logMessage = ((ClientErrorOuterClass$ClientError) BuilderAccess.instance(clientErrorBuilder)).logMessage;
                if (logMessage == null)
                {
                    logMessage = ClientErrorOuterClass$LogMessage.getDefaultInstance();
                }
                int flags = logMessage.bitField0;
                // Only a log message missing a weight is rebuilt; existing weights are kept, a
                // missing server weight comes from the logger, and a missing client weight
                // defaults to 1.0.
                if ((flags & 0x10) == 0 || (flags & 0x20) == 0)
                {
                    GeneratedMessageLite.Builder messageBuilder1 = logMessage.toBuilder();
                    if ((logMessage.bitField0 & 0x10) == 0)
                    {
                        int n = errorLogger.serverSampleWeight;
                        BuilderAccess.copyOnWrite(messageBuilder1);
                        ClientErrorOuterClass$LogMessage logMessage1 = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(messageBuilder1);
                        logMessage1.bitField0 = 0x10 | logMessage1.bitField0;
                        logMessage1.f = n;
                    }
                    if ((logMessage.bitField0 & 0x20) == 0)
                    {
                        BuilderAccess.copyOnWrite(messageBuilder1);
                        ClientErrorOuterClass$LogMessage logMessage2 = (ClientErrorOuterClass$LogMessage) BuilderAccess.instance(messageBuilder1);
                        logMessage2.bitField0 = 0x20 | logMessage2.bitField0;
                        logMessage2.clientSampleWeight = 1.0F;
                    }
                    BuilderAccess.copyOnWrite(clientErrorBuilder);
                    ClientErrorOuterClass$ClientError clientError = (ClientErrorOuterClass$ClientError) BuilderAccess.instance(clientErrorBuilder);
                    clientError.logMessage = (ClientErrorOuterClass$LogMessage) messageBuilder1.build();
                    clientError.bitField0 = 4 | clientError.bitField0;
                }
            }
        }
        // When the logger is disabled nothing is sent and null is returned.
        if (errorLogger.enabled)
        {
            float n1 = getClientSampleWeight();
            // Events below full weight are kept at random in proportion to their weight
            if (n1 >= 1.0F || ThreadLocalRandom.current().nextDouble() <= (double)n1)
            {
                kind = EventKind.CLIENT_ERROR;
                // data is replaced with the converted builder, so the superclass's createData sees
                // that form.
                data = result;
                return super.createData();
            }
        }
        return null;
    }

    public final void submit() {
        // The placeholder gives createData's throwable branch an exception to describe when
        // neither data nor a throwable was supplied.
        if (data == null && throwable == null) {
            throwable = new Exception("Unset");
        }
        DelayedEventHandle dpa = policy.dispatcher;
        // The start time is recorded before registering, so it is already set when the dispatcher
        // first sees the event.
        startTime = dpa.getCreatedTime();
        dpa.addListener(this);
    }

    @Override
    public final void send() {
        submit();
    }

    @Override
    public final void setDebug(boolean debug) {
        visible = debug;
    }

    @Override
    public final void setProductName(String productName) {
        label = productName;
    }

    @Override
    public final void setVersion(String userType) {
        tag = userType;
    }

    @Override
    public final void setInternal(boolean isInternalUser) {
        visible = isInternalUser;
    }

    @Override
    public final String toString() {
        int serverSampleWeight = errorLogger.serverSampleWeight;
        float clientSampleWeight = getClientSampleWeight();
        Throwable throwable2 = throwable;
        // Apart from the level, weights and throwable, every field is printed as fixed placeholder
        // text.
        return "ErrEvent{level=" + errorLevel + ", type=0, category=0, serverSampleWeight=" + serverSampleWeight + ", clientSampleWeight=" + clientSampleWeight
                + ", message='null', throwableException=" + throwable2
                + ", kvPairs=null, blocksMethodExecutionInfo=null, elementsErrorMetadata=null, mediaEngineMetadata=null, hatsMetadata=null, multiLanguageStackInfo=null, cameraMetadata=null, reelPlaybackError=null, effectMetadata=null, csn='null'}";
    }

}
