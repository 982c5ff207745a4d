package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SixFieldMessageA extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SixFieldMessageA DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    private int b;
    private ListValueMessage c;
    private ListValueMessage d;
    private ListValueMessage e;
    private NestedMessage f;
    private NestedMessage g;
    private byte memoizedIsInitialized;

    static {
        SixFieldMessageA sixFieldMessageA = new SixFieldMessageA();
        DEFAULT_INSTANCE = sixFieldMessageA;
        GeneratedMessageLite.registerDefaultInstance(SixFieldMessageA.class, sixFieldMessageA);
    }

    private SixFieldMessageA() {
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
                return new SixFieldMessageA();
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
