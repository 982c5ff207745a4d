package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SixFieldMessageB extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SixFieldMessageB DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    private int b;
    private ListValueMessage c;
    private ListValueMessage d;
    private NestedMessage e;
    private NestedMessage f;
    private NestedMessage g;
    private byte memoizedIsInitialized;

    static {
        SixFieldMessageB sixFieldMessageB = new SixFieldMessageB();
        DEFAULT_INSTANCE = sixFieldMessageB;
        GeneratedMessageLite.registerDefaultInstance(SixFieldMessageB.class, sixFieldMessageB);
    }

    private SixFieldMessageB() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0001\u0005\u0005\0\0\u0005\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004", new Object[]{"b", "c", "d", "e", "f", "g"});
            case 3:
                return new SixFieldMessageB();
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
