package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The thread dumps of an ANR report (AnrAnnotations.threadDumps); AnrCheckTask builds it from the
 * main thread's ThreadDump. Its own fields are not read by the code yet, so it is written field-less.
 */
public final class AnrThreadDumps extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AnrThreadDumps DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        AnrThreadDumps defaultInstance = new AnrThreadDumps();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AnrThreadDumps.class, defaultInstance);
    }

    private AnrThreadDumps() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new AnrThreadDumps();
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
