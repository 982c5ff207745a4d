package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AssetItemProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AssetItemProto DEFAULT_INSTANCE;
    public int b;
    public String c = "";
    public String d = "";
    public String e = "";
    public AssetItemInfoProto f;
    public ProtobufList g;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        AssetItemProto assetItemProto = new AssetItemProto();
        DEFAULT_INSTANCE = assetItemProto;
        registerDefaultInstance(AssetItemProto.class, assetItemProto);
    }

    private AssetItemProto() {
        this.g = emptyProtobufList();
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
                objects = new Object[]{"b", "c", "d", "e", "f", "g", AssetDataProto.class};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0007\u0005\0\u0001\0\u0001\u1008\0\u0002\u1008\u0001\u0004\u1008\u0003\u0006\u1009\u0005\u0007\u001b", objects);
                break;
            case 3:
                result = new AssetItemProto();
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
