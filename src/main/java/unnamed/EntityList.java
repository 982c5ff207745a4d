package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

final public class EntityList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;

    public static final EntityList DEFAULT_INSTANCE;
    public ProtobufList d = emptyProtobufList();
    public String c = "";

    private EntityList() {
    }

    static {
        EntityList entityList = new EntityList();
        DEFAULT_INSTANCE = entityList;
        GeneratedMessageLite.registerDefaultInstance(EntityList.class, entityList);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object p1, Object p2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 3:
                return new EntityList();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                // Field names are resolved by name from this table
                Object[] objects = {
                        "b",
                        "c",
                        "d",
                        StreamProgress.class
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
