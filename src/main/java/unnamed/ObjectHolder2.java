package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ObjectHolder2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ObjectHolder2() { }

    public ObjectHolder2(int i) { }

    public Footer b;
    private int c;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            case NEW_MUTABLE_INSTANCE: return new ObjectHolder2(0);
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case NEW_BUILDER: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case BUILD_MESSAGE_INFO: {
                // The runtime resolves these field names reflectively.
                Object[] objects = new Object[] {
                        "c",
                        "b"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects);
            }
            case GET_PARSER: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final ObjectHolder2 DEFAULT_INSTANCE = new ObjectHolder2(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(ObjectHolder2.class, DEFAULT_INSTANCE);
    }
}
