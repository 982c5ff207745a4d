package unnamed;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CueRangeContainer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CueRangeContainer DEFAULT_INSTANCE = new CueRangeContainer();
    public int b;
    public CueRangeContainerDetail d;
    public Duration e;
    public boolean f;
    private byte memoizedIsInitialized;
    public String c;
    public Internal.ProtobufList g;
    public Internal.ProtobufList h;

    static {
        GeneratedMessageLite.registerDefaultInstance(CueRangeContainer.class, DEFAULT_INSTANCE);
    }

    private CueRangeContainer() {
        this.memoizedIsInitialized = 2;
        this.c = "";
        this.g = emptyProtobufList();
        this.h = emptyProtobufList();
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0002\t\u0006\u0000\u0002\u0002\u0002\u1009\u0003\u0005\u1007\u0005\u0006\u041b\u0007\u1008\u0000\b\u1009\u0002\t\u041b", new Object[]{"b", "e", "f", "g", CueRangeDetails.class, "c", "d", "h", CueRangeDetails.class});
            case 3:
                return new CueRangeContainer();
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
