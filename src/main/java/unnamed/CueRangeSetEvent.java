package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CueRangeSetEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CueRangeSetEvent DEFAULT_INSTANCE = new CueRangeSetEvent();
    private int b;
    private CueRangeSetEventPart c;
    private CueRangeSetEventEntry d;
    private CueRangeSetEventEntry e;
    private CueRangeSetEventEntry f;
    private CueRangeSetEventPart g;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(CueRangeSetEvent.class, DEFAULT_INSTANCE);
    }

    private CueRangeSetEvent() {
        this.memoizedIsInitialized = 2;

        // Reads ainn's static field; the value itself is not used.
        ByteString defaultValue = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object argument, Object secondArgument) {
        int i = 1;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (argument == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0002\b\u0005\u0000\u0000\u0005\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\b\u1409\u0005", new Object[]{"b", "c", "d", "e", "f", "g"});
            case 3:
                return new CueRangeSetEvent();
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
