package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PredictorConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    // Field names are resolved reflectively through the message info field list.
    private int b;
    private ItemGroup c;
    private CommandProto d;
    private ItemGroup e;
    private ExtensionContainer f;
    private ExtensionContainer g;
    private ExtensionContainer h;
    private ItemGroup i;
    private ItemGroup j;
    private ExtensionContainer k;
    private ExtensionContainer l;
    private ExtensionContainer m;
    private ExtensionContainer n;
    private CommandProto o;
    private ItemGroup p;
    private PredictorLayout q;
    private ExtensionContainer r;
    private byte memoizedIsInitialized = 2;

    static {
        PredictorConfig defaultInstance = new PredictorConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PredictorConfig.class, defaultInstance);
    }

    private PredictorConfig() {
        ByteString emptyBytes = ByteString.EMPTY;
        emptyProtobufList();
    }
    public final static PredictorConfig DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        byte memoizedIsInitialized;
        switch (method.ordinal()) {
            case 1: 
                if (arg1 == null) {
                    memoizedIsInitialized = 0;
                } else {
                    memoizedIsInitialized = 1;
                }
                this.memoizedIsInitialized = memoizedIsInitialized;
                break;
            case 0: 
                result = this.memoizedIsInitialized;
                break;
            case 2: 
                Object[] fieldNames = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0010\u0000\u0001\u0003\u001c\u0010\u0000\u0000\u0010\u0003\u1409\u0002\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1409\u0006\b\u1409\u0007\t\u1409\b\n\u1409\t\u000b\u1409\n\u000e\u1409\r\u000f\u1409\u000e\u0011\u1409\u000f\u0016\u1409\u0014\u0017\u1409\u0015\u001a\u1409\u0017\u001b\u1409\u0018\u001c\u1409\u0019", fieldNames);
                break;
            case 3:
                result = new PredictorConfig();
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
