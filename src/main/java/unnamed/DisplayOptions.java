package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DisplayOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private DisplayOptions() { }

    public DisplayOptions(int i) { }

    public int b;
    public boolean c;
    public boolean d;
    public boolean e;
    public int f;
    public int g;
    public boolean h;
    public boolean i;
    public int j;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
            case NEW_MUTABLE_INSTANCE: return new DisplayOptions(0);
            case GET_DEFAULT_INSTANCE: return DEFAULT_INSTANCE;
            case NEW_BUILDER: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case BUILD_MESSAGE_INFO: {
                // The runtime resolves these field names reflectively; f and g share one enum verifier.
                Object[] objects = new Object[] {
                        "b",
                        "c",
                        "d",
                        "e",
                        "f",
                        Validators.OPTION_VERIFIER,
                        "g",
                        Validators.OPTION_VERIFIER,
                        "h",
                        "i",
                        "j"
                };
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\0\u0001\u0001\u000b\b\0\0\0\u0001\u1007\0\u0002\u1007\u0001\u0003\u1007\u0003\u0004\u180c\u0004\u0005\u180c\u0005\b\u1007\u0007\n\u1007\t\u000b\u1004\n", objects);
            }
            case GET_PARSER: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final DisplayOptions DEFAULT_INSTANCE = new DisplayOptions(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(DisplayOptions.class, DEFAULT_INSTANCE);
    }
}
