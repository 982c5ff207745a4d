package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AnchorSetRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AnchorSetRecord DEFAULT_INSTANCE;
    static {
        AnchorSetRecord defaultInstance = new AnchorSetRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(AnchorSetRecord.class, defaultInstance);
    }

    private ReferenceMessage c;
    private ReferenceMessage d;
    private ReferenceMessage e;
    private ReferenceMessage f;
    private ReferenceMessage g;
    private ReferenceMessage h;
    private ReferenceMessage i;
    private int b;
    private byte memoizedIsInitialized = 2;

    private AnchorSetRecord() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                var fields = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\0\u0001\u0001\u0007\u0007\0\0\u0007\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006", fields);
            case 3:
                return new AnchorSetRecord();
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
