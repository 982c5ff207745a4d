package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class CreationConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public int b;
    public CreationEffect c;
    public CreationEffect d;
    public CreationEffect e;
    public CreationEffect f;
    public ProtobufList g;
    public ProtobufList h;
    public int i;
    public float j;
    public float k;
    public float l;
    public static final CreationConfig DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\n\0\u0001\u0001\n\n\0\u0002\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\u0005\u001b\u0006\u001b\u0007\u1004\u0004\b\u1001\u0005\t\u1001\u0006\n\u1001\b",
                        new Object[]{"b", "c", "d", "e", "f", "g", CreationEffect.class, "h", CreationRange.class, "i", "j", "k", "l"});
            case 3:
                return new CreationConfig();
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

    private CreationConfig() {
        this.g = emptyProtobufList();
        this.h = emptyProtobufList();
    }

    static {
        CreationConfig defaultInstance = new CreationConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CreationConfig.class, defaultInstance);
    }

}
