package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class IntListCommandListRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntListCommandListRequest DEFAULT_INSTANCE;
    public ResponseContext b;
    private int d;
    private ResponseExtras e;
    private byte memoizedIsInitialized = 2;
    public ProtobufList c;

    private IntListCommandListRequest() {
        this.c = emptyProtobufList();
    }

    static {
        DEFAULT_INSTANCE = new IntListCommandListRequest();
        GeneratedMessageLite.registerDefaultInstance(IntListCommandListRequest.class, IntListCommandListRequest.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object o, final Object o2) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(IntListCommandListRequest.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0309\u0003\u0000\u0001\u0003\u0001\u1409\u0000\b\u041b\u0309\u1409\u0002", new Object[] { "d", "b", "c", CommandProto.class, "e" });
            }
            case 3: {
                return new IntListCommandListRequest();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(IntListCommandListRequest.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return IntListCommandListRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(IntListCommandListRequest.DEFAULT_INSTANCE);
            }
        }
    }
}
