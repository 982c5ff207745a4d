package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ExtendedRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtendedRequest DEFAULT_INSTANCE;

    public int b;

    public ContextMessage c;

    public ShortMessage d;

    public ShortMessage e;

    public ShortMessage f;

    public CommandProto i;

    public CommandProto j;

    public ShortMessage k;

    private FlagMessage l;

    private SubMessageC m;

    private byte memoizedIsInitialized = 2;

    public Internal.ProtobufList g = emptyProtobufList();

    public Internal.ProtobufList h = emptyProtobufList();

    private ExtendedRequest() {
    }

    static {
        ExtendedRequest defaultInstance = new ExtendedRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ExtendedRequest.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        int ordinal;
        Object result = null;
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                ordinal = 1;
                if (arg1 == null) {
                    ordinal = 0;
                }
                this.memoizedIsInitialized = (byte) ordinal;
                return result;
            case 2:
                Object[] objects = new Object[14];
                objects[0] = "b";
                objects[1] = "c";
                objects[2] = "d";
                objects[3] = "e";
                objects[4] = "g";
                objects[5] = ActionPayload.class;
                objects[6] = "h";
                objects[7] = ShortMessage.class;
                objects[8] = "i";
                objects[9] = "j";
                objects[10] = "k";
                objects[11] = "f";
                objects[12] = "m";
                objects[13] = "l";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u000b\u0000\u0001\u0001\u0309\u000b\u0000\u0002\u000b\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u041b\u0005\u041b\b\u1409\u0005\t\u1409\u0006\u000b\u1409\u0007\f\u1409\u0003\r\u1409\t\u0309\u1409\u0004", objects);
            case 3:
                return new ExtendedRequest();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
