package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class EntityRefProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntityRefProto DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension entityRefExtension;
    public int c;
    public DetailProto e;
    public CodeNameProto d;
    public SettingsProto f;
    private byte memoizedIsInitialized = 2;

    private EntityRefProto() {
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
                objArr = new Object[]{"c", "d", "e", "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0001\u0001\u1009\u0000\u0002\u1009\u0001\u0004\u1409\u0002", objArr);
            case 3:
                return new EntityRefProto();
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
        EntityRefProto entityRefProto = new EntityRefProto();
        DEFAULT_INSTANCE = entityRefProto;
        GeneratedMessageLite.registerDefaultInstance(EntityRefProto.class, entityRefProto);
        entityRefExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, entityRefProto, entityRefProto, null, 92310068, WireFormat.FieldType.MESSAGE, EntityRefProto.class);
    }
}
