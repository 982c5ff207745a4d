package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One log record as LogEventBuilder turns a logger's record into a message: the default record,
 * the thread name, the java.util.logging level number, the logger (class) name, the method name,
 * the line number, the file name, the message text and the exception. bits is its has-bit word.
 * The code shows no field numbers: they are placeholders from 50000 up.
 */
public final class EventRecordProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EventRecordProto DEFAULT_INSTANCE;
    public int bits;
    public RecordProto record; // placeholder field number 50000
    public String threadName = ""; // placeholder field number 50001
    public int level; // placeholder field number 50002
    public String loggerName = ""; // placeholder field number 50003
    public String methodName = ""; // placeholder field number 50004
    public int lineNumber; // placeholder field number 50005
    public String fileName = ""; // placeholder field number 50006
    public String message = ""; // placeholder field number 50007
    public ExceptionProto exception; // placeholder field number 50008

    static {
        EventRecordProto defaultInstance = new EventRecordProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventRecordProto.class, defaultInstance);
    }

    private EventRecordProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0009\u0000\u0001\uc350\uc358\u0009\u0000\u0000\u0000\uc350\u1009\u0000\uc351\u1008\u0001\uc352\u1004\u0002\uc353\u1008\u0003\uc354\u1008\u0004\uc355\u1004\u0005\uc356\u1008\u0006\uc357\u1008\u0008\uc358\u1009\n", new Object[] {"bits", "record", "threadName", "level", "loggerName", "methodName", "lineNumber", "fileName", "message", "exception"});
            case 3:
                return new EventRecordProto();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
