package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage28 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final EmptyMessage28 DEFAULT_INSTANCE = new EmptyMessage28();

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage28.class, DEFAULT_INSTANCE);
    }

    private EmptyMessage28() {
        emptyProtobufList();
        ByteString defaultBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object schema, Object args) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((schema == null) ? 0 : 1);
                return null;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, 
                                      "\u0001\0", null);
            }
            case 3: return new EmptyMessage28();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

}
