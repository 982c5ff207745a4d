package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CreationWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public int b = 0;
    public Object c;
    public ByteString e;
    public String f;
    public WrapperMessage2 d;
    private int g;
    public static final CreationWrapper DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\b\u0001\u0001\u0001\u000b\b\0\0\0\u0001=\0\u0002;\0\u0005\u1009\u0001\u0006\u100a\u0004\b;\0\t<\0\n;\0\u000b\u1008\u0005",
                        new Object[]{"c", "b", "g", "d", "e", CreatorGoal.class, "f"});
            case 3:
                return new CreationWrapper();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    private CreationWrapper() {
        ByteString empty = ByteString.EMPTY;
        e = ByteString.EMPTY;
        f = "";
    }

    static {
        CreationWrapper defaultInstance = new CreationWrapper();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreationWrapper.class, defaultInstance);
    }


}
