/*
 * Turns Flogger log records into LogEventProto builders for client logging. The constructor fixes
 * a ClientInfoProto from a client name and optional version. buildLogEvent makes an
 * EventRecordProto from a LogRecord, using one path for records tagged as native-thread and
 * another for the rest. It then calls buildEvent, which wraps the record with the event type and
 * client info and, for event type 2, adds data taken from the arguments. Every proto edit follows
 * the lite-builder pattern of copyOnWrite, then a direct field write plus setting that field's
 * presence bit.
 */
package unnamed;
import com.google.common.flogger.LogContext;
import com.google.common.flogger.MetadataKey;

import io.reactivex.Maybe;

import java.util.Objects;
import java.util.logging.Level;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Optional;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public final class LogEventBuilder {
    /**
     * LogConfig built from builder defaults; LogEventBuilderProvider and LogEventCallback also
     * read this static.
     */
    public static final LogConfig logConfig;
    /**
     * Template record whose timestamp, sequence and flags are explicitly zero with presence bits
     * 1, 2 and 4 set, so the zeros count as present rather than unset.
     */
    private static final RecordProto defaultRecord;
    /**
     * Built once per instance and attached to every event this builder produces.
     */
    private final ClientInfoProto clientInfo;

    /**
     * name is required and version optional: the version field and its bit 2 are written only when
     * version is non-null.
     */
    public LogEventBuilder(String name, String version) {
        GeneratedMessageLite.Builder createBuilder = ClientIdProto.DEFAULT_INSTANCE.newBuilderForType();
        // copyOnWrite must come before each direct field write so the builder owns a private
        // instance before it is mutated.
        BuilderAccess.copyOnWrite(createBuilder);
        int i = ((ClientIdProto) BuilderAccess.instance(createBuilder)).bits | 1;
        ClientIdProto clientIdProto = (ClientIdProto) BuilderAccess.instance(createBuilder);
        clientIdProto.bits = i;
        // A null name throws NullPointerException here, before the name field is stored.
        name.getClass();
        clientIdProto.name = name;
        if (version != null) {
            BuilderAccess.copyOnWrite(createBuilder);
            ClientIdProto clientIdProto2 = (ClientIdProto) BuilderAccess.instance(createBuilder);
            int i2 = clientIdProto2.bits | 2;
            clientIdProto2.bits = i2;
            clientIdProto2.version = version;
        }
        GeneratedMessageLite.Builder createBuilder2 = ClientInfoProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder2);
        ClientInfoProto clientInfoProto = (ClientInfoProto) BuilderAccess.instance(createBuilder2);
        // build() freezes the client id, which then becomes clientId with presence bit 1 on the
        // info message.
        ClientIdProto clientIdProto3 = (ClientIdProto) createBuilder.build();
        clientIdProto3.getClass();
        clientInfoProto.clientId = clientIdProto3;
        int i3 = clientInfoProto.bits | 1;
        clientInfoProto.bits = i3;
        GeneratedMessageLite.Builder createBuilder3 = ClientTypeProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder3);
        ClientTypeProto clientTypeProto = (ClientTypeProto) BuilderAccess.instance(createBuilder3);
        // The client type is always 3, whatever arguments the constructor receives.
        clientTypeProto.type = 3;
        clientTypeProto.bits |= 1;
        BuilderAccess.copyOnWrite(createBuilder2);
        ClientInfoProto clientInfoProto2 = (ClientInfoProto) BuilderAccess.instance(createBuilder2);
        ClientTypeProto clientTypeProto2 = (ClientTypeProto) createBuilder3.build();
        clientTypeProto2.getClass();
        clientInfoProto2.clientType = clientTypeProto2;
        clientInfoProto2.bits |= 2;
        this.clientInfo = (ClientInfoProto) createBuilder2.build();
    }

    static {
        // Runs once at class load, so defaultRecord exists before any buildLogEvent call embeds it
        // in an EventRecordProto.
        GeneratedMessageLite.Builder createBuilder = RecordProto.defaultInstance.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        int i = ((RecordProto) BuilderAccess.instance(createBuilder)).b | 1;
        RecordProto recordProto = (RecordProto) BuilderAccess.instance(createBuilder);
        recordProto.b = i;
        recordProto.timestamp = 0L;
        BuilderAccess.copyOnWrite(createBuilder);
        int i2 = ((RecordProto) BuilderAccess.instance(createBuilder)).b | 2;
        RecordProto recordProto2 = (RecordProto) BuilderAccess.instance(createBuilder);
        recordProto2.b = i2;
        recordProto2.sequence = 0;
        BuilderAccess.copyOnWrite(createBuilder);
        int i3 = ((RecordProto) BuilderAccess.instance(createBuilder)).b | 4;
        RecordProto recordProto3 = (RecordProto) BuilderAccess.instance(createBuilder);
        recordProto3.b = i3;
        recordProto3.flags = 0;
        defaultRecord = (RecordProto) createBuilder.build();
        logConfig = LogConfig.builder().build();
    }

    /**
     * Wraps an event record in a LogEventProto, with eventType stored minus one, clientInfo under
     * bit 32 and the record under bit 64. Only eventType 2 makes it examine args: first for
     * user-data indices, if the config allows, then for annotated fields. It returns the unbuilt
     * builder so buildLogEvent can add more fields.
     */
    private final GeneratedMessageLite.Builder buildEvent(EventRecordProto eventRecordProto, int eventType, LogConfig config, Object... args) {
        Optional maybe;
        GeneratedMessageLite.Builder createBuilder = LogEventProto.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(createBuilder);
        LogEventProto logEventProto = (LogEventProto) BuilderAccess.instance(createBuilder);
        // The stored value is offset by one from the parameter, so eventType 2 is written as 1.
        logEventProto.eventType = eventType - 1;
        logEventProto.bits |= 1;
        BuilderAccess.copyOnWrite(createBuilder);
        LogEventProto logEventProto2 = (LogEventProto) BuilderAccess.instance(createBuilder);
        ClientInfoProto clientInfoProto = this.clientInfo;
        clientInfoProto.getClass();
        logEventProto2.clientInfo = clientInfoProto;
        logEventProto2.bits |= 32;
        BuilderAccess.copyOnWrite(createBuilder);
        LogEventProto logEventProto3 = (LogEventProto) BuilderAccess.instance(createBuilder);
        // A null record throws NullPointerException before it is attached.
        eventRecordProto.getClass();
        logEventProto3.record = eventRecordProto;
        logEventProto3.bits |= 64;
        if (eventType == 2) {
            // User-data collection runs only when the config opts in; the field pass below runs
            // either way.
            if (config.includeUserData) {
                GeneratedMessageLite.Builder createBuilder2 = UserDataProto.DEFAULT_INSTANCE.newBuilderForType();
                for (int i2 = 0; i2 < args.length; i2++) {
                    Object arg = args[i2];
                    // A null argument is recorded as the literal text "null", a NamedValue
                    // contributes its name, and anything else is skipped in this pass.
                    if (arg == null) {
                        maybe = Optional.of("null");
                    } else {
                        if (arg instanceof NamedValue) {
                            String str = ((NamedValue) arg).name();
                            // A NamedValue whose name is null throws NullPointerException here.
                            maybe = Optional.of(Objects.requireNonNull(str));
                        } else {
                            maybe = Optional.absent();
                        }
                    }
                    if (maybe.isPresent()) {
                        BuilderAccess.copyOnWrite(createBuilder2);
                        UserDataProto userDataProto = (UserDataProto) BuilderAccess.instance(createBuilder2);
                        // A repeated field in a lite proto may be an immutable shared list, so a
                        // mutable copy is taken before the first append.
                        if (!userDataProto.indices.isModifiable()) {
                            userDataProto.indices = MessageAccess.mutableCopy(userDataProto.indices);
                        }
                        // indices and values are appended in lockstep, so position k in both lists
                        // refers to the same argument; for example, args (null, 5, a NamedValue
                        // named "id") give indices [0, 2] and values ["null", "id"].
                        userDataProto.indices.addInt(i2);
                        Object value = maybe.get();
                        BuilderAccess.copyOnWrite(createBuilder2);
                        UserDataProto userDataProto2 = (UserDataProto) BuilderAccess.instance(createBuilder2);
                        if (!userDataProto2.values.isModifiable()) {
                            userDataProto2.values = MessageAccess.mutableCopy(userDataProto2.values);
                        }
                        userDataProto2.values.add(value);
                    }
                }
                // The user-data message is attached under bit 512 only if at least one argument
                // qualified, so an empty one is never set.
                if (((UserDataProto) BuilderAccess.instance(createBuilder2)).indices.size() > 0) {
                    UserDataProto userDataProto3 = (UserDataProto) createBuilder2.build();
                    BuilderAccess.copyOnWrite(createBuilder);
                    LogEventProto logEventProto4 = (LogEventProto) BuilderAccess.instance(createBuilder);
                    userDataProto3.getClass();
                    logEventProto4.userDataFields = userDataProto3;
                    logEventProto4.bits |= 512;
                }
            }
            // Second pass: each non-null argument whose user-data type is anything other than
            // NEW_COLLECTION_USER_DATA becomes a FieldProto holding its index and its toString
            // text.
            for (int i4 = 0; i4 < args.length; i4++) {
                Object arg = args[i4];
                if (arg != null) {
                    // An AnnotatedValue carries its own type and is kept unless that type is
                    // NEW_COLLECTION_USER_DATA.
                    if (arg instanceof AnnotatedValue) {
                        if (((AnnotatedValue) arg).type == UserDataType.NEW_COLLECTION_USER_DATA) {
                            continue;
                        }
                    } else {
                        // Other objects need a UserDataPolicy on their class, which runtime
                        // retention makes visible here; classes without the annotation are left
                        // out.
                        UserDataPolicy userDataPolicy = arg.getClass().getAnnotation(UserDataPolicy.class);
                        if (userDataPolicy == null || userDataPolicy.policy() == UserDataType.NEW_COLLECTION_USER_DATA) {
                            continue;
                        }
                    }
                    // The field pairs the argument's original position with its text, so the
                    // argument at index 3 yields index 3 even if earlier ones were skipped.
                    String text = arg.toString();
                    GeneratedMessageLite.Builder createBuilder3 = FieldProto.DEFAULT_INSTANCE.newBuilderForType();
                    BuilderAccess.copyOnWrite(createBuilder3);
                    FieldProto fieldProto = (FieldProto) BuilderAccess.instance(createBuilder3);
                    fieldProto.bits |= 1;
                    fieldProto.index = i4;
                    BuilderAccess.copyOnWrite(createBuilder3);
                    FieldProto fieldProto2 = (FieldProto) BuilderAccess.instance(createBuilder3);
                    text.getClass();
                    fieldProto2.bits |= 2;
                    fieldProto2.value = text;
                    BuilderAccess.copyOnWrite(createBuilder);
                    LogEventProto logEventProto5 = (LogEventProto) BuilderAccess.instance(createBuilder);
                    FieldProto fieldProto3 = (FieldProto) createBuilder3.build();
                    fieldProto3.getClass();
                    if (!logEventProto5.fieldList.isModifiable()) {
                        logEventProto5.fieldList = MessageAccess.mutableCopy(logEventProto5.fieldList);
                    }
                    logEventProto5.fieldList.add(fieldProto3);
                }
            }
        }
        return createBuilder;
    }

    /**
     * Builds the event record, then hands it to buildEvent. Native-thread records take their
     * thread name from metadata. The others use the current Java thread's name and, for type 2,
     * may carry the LOG_CAUSE exception. Parameters reach buildEvent only when the record has
     * thread info. For type 2 with includeCelMetadata set, any CEL metadata in the context is
     * attached under bit 4.
     */
    public final GeneratedMessageLite.Builder buildLogEvent(LogRecord logRecord, int eventType, LogConfig config) {
        GeneratedMessageLite.Builder buildEvent;
        Throwable thrown;
        EventRecordProto build;
        // Only the presence of the key matters; its value is never read.
        boolean isNativeThread = logRecord.context().get(MetadataKeys.NATIVE_THREAD_KEY) != null;
        SourceInfo source = logRecord.source();
        Level level = logRecord.level();
        String className = source.className();
        String methodName = source.methodName();
        int lineNumber = source.lineNumber();
        if (isNativeThread) {
            GeneratedMessageLite.Builder createBuilder = EventRecordProto.DEFAULT_INSTANCE.newBuilderForType();
            RecordProto recordProto = defaultRecord;
            BuilderAccess.copyOnWrite(createBuilder);
            EventRecordProto eventRecordProto = (EventRecordProto) BuilderAccess.instance(createBuilder);
            recordProto.getClass();
            eventRecordProto.record = recordProto;
            eventRecordProto.bits |= 1;
            int intValue = level.intValue();
            BuilderAccess.copyOnWrite(createBuilder);
            EventRecordProto eventRecordProto3 = (EventRecordProto) BuilderAccess.instance(createBuilder);
            eventRecordProto3.bits |= 4;
            eventRecordProto3.level = intValue;
            BuilderAccess.copyOnWrite(createBuilder);
            EventRecordProto eventRecordProto4 = (EventRecordProto) BuilderAccess.instance(createBuilder);
            // className and methodName must be non-null; the getClass calls throw
            // NullPointerException otherwise.
            className.getClass();
            eventRecordProto4.bits |= 8;
            eventRecordProto4.loggerName = className;
            BuilderAccess.copyOnWrite(createBuilder);
            EventRecordProto eventRecordProto5 = (EventRecordProto) BuilderAccess.instance(createBuilder);
            methodName.getClass();
            eventRecordProto5.bits |= 16;
            eventRecordProto5.methodName = methodName;
            BuilderAccess.copyOnWrite(createBuilder);
            EventRecordProto eventRecordProto6 = (EventRecordProto) BuilderAccess.instance(createBuilder);
            eventRecordProto6.bits |= 32;
            eventRecordProto6.lineNumber = lineNumber;
            String fileName = source.fileName();
            // The file name is optional; bit 64 is set only when the source provides one.
            if (fileName != null) {
                BuilderAccess.copyOnWrite(createBuilder);
                EventRecordProto eventRecordProto7 = (EventRecordProto) BuilderAccess.instance(createBuilder);
                eventRecordProto7.bits |= 64;
                eventRecordProto7.fileName = fileName;
            }
            // Records from native code carry their thread name in the metadata.
            String str = (String) logRecord.context().get(MetadataKeys.THREAD_NAME_KEY);
            // Without a thread name in metadata a fixed placeholder is used, so bit 2 is always
            // set on this path.
            if (str != null) {
                BuilderAccess.copyOnWrite(createBuilder);
                EventRecordProto eventRecordProto8 = (EventRecordProto) BuilderAccess.instance(createBuilder);
                eventRecordProto8.bits |= 2;
                eventRecordProto8.threadName = str;
            } else {
                BuilderAccess.copyOnWrite(createBuilder);
                EventRecordProto eventRecordProto9 = (EventRecordProto) BuilderAccess.instance(createBuilder);
                eventRecordProto9.bits |= 2;
                eventRecordProto9.threadName = "Unknown native thread";
            }
            ThreadInfo thread = logRecord.thread();
            // With thread info, its name becomes the message; otherwise the message's toString is
            // used, which needs a non-null message.
            if (thread != null) {
                BuilderAccess.copyOnWrite(createBuilder);
                EventRecordProto eventRecordProto10 = (EventRecordProto) BuilderAccess.instance(createBuilder);
                eventRecordProto10.bits |= 256;
                eventRecordProto10.message = thread.name;
            } else {
                String messageText = logRecord.message().toString();
                BuilderAccess.copyOnWrite(createBuilder);
                EventRecordProto eventRecordProto11 = (EventRecordProto) BuilderAccess.instance(createBuilder);
                messageText.getClass();
                eventRecordProto11.bits |= 256;
                eventRecordProto11.message = messageText;
            }
            build = (EventRecordProto) createBuilder.build();
        } else {
            // The message text comes from the thread-info name if there is one, else the message
            // itself if it is a String, its class name if it is another object, or "null"; an
            // Integer message, for example, yields "java.lang.Integer".
            ThreadInfo thread2 = logRecord.thread();
            String messageText = null;
            if (thread2 != null) {
                messageText = thread2.name;
            } else {
                Object message = logRecord.message();
                if (message instanceof String) {
                    messageText = (String) message;
                } else if (message != null) {
                    messageText = message.getClass().getName();
                } else {
                    messageText = "null";
                }
            }
            thrown = null;
            Throwable cause = null;
            // Only type 2 events look up the LOG_CAUSE exception, so other types never carry one.
            if (eventType == 2) {
                MetadataKey logTag = LogContext.Key.LOG_CAUSE;
                cause = (Throwable) logRecord.context().get(logTag);
                thrown = cause;
            }
            GeneratedMessageLite.Builder createBuilder2 = EventRecordProto.DEFAULT_INSTANCE.newBuilderForType();
            RecordProto recordProto2 = defaultRecord;
            BuilderAccess.copyOnWrite(createBuilder2);
            EventRecordProto eventRecordProto12 = (EventRecordProto) BuilderAccess.instance(createBuilder2);
            recordProto2.getClass();
            eventRecordProto12.record = recordProto2;
            eventRecordProto12.bits |= 1;
            // The thread name here is that of the thread running this call, not one taken from the
            // LogRecord.
            String name3 = Thread.currentThread().getName();
            BuilderAccess.copyOnWrite(createBuilder2);
            EventRecordProto eventRecordProto13 = (EventRecordProto) BuilderAccess.instance(createBuilder2);
            name3.getClass();
            eventRecordProto13.bits |= 2;
            eventRecordProto13.threadName = name3;
            int intValue2 = level.intValue();
            BuilderAccess.copyOnWrite(createBuilder2);
            EventRecordProto eventRecordProto14 = (EventRecordProto) BuilderAccess.instance(createBuilder2);
            eventRecordProto14.bits |= 4;
            eventRecordProto14.level = intValue2;
            BuilderAccess.copyOnWrite(createBuilder2);
            EventRecordProto eventRecordProto15 = (EventRecordProto) BuilderAccess.instance(createBuilder2);
            className.getClass();
            eventRecordProto15.bits |= 8;
            eventRecordProto15.loggerName = className;
            BuilderAccess.copyOnWrite(createBuilder2);
            EventRecordProto eventRecordProto16 = (EventRecordProto) BuilderAccess.instance(createBuilder2);
            methodName.getClass();
            eventRecordProto16.bits |= 16;
            eventRecordProto16.methodName = methodName;
            BuilderAccess.copyOnWrite(createBuilder2);
            EventRecordProto eventRecordProto17 = (EventRecordProto) BuilderAccess.instance(createBuilder2);
            eventRecordProto17.bits |= 32;
            eventRecordProto17.lineNumber = lineNumber;
            // messageText is still null when the thread info has a null name, and the message
            // field is then left unset.
            if (messageText != null) {
                BuilderAccess.copyOnWrite(createBuilder2);
                EventRecordProto eventRecordProto18 = (EventRecordProto) BuilderAccess.instance(createBuilder2);
                eventRecordProto18.bits |= 256;
                eventRecordProto18.message = messageText;
            }
            if (thrown != null) {
                // includeStackTrace decides whether frames are serialized with the exception; the
                // result is stored under bit 1024.
                GeneratedMessageLite.Builder h = config.includeStackTrace ?
                        ExceptionProtos.withStackTrace(thrown, false) :
                        ExceptionProtos.withoutStackTrace(thrown, false);
                BuilderAccess.copyOnWrite(createBuilder2);
                EventRecordProto eventRecordProto19 = (EventRecordProto) BuilderAccess.instance(createBuilder2);
                ExceptionProto exceptionProto = (ExceptionProto) h.build();
                exceptionProto.getClass();
                eventRecordProto19.exception = exceptionProto;
                eventRecordProto19.bits |= 1024;
            }
            build = (EventRecordProto) createBuilder2.build();
        }
        // Without thread info, args is empty, so both argument passes in buildEvent do nothing.
        if (logRecord.thread() != null) {
            buildEvent = buildEvent(build, eventType, config, logRecord.parameters());
        } else {
            buildEvent = buildEvent(build, eventType, config);
        }
        if (eventType == 2 && config.includeCelMetadata) {
            MetadataKey logTag2 = LogKeys.CEL_METADATA_KEY;
            ExtensionHost extensionHost = (ExtensionHost) logRecord.context().get(logTag2);
            if (extensionHost != null) {
                BuilderAccess.copyOnWrite(buildEvent);
                LogEventProto logEventProto = (LogEventProto) BuilderAccess.instance(buildEvent);
                logEventProto.nativeThread = extensionHost;
                logEventProto.bits |= 4;
            }
        }
        return buildEvent;
    }
}
