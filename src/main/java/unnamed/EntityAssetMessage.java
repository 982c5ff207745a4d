package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntityAssetMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntityAssetMessage DEFAULT_INSTANCE;
    public String c;
    public int b;
    public AssetSubMessage d;
    public AssetDetailMessage e;
    public AssetSubMessage f;
    public AssetSubMessage g;
    private byte memoizedIsInitialized;

    static {
        EntityAssetMessage entityAssetMessage = new EntityAssetMessage();
        DEFAULT_INSTANCE = entityAssetMessage;
        GeneratedMessageLite.registerDefaultInstance(EntityAssetMessage.class, entityAssetMessage);
    }

    private EntityAssetMessage() {
        this.memoizedIsInitialized = 2;
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                Object[] objectArray = new Object[]{"b", "d", "e", "f", "g", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0011\u0005\u0000\u0000\u0004\u0001\u1409\u0002\u0002\u1409\u0003\n\u1409\u0004\u0010\u1409\u0005\u0011\u1008\u0000", objectArray);
            }
            case 3: {
                return new EntityAssetMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 1: {
                this.memoizedIsInitialized = (byte)(arg1 == null ? 0 : 1);
                return null;
            }
        }
        return null;
    }
}
