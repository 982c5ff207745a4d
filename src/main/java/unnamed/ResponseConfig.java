package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ResponseConfig DEFAULT_INSTANCE;
    // field names are looked up by name through the message info
    private int b;
    private ItemGroup c;
    private ItemGroup d;
    private ItemGroup e;
    private CommandProto f;
    private TextBlock g;
    private byte memoizedIsInitialized;
    
    private ResponseConfig() {
        super();
        this.memoizedIsInitialized = 2;
        ByteString cert = ByteString.EMPTY;
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte)((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(ResponseConfig.DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1409\u0004", new Object[] { "b", "c", "d", "e", "f", "g" });
            }
            case 3: {
                return new ResponseConfig();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ResponseConfig.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ResponseConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
    
    static {
        DEFAULT_INSTANCE = new ResponseConfig();
        GeneratedMessageLite.registerDefaultInstance(ResponseConfig.class, ResponseConfig.DEFAULT_INSTANCE);
    }
}
