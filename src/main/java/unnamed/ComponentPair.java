package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ComponentPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ComponentPair() { }

    private int b;
    private Settings c;
    private ItemGroup d;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        byte isInitialized;
        switch (method) {
            case NEW_MUTABLE_INSTANCE: return new ComponentPair();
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
                        "c",
                        "d",
                        "e"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\u0003\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002", objects);
            }
            case GET_PARSER: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    private byte memoizedIsInitialized = 2;

    private ItemGroup e;

    public static final ComponentPair DEFAULT_INSTANCE = new ComponentPair();

    static {
        GeneratedMessageLite.registerDefaultInstance(ComponentPair.class, DEFAULT_INSTANCE);
    }
}
