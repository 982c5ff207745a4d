package unnamed;

import java.util.Objects;
import java.util.logging.Level;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds LogEventProto messages from log records. Every field assignment is paired with setting
 * that field's bit in the owning message's bits mask; keep the two together when adding fields.
 */
public final class LogEventBuilder {
    public static final LogConfig logConfig;
    private static final RecordProto defaultRecord;
    private final ClientInfoProto clientInfo;

    /**
     * The client name is required, since name.getClass() throws NullPointerException on null. The
     * version is optional and gets bit 2 only when given. The client type is always 3.
     */
    public LogEventBuilder(String name, String version) {
        GeneratedMessageLite.Builder createBuilder = ClientIdProto.DEFAULT_INSTANCE.createBuilder();
        // Every direct write to builder.instance is preceded by copyOnWrite; keep that order for
        // any new write.
        createBuilder.copyOnWrite();
        int i = ((ClientIdProto) createBuilder.instance).bits | 1;
        ClientIdProto clientIdProto = (ClientIdProto) createBuilder.instance;
        clientIdProto.bits = i;
        name.getClass();
        clientIdProto.name = name;
        if (version != null) {
            createBuilder.copyOnWrite();
            ClientIdProto clientIdProto2 = (ClientIdProto) createBuilder.instance;
            int i2 = clientIdProto2.bits | 2;
            clientIdProto2.bits = i2;
            clientIdProto2.version = version;
        }
        GeneratedMessageLite.Builder createBuilder2 = ClientInfoProto.DEFAULT_INSTANCE.createBuilder();
        createBuilder2.copyOnWrite();
        ClientInfoProto clientInfoProto = (ClientInfoProto) createBuilder2.instance;
        ClientIdProto clientIdProto3 = (ClientIdProto) createBuilder.build();
        clientIdProto3.getClass();
        clientInfoProto.clientId = clientIdProto3;
        int i3 = clientInfoProto.bits | 1;
        clientInfoProto.bits = i3;
        GeneratedMessageLite.Builder createBuilder3 = ClientTypeProto.DEFAULT_INSTANCE.createBuilder();
        createBuilder3.copyOnWrite();
        ClientTypeProto clientTypeProto = (ClientTypeProto) createBuilder3.instance;
        clientTypeProto.type = 3;
        clientTypeProto.bits |= 1;
        createBuilder2.copyOnWrite();
        ClientInfoProto clientInfoProto2 = (ClientInfoProto) createBuilder2.instance;
        ClientTypeProto clientTypeProto2 = (ClientTypeProto) createBuilder3.build();
        clientTypeProto2.getClass();
        clientInfoProto2.clientType = clientTypeProto2;
        clientInfoProto2.bits |= 2;
        this.clientInfo = (ClientInfoProto) createBuilder2.build();
    }

    static {
        // Each field is zero but still has its presence bit (1, 2, 4) set, so unlike
        // DEFAULT_INSTANCE this record marks all three as present. Every event built here shares
        // it.
        GeneratedMessageLite.Builder createBuilder = RecordProto.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        int i = ((RecordProto) createBuilder.instance).bits | 1;
        RecordProto recordProto = (RecordProto) createBuilder.instance;
        recordProto.bits = i;
        recordProto.timestamp = 0L;
        createBuilder.copyOnWrite();
        int i2 = ((RecordProto) createBuilder.instance).bits | 2;
        RecordProto recordProto2 = (RecordProto) createBuilder.instance;
        recordProto2.bits = i2;
        recordProto2.sequence = 0;
        createBuilder.copyOnWrite();
        int i3 = ((RecordProto) createBuilder.instance).bits | 4;
        RecordProto recordProto3 = (RecordProto) createBuilder.instance;
        recordProto3.bits = i3;
        recordProto3.flags = 0;
        defaultRecord = (RecordProto) createBuilder.build();
        // Default configuration, built once and read by LogEventBuilderProvider and
        // LogEventCallback.
        logConfig = LogConfig.builder().build();
    }

    /**
     * Wraps an event record with the client info. Only eventType 2 adds user data and fields from
     * args; other types ignore args. args may be empty.
     */
    private final GeneratedMessageLite.Builder buildEvent(EventRecordProto eventRecordProto, int eventType, LogConfig config, Object... args) {
        Maybe maybe;
        GeneratedMessageLite.Builder createBuilder = LogEventProto.DEFAULT_INSTANCE.createBuilder();
        createBuilder.copyOnWrite();
        LogEventProto logEventProto = (LogEventProto) createBuilder.instance;
        // The stored type is one less than the argument: eventType 2 is written as 1.
        logEventProto.eventType = eventType - 1;
        logEventProto.bits |= 1;
        createBuilder.copyOnWrite();
        LogEventProto logEventProto2 = (LogEventProto) createBuilder.instance;
        ClientInfoProto clientInfoProto = this.clientInfo;
        clientInfoProto.getClass();
        logEventProto2.clientInfo = clientInfoProto;
        logEventProto2.bits |= 32;
        createBuilder.copyOnWrite();
        LogEventProto logEventProto3 = (LogEventProto) createBuilder.instance;
        eventRecordProto.getClass();
        logEventProto3.record = eventRecordProto;
        logEventProto3.bits |= 64;
        if (eventType == 2) {
            if (config.includeUserData) {
                // User data keeps two parallel lists: indices[k] is the position in args of
                // values[k]. A null argument is recorded as the text "null", a NamedValue as its
                // name, which must not be null, and anything else is left out. Example: args
                // (null, x, nv) with x a plain object gives indices [0, 2].
                GeneratedMessageLite.Builder createBuilder2 = UserDataProto.DEFAULT_INSTANCE.createBuilder();
                for (int i2 = 0; i2 < args.length; i2++) {
                    Object arg = args[i2];
                    if (arg == null) {
                        maybe = new Present("null");
                    } else {
                        if (arg instanceof NamedValue) {
                            String str = ((NamedValue) arg).name();
                            maybe = new Present(Objects.requireNonNull(str));
                        } else {
                            maybe = Absent.INSTANCE;
                        }
                    }
                    if (maybe.isPresent()) {
                        createBuilder2.copyOnWrite();
                        UserDataProto userDataProto = (UserDataProto) createBuilder2.instance;
                        // The repeated list may be unmodifiable, so it is copied before the first
                        // add.
                        if (!userDataProto.indices.isModifiable()) {
                            userDataProto.indices = GeneratedMessageLite.mutableCopy(userDataProto.indices);
                        }
                        userDataProto.indices.addInt(i2);
                        Object value = maybe.get();
                        createBuilder2.copyOnWrite();
                        UserDataProto userDataProto2 = (UserDataProto) createBuilder2.instance;
                        if (!userDataProto2.values.isModifiable()) {
                            userDataProto2.values = GeneratedMessageLite.mutableCopy(userDataProto2.values);
                        }
                        userDataProto2.values.add(value);
                    }
                }
                // The user data message is attached only if at least one argument qualified.
                if (((UserDataProto) createBuilder2.instance).indices.size() > 0) {
                    UserDataProto userDataProto3 = (UserDataProto) createBuilder2.build();
                    createBuilder.copyOnWrite();
                    LogEventProto logEventProto4 = (LogEventProto) createBuilder.instance;
                    userDataProto3.getClass();
                    logEventProto4.userDataFields = userDataProto3;
                    logEventProto4.bits |= 512;
                }
            }
            // Independent of includeUserData, arguments whose policy is not
            // NEW_COLLECTION_USER_DATA are also written as fields holding their toString text.
            // Null arguments and classes without UserDataPolicy are skipped.
            for (int i4 = 0; i4 < args.length; i4++) {
                Object arg = args[i4];
                if (arg != null) {
                    // An AnnotatedValue carries its own type; for any other object its class-level
                    // annotation decides.
                    if (arg instanceof AnnotatedValue) {
                        if (((AnnotatedValue) arg).type == UserDataType.NEW_COLLECTION_USER_DATA) {
                            continue;
                        }
                    } else {
                        UserDataPolicy userDataPolicy = arg.getClass().getAnnotation(UserDataPolicy.class);
                        if (userDataPolicy == null || userDataPolicy.policy() == UserDataType.NEW_COLLECTION_USER_DATA) {
                            continue;
                        }
                    }
                    String text = arg.toString();
                    GeneratedMessageLite.Builder createBuilder3 = FieldProto.DEFAULT_INSTANCE.createBuilder();
                    createBuilder3.copyOnWrite();
                    FieldProto fieldProto = (FieldProto) createBuilder3.instance;
                    fieldProto.bits |= 1;
                    fieldProto.index = i4;
                    createBuilder3.copyOnWrite();
                    FieldProto fieldProto2 = (FieldProto) createBuilder3.instance;
                    // toString must not return null, since getClass() throws on it.
                    text.getClass();
                    fieldProto2.bits |= 2;
                    fieldProto2.value = text;
                    createBuilder.copyOnWrite();
                    LogEventProto logEventProto5 = (LogEventProto) createBuilder.instance;
                    FieldProto fieldProto3 = (FieldProto) createBuilder3.build();
                    fieldProto3.getClass();
                    if (!logEventProto5.fieldList.isModifiable()) {
                        logEventProto5.fieldList = GeneratedMessageLite.mutableCopy(logEventProto5.fieldList);
                    }
                    logEventProto5.fieldList.add(fieldProto3);
                }
            }
        }
        return createBuilder;
    }

    /**
     * Builds the event for one log record. Records whose metadata holds NATIVE_THREAD_KEY take the
     * thread name from metadata and a file name when present, but never an exception; other
     * records use the current thread's name and may carry the cause.
     */
    public final GeneratedMessageLite.Builder buildLogEvent(LogRecord logRecord, int eventType, LogConfig config) {
        GeneratedMessageLite.Builder buildEvent;
        Throwable thrown;
        EventRecordProto build;
        boolean isNativeThread = logRecord.context().get(MetadataKeys.NATIVE_THREAD_KEY) != null;
        SourceInfo source = logRecord.source();
        Level level = logRecord.level();
        String className = source.className();
        String methodName = source.methodName();
        int lineNumber = source.lineNumber();
        if (isNativeThread) {
            GeneratedMessageLite.Builder createBuilder = EventRecordProto.DEFAULT_INSTANCE.createBuilder();
            RecordProto recordProto = defaultRecord;
            createBuilder.copyOnWrite();
            EventRecordProto eventRecordProto = (EventRecordProto) createBuilder.instance;
            recordProto.getClass();
            eventRecordProto.record = recordProto;
            eventRecordProto.bits |= 1;
            // Level ints follow java.util.logging, e.g. INFO is 800 and SEVERE 1000.
            int intValue = level.intValue();
            createBuilder.copyOnWrite();
            EventRecordProto eventRecordProto3 = (EventRecordProto) createBuilder.instance;
            eventRecordProto3.bits |= 4;
            eventRecordProto3.level = intValue;
            createBuilder.copyOnWrite();
            EventRecordProto eventRecordProto4 = (EventRecordProto) createBuilder.instance;
            className.getClass();
            eventRecordProto4.bits |= 8;
            eventRecordProto4.loggerName = className;
            createBuilder.copyOnWrite();
            EventRecordProto eventRecordProto5 = (EventRecordProto) createBuilder.instance;
            methodName.getClass();
            eventRecordProto5.bits |= 16;
            eventRecordProto5.methodName = methodName;
            createBuilder.copyOnWrite();
            EventRecordProto eventRecordProto6 = (EventRecordProto) createBuilder.instance;
            eventRecordProto6.bits |= 32;
            eventRecordProto6.lineNumber = lineNumber;
            String fileName = source.fileName();
            if (fileName != null) {
                createBuilder.copyOnWrite();
                EventRecordProto eventRecordProto7 = (EventRecordProto) createBuilder.instance;
                eventRecordProto7.bits |= 64;
                eventRecordProto7.fileName = fileName;
            }
            // Records from native code carry their thread name in the metadata.
            String str = (String) logRecord.context().get(MetadataKeys.THREAD_NAME_KEY);
            // Without a thread name in metadata a fixed placeholder is written, so bit 2 is always
            // set on this path.
            if (str != null) {
                createBuilder.copyOnWrite();
                EventRecordProto eventRecordProto8 = (EventRecordProto) createBuilder.instance;
                eventRecordProto8.bits |= 2;
                eventRecordProto8.threadName = str;
            } else {
                createBuilder.copyOnWrite();
                EventRecordProto eventRecordProto9 = (EventRecordProto) createBuilder.instance;
                eventRecordProto9.bits |= 2;
                eventRecordProto9.threadName = "Unknown native thread";
            }
            ThreadInfo thread = logRecord.thread();
            // With a ThreadInfo the message field holds its name instead of the log message.
            // Otherwise message() must be non-null, as toString() is called on it.
            if (thread != null) {
                createBuilder.copyOnWrite();
                EventRecordProto eventRecordProto10 = (EventRecordProto) createBuilder.instance;
                eventRecordProto10.bits |= 256;
                eventRecordProto10.message = thread.name;
            } else {
                String messageText = logRecord.message().toString();
                createBuilder.copyOnWrite();
                EventRecordProto eventRecordProto11 = (EventRecordProto) createBuilder.instance;
                messageText.getClass();
                eventRecordProto11.bits |= 256;
                eventRecordProto11.message = messageText;
            }
            build = (EventRecordProto) createBuilder.build();
        } else {
            ThreadInfo thread2 = logRecord.thread();
            String messageText = null;
            // A non-String message is reduced to its class name, never its toString text, and a
            // null message becomes "null". messageText stays null only if the thread name is null.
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
            // Only eventType 2 looks up a cause under ExceptionTags.CAUSE; other types never
            // attach an exception.
            if (eventType == 2) {
                LogTag logTag = ExceptionTags.CAUSE;
                cause = (Throwable) logRecord.context().get(logTag);
                thrown = cause;
            }
            GeneratedMessageLite.Builder createBuilder2 = EventRecordProto.DEFAULT_INSTANCE.createBuilder();
            RecordProto recordProto2 = defaultRecord;
            createBuilder2.copyOnWrite();
            EventRecordProto eventRecordProto12 = (EventRecordProto) createBuilder2.instance;
            recordProto2.getClass();
            eventRecordProto12.record = recordProto2;
            eventRecordProto12.bits |= 1;
            // This is the name of the thread running this method, not one taken from the record.
            String name3 = Thread.currentThread().getName();
            createBuilder2.copyOnWrite();
            EventRecordProto eventRecordProto13 = (EventRecordProto) createBuilder2.instance;
            name3.getClass();
            eventRecordProto13.bits |= 2;
            eventRecordProto13.threadName = name3;
            int intValue2 = level.intValue();
            createBuilder2.copyOnWrite();
            EventRecordProto eventRecordProto14 = (EventRecordProto) createBuilder2.instance;
            eventRecordProto14.bits |= 4;
            eventRecordProto14.level = intValue2;
            createBuilder2.copyOnWrite();
            EventRecordProto eventRecordProto15 = (EventRecordProto) createBuilder2.instance;
            className.getClass();
            eventRecordProto15.bits |= 8;
            eventRecordProto15.loggerName = className;
            createBuilder2.copyOnWrite();
            EventRecordProto eventRecordProto16 = (EventRecordProto) createBuilder2.instance;
            methodName.getClass();
            eventRecordProto16.bits |= 16;
            eventRecordProto16.methodName = methodName;
            createBuilder2.copyOnWrite();
            EventRecordProto eventRecordProto17 = (EventRecordProto) createBuilder2.instance;
            eventRecordProto17.bits |= 32;
            eventRecordProto17.lineNumber = lineNumber;
            if (messageText != null) {
                createBuilder2.copyOnWrite();
                EventRecordProto eventRecordProto18 = (EventRecordProto) createBuilder2.instance;
                eventRecordProto18.bits |= 256;
                eventRecordProto18.message = messageText;
            }
            if (thrown != null) {
                // includeStackTrace decides whether stack frames go into the exception message.
                GeneratedMessageLite.Builder h = config.includeStackTrace ?
                        ExceptionProtos.withStackTrace(thrown, false) :
                        ExceptionProtos.withoutStackTrace(thrown, false);
                createBuilder2.copyOnWrite();
                EventRecordProto eventRecordProto19 = (EventRecordProto) createBuilder2.instance;
                ExceptionProto exceptionProto = (ExceptionProto) h.build();
                exceptionProto.getClass();
                eventRecordProto19.exception = exceptionProto;
                eventRecordProto19.bits |= 1024;
            }
            build = (EventRecordProto) createBuilder2.build();
        }
        // Parameters are passed only when the record has a ThreadInfo; otherwise args is empty and
        // buildEvent adds no user data or fields.
        if (logRecord.thread() != null) {
            buildEvent = buildEvent(build, eventType, config, logRecord.parameters());
        } else {
            buildEvent = buildEvent(build, eventType, config);
        }
        // CEL metadata from the context is copied only for eventType 2 when the config allows it,
        // under presence bit 4.
        if (eventType == 2 && config.includeCelMetadata) {
            LogTag logTag2 = LogKeys.CEL_METADATA_KEY;
            ExtensionHost extensionHost = (ExtensionHost) logRecord.context().get(logTag2);
            if (extensionHost != null) {
                buildEvent.copyOnWrite();
                LogEventProto logEventProto = (LogEventProto) buildEvent.instance;
                logEventProto.nativeThread = extensionHost;
                logEventProto.bits |= 4;
            }
        }
        return buildEvent;
    }
}
