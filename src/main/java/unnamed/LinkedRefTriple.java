package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkedRefTriple extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int e;
    public SubMessage b;
    public SubMessage c;
    public SubMessage d;
    private byte memoizedIsInitialized;
    public static final LinkedRefTriple DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new LinkedRefTriple();
        GeneratedMessageLite.registerDefaultInstance(LinkedRefTriple.class, LinkedRefTriple.DEFAULT_INSTANCE);
    }

    private LinkedRefTriple() {
        this.memoizedIsInitialized = 2;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return Byte.valueOf(this.memoizedIsInitialized);
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(LinkedRefTriple.DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002", new Object[] { "e", "b", "c", "d" });
            }
            case 3: {
                return new LinkedRefTriple();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(LinkedRefTriple.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return LinkedRefTriple.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(LinkedRefTriple.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
