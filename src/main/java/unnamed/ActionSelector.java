package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionSelector extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ActionSelector DEFAULT_INSTANCE;
    public int b;
    public ByteString e;
    public RequestItem d;
    public RequestHeader c;
    private RequestExtension f;
    private byte memoizedIsInitialized = 2;

    static {
        ActionSelector defaultInstance = new ActionSelector();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ActionSelector.class, defaultInstance);
    }

    private ActionSelector() {
        ByteString emptyBytes = ByteString.EMPTY;
        this.e = emptyBytes;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        int intValue = method.ordinal();
        if (intValue == 0) {
            return this.memoizedIsInitialized;
        }
        if (intValue == 1) {
            this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (intValue != 2) {
            if (intValue != 3) {
                if (intValue != 4) {
                    if (intValue == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (intValue == 6) {
                        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                    return null;
                }
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            return new ActionSelector();
        }
        Object[] newMessageInfo = {"b", "c", "d", "e", "f"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0309\u0004\0\0\u0003\u0001\u1409\0\u0003\u1409\u0001\u0005\u100a\u0003\u0309\u1409\u0004", newMessageInfo);
    }
}
