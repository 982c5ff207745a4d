package unnamed;
import com.google.protos.youtube.api.innertube.AssetDetail;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AssetRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AssetRecord DEFAULT_INSTANCE;
    public int b;
    public AssetDetail c;
    public AssetItem d;
    private byte memoizedIsInitialized;
    static {
        DEFAULT_INSTANCE = new AssetRecord();
        GeneratedMessageLite.registerDefaultInstance(AssetRecord.class, DEFAULT_INSTANCE);
    }
    private AssetRecord() {
        this.memoizedIsInitialized = 2;
    }
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object newMessageInfo = null;
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // Field names are resolved reflectively and must match the declarations.
                final Object[] array = {"b", "c", "d"};
                newMessageInfo = GeneratedMessageLite.newMessageInfo(AssetRecord.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", array);
                return newMessageInfo;
            }
            case 3: {
                newMessageInfo = new AssetRecord();
                return newMessageInfo;
            }
            case 4: {
                newMessageInfo = new GeneratedMessageLite.Builder(AssetRecord.DEFAULT_INSTANCE) {};
                return newMessageInfo;
            }
            case 5: {
                return AssetRecord.DEFAULT_INSTANCE;
            }
            case 6: {
                newMessageInfo = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return newMessageInfo;
            }
            default: {
                return newMessageInfo;
            }
        }
    }
}
