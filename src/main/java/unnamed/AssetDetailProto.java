package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class AssetDetailProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AssetDetailProto DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public int c;
    public ProtobufList d;
    public String e = "";
    public String f = "";

    static {
        AssetDetailProto assetDetailProto = new AssetDetailProto();
        DEFAULT_INSTANCE = assetDetailProto;
        registerDefaultInstance(AssetDetailProto.class, assetDetailProto);
        EXTENSION = newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, assetDetailProto, assetDetailProto, null, 444949225, FieldType.MESSAGE, AssetDetailProto.class);
    }

    private AssetDetailProto() {
        this.d = emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u001a\u0002\u1008\0\u0003\u1008\u0001", new Object[]{"c", "d", "e", "f"});
            case 3:
                return new AssetDetailProto();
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
