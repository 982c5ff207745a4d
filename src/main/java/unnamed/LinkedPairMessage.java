package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LinkedPairMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LinkedPairMessage DEFAULT_INSTANCE;
    private ItemBundle c;
    private byte memoizedIsInitialized = 2;
    private CommandProto e;
    private int b;
    private ItemBundle d;

    static {
        GeneratedMessageLite.registerDefaultInstance(LinkedPairMessage.class, DEFAULT_INSTANCE = new LinkedPairMessage());
    }

    private LinkedPairMessage() {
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
                return this.newMessageInfo(LinkedPairMessage.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0006\u0003\u0000\u0000\u0003\u0001\u1409\u0000\u0005\u1409\u0004\u0006\u1409\u0005", new Object[]{"b", "c", "d", "e"});
            }
            case 3: {
                return new LinkedPairMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(LinkedPairMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return LinkedPairMessage.DEFAULT_INSTANCE;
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
