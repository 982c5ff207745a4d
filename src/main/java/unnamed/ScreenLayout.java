package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class ScreenLayout extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ScreenLayout() {
        emptyProtobufList();
    }

    public int b;
    public ScreenHeader e;
    private ComponentPair f;
    private ComponentRef g;
    public ProtobufList<ScreenRegion> c = emptyProtobufList();
    public ByteString d = ByteString.EMPTY;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        byte isInitialized;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: return new ScreenLayout();
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED: {
                isInitialized = this.memoizedIsInitialized;
                return isInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case NEW_BUILDER: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case BUILD_MESSAGE_INFO: {
                // The runtime resolves these field names reflectively.
                Object[] objects = new Object[] {
                        "b",
                        "f",
                        "g",
                        "c",
                        ScreenRegion.class,
                        "d",
                        "e"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\0\u0001\u0002\t\u0005\0\u0001\u0002\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u001b\u0006\u100a\u0004\t\u1009\u0006", objects);
            }
            case GET_PARSER: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    private byte memoizedIsInitialized = 2;

    public static final ScreenLayout DEFAULT_INSTANCE = new ScreenLayout();

    static {
        GeneratedMessageLite.registerDefaultInstance(ScreenLayout.class, DEFAULT_INSTANCE);
    }
}
