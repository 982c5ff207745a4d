package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private ActionInfo() { }

    public int b;
    public int c;
    public RootConfigMessage e;
    public String d = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            case NEW_MUTABLE_INSTANCE: return new ActionInfo();
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case NEW_BUILDER: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case BUILD_MESSAGE_INFO: {
                // The runtime resolves these field names reflectively.
                Object[] objects = new Object[] {
                        "b",
                        "c",
                        ActionInfoVerifiers.ENUM_VERIFIER,
                        "d",
                        "e"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0004\u0003\0\0\0\u0001\u180c\0\u0002\u1008\u0001\u0004\u1009\u0004", objects);
            }
            case GET_PARSER: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final ActionInfo DEFAULT_INSTANCE = new ActionInfo();

    static {
        GeneratedMessageLite.registerDefaultInstance(ActionInfo.class, DEFAULT_INSTANCE);
    }
}
