package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntityKey extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public long c;
    public String b = "";
    public static final EntityKey DEFAULT_INSTANCE;
    private int d;

    private EntityKey() {
    }

    static {
        EntityKey entityKey = new EntityKey();
        DEFAULT_INSTANCE = entityKey;
        GeneratedMessageLite.registerDefaultInstance(EntityKey.class, entityKey);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p1, Object p2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new EntityKey();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                // Field names are resolved by name from this table
                Object[] objects = {"d", "b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1002\u0001", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
