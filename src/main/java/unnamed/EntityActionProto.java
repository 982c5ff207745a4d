package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class EntityActionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntityActionProto DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension entityActionExtension;
    public int c;
    private CacheSnapshot2 f;
    public CodeNameProto d;
    private CommandProto g;
    public ExtraProto e;
    private byte memoizedIsInitialized = 2;

    private EntityActionProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        byte b = '\u0001';
        Object obj3 = null;
        Object[] objArr;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            case 1:
                if (obj == null) {
                    b = '\u0000';
                }
                memoizedIsInitialized = b;
                return null;
            case 2:
                objArr = new Object[]{"c", "d", "e", "f", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0002\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1409\u0002\u0004\u1409\u0003", objArr);
            case 3:
                return new EntityActionProto();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return obj3;
        }
    }

    static {
        EntityActionProto entityActionProto = new EntityActionProto();
        DEFAULT_INSTANCE = entityActionProto;
        GeneratedMessageLite.registerDefaultInstance(EntityActionProto.class, entityActionProto);
        entityActionExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, entityActionProto, entityActionProto, null, 92775415, WireFormat.FieldType.MESSAGE, EntityActionProto.class);
    }
}
