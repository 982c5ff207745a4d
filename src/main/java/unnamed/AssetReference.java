package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AssetReference extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AssetReference defaultInstance;
    public int b;
    public String c = "";
    public BoundsInputProto d;
    public String e = "";
    public AssetPayload f;
    // memoized initialization state
    private byte g = 2;
    
    static {
        AssetReference assetReference = new AssetReference();
        defaultInstance = assetReference;
        registerDefaultInstance(AssetReference.class, assetReference);
    }
    
    private AssetReference() {}
    
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal = method.ordinal();
        int initializedValue = 1;
        switch (ordinal) {
            case 0:
                return this.g;
            case 1:
                byte booleanValue = arg1 == null ? (byte) 0 : (byte) initializedValue;
                this.g = booleanValue;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", "f"};
                return newMessageInfo(defaultInstance, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0001\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u1008\u0002\u0004\u1409\u0003", objArr);
            case 3:
                return new AssetReference();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
    
}
