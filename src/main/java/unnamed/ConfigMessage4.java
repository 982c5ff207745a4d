package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ConfigMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public CommandProto e;
    public String c = "";
    public String d = "";
    public ProtobufList<CommandProto> f = emptyProtobufList();
    public ProtobufList<CommandProto> g = emptyProtobufList();

    private ConfigMessage4() { }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        byte isInitialized;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigMessage4();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED: {
                isInitialized = this.memoizedIsInitialized;
                return isInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case NEW_BUILDER: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case BUILD_MESSAGE_INFO: {
                // The runtime resolves these field names reflectively.
                Object[] objects = new Object[] {
                        "b",
                        "c",
                        "d",
                        "e",
                        "f",
                        CommandProto.class,
                        "g",
                        CommandProto.class
                };
                String info = "\u0004\u0005\0\u0001\u0001\u0006\u0005\0\u0002\u0003\u0001\u1008\0\u0002\u1008\u0001\u0004\u1409\u0003\u0005\u041b\u0006\u041b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_PARSER:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    private byte memoizedIsInitialized = 2;

    public static final ConfigMessage4 DEFAULT_INSTANCE = new ConfigMessage4();

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage4.class, DEFAULT_INSTANCE);
    }
}
