package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedHolderMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedHolderMessage DEFAULT_INSTANCE;
    public InnerMessage c;
    public int b;
    private LinkedPairMessage d;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(NestedHolderMessage.class, DEFAULT_INSTANCE = new NestedHolderMessage());
    }

    private NestedHolderMessage() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = ((o == null) ? (byte) 0 : (byte) 1);
                return null;
            }
            case 2: {
                return this.newMessageInfo(NestedHolderMessage.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\uf2a1\u264b\uf6f4\u2f9e\u0002\u0000\u0000\u0002\uf2a1\u264b\u1409\u0000\uf6f4\u2f9e\u1409\u0001", new Object[]{"b", "d", "c"});
            }
            case 3: {
                return new NestedHolderMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(NestedHolderMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return NestedHolderMessage.DEFAULT_INSTANCE;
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
