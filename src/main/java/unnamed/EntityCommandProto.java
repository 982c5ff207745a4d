package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class EntityCommandProto extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final EntityCommandProto DEFAULT_INSTANCE;
    private int b;
    private ItemList c;
    private CommandProto d;
    private ValueMessage e;
    private ValueMessage f;
    private byte memoizedIsInitialized = 2;

    static {
        EntityCommandProto create = new EntityCommandProto();
        DEFAULT_INSTANCE = create;
        GeneratedMessageLite.registerDefaultInstance(EntityCommandProto.class, create);
    }

    private EntityCommandProto() {
        this.emptyProtobufList();
        ByteString defaultValue = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\0\u0001\u0003\u0007\u0004\0\0\u0004\u0003\u1409\0\u0005\u1409\u0001\u0006\u1409\u0002\u0007\u1409\u0003", new Object[] {"b", "c", "d", "e", "f"});
            case 3:
                return new EntityCommandProto();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return result;
        }
    }
}
