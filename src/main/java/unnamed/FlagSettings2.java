package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagSettings2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagSettings2 DEFAULT_INSTANCE;
    private int g;
    public boolean b;
    public boolean c;
    public boolean d;
    private int h;
    public boolean e;
    public String f;

    private FlagSettings2() {
        GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyProtobufList();
        this.f = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"g", "h", "b", "c", "d", "e", "f"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0002\u00045\u0005\0\0\0\u0004\u1007\u0003\u0007\u1007\u0005\u001c\u1007\u0016(\u1007 5\u1008,", objects);
            case 3:
                return new FlagSettings2();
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

    static {
        FlagSettings2 defaultInstance = new FlagSettings2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FlagSettings2.class, defaultInstance);
    }
}
