package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class NestedCommandPair3 extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final NestedCommandPair3 DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public CommandProto e;
    public CommandProto f;
    private byte memoizedIsInitialized = 2;

    static {
        NestedCommandPair3 repeatEndpoint = new NestedCommandPair3();
        DEFAULT_INSTANCE = repeatEndpoint;
        GeneratedMessageLite.registerDefaultInstance(NestedCommandPair3.class, repeatEndpoint);
    }

    private NestedCommandPair3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        // Ordinal 0 reads and 1 sets the memoized initialization state; 2 message info, 3 new instance,
        // 4 builder, 5 default instance, 6 parser.
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0002\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u1409\u0002\u0004\u1409\u0003", new Object[]{"b", "c", "d", "e", "f"});
            case 3:
                return new NestedCommandPair3();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
