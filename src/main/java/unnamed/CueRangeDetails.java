package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CueRangeDetails extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CueRangeDetails DEFAULT_INSTANCE = new CueRangeDetails();
    public int b = 0;
    public Object c;
    private byte memoizedIsInitialized;

    static {
        GeneratedMessageLite.registerDefaultInstance(CueRangeDetails.class, DEFAULT_INSTANCE);
    }

    private CueRangeDetails() {
        this.memoizedIsInitialized = 2;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0002\u0001\u043c\u0000\u0002\u043c\u0000\u0003<\u0000\u0004<\u0000", new Object[]{"c", "b", CommandProto.class, CueRangeSecondaryDetail.class, CueRangeTertiaryDetail.class, Ratio.class});
            case 3:
                return new CueRangeDetails();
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
