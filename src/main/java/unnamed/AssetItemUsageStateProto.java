package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class AssetItemUsageStateProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AssetItemUsageStateProto DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public int c;
    public String d = "";
    public String e = "";
    public int f;

    static {
        AssetItemUsageStateProto assetItemUsageStateProto = new AssetItemUsageStateProto();
        DEFAULT_INSTANCE = assetItemUsageStateProto;
        registerDefaultInstance(AssetItemUsageStateProto.class, assetItemUsageStateProto);
        EXTENSION = newSingularGeneratedExtension(ExtensionHolder.defaultInstance, assetItemUsageStateProto, assetItemUsageStateProto, null, 474, FieldType.MESSAGE, AssetItemUsageStateProto.class);
    }

    private AssetItemUsageStateProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u180c\u0002", new Object[]{"c", "d", "e", "f", EnumValidators.VALIDATOR_0});
            case 3:
                return new AssetItemUsageStateProto();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
