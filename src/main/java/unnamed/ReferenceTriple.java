package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReferenceTriple extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int e;
    public SubMessage b;
    public SubMessage c;
    public SubMessage d;
    private byte memoizedIsInitialized = 2;
    public static final ReferenceTriple DEFAULT_INSTANCE = new ReferenceTriple();

    static {
        GeneratedMessageLite.registerDefaultInstance(ReferenceTriple.class, DEFAULT_INSTANCE);
    }

    private ReferenceTriple() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(ReferenceTriple.DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002", new Object[] { "e", "b", "c", "d" });
            }
            case 3: {
                return new ReferenceTriple();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ReferenceTriple.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ReferenceTriple.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
