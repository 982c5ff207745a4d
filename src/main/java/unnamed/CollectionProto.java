package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.Internal.ProtobufList;

public final class CollectionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CollectionProto DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public int c;
    public String d = "";
    public String e = "";
    public ProtobufList h;
    public int f;
    public int g;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        CollectionProto collectionProto = new CollectionProto();
        DEFAULT_INSTANCE = collectionProto;
        registerDefaultInstance(CollectionProto.class, collectionProto);
        EXTENSION = newSingularGeneratedExtension(ExtensionHolder.defaultInstance, collectionProto, collectionProto, null, 364, FieldType.MESSAGE, CollectionProto.class);
    }

    private CollectionProto() {
        this.h = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        Object result = null;
        Object[] objects;
        switch (methodToInvoke.ordinal()) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                break;
            case 2:
                objects = new Object[]{"c", "d", "e", "f", EnumValidators.VALIDATOR_1, "g", "h", ContentEntityProto.class};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\u0001\u0001\u0001\u1008\0\u0002\u1008\u0001\u0003\u180c\u0002\u0004\u1004\u0003\u0005\u041b", objects);
                break;
            case 3:
                result = new CollectionProto();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }
}
