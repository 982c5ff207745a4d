package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AssetDataProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AssetDataProto DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;

    static {
        AssetDataProto assetDataProto = new AssetDataProto();
        DEFAULT_INSTANCE = assetDataProto;
        registerDefaultInstance(AssetDataProto.class, assetDataProto);
    }

    private AssetDataProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0001\0\u0001\u0001\u0001\0\0\0\u0001<\0", new Object[]{"c", "b", ItemListProto.class});
            case 3:
                return new AssetDataProto();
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
