package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class EntityListProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntityListProto DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension entityListExtension;
    private int c;
    private CacheSnapshot2 d;
    private MetadataProto e;
    private byte memoizedIsInitialized = 2;

    private EntityListProto() {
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
                objArr = new Object[]{"c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0003\u0004\u0002\u0000\u0000\u0002\u0003\u1409\u0002\u0004\u1409\u0003", objArr);
            case 3:
                return new EntityListProto();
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
        EntityListProto entityListProto = new EntityListProto();
        DEFAULT_INSTANCE = entityListProto;
        GeneratedMessageLite.registerDefaultInstance(EntityListProto.class, entityListProto);
        entityListExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, entityListProto, entityListProto, null, 92589349, WireFormat.FieldType.MESSAGE, EntityListProto.class);
    }
}
