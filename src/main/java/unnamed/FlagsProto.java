package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagsProto DEFAULT_INSTANCE;
    public boolean b;
    public boolean c;
    public int d;

    static {
        DEFAULT_INSTANCE = new FlagsProto(0);
        GeneratedMessageLite.registerDefaultInstance(FlagsProto.class, FlagsProto.DEFAULT_INSTANCE);
    }

    private FlagsProto() {
        super();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, Object object, final Object o) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                object = GeneratedMessageLite.newMessageInfo(FlagsProto.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001", new Object[] { "d", "b", "c" });
                return object;
            }
            case 3: {
                return new FlagsProto(0);
            }
            case 4: {
                object = new GeneratedMessageLite.Builder(FlagsProto.DEFAULT_INSTANCE) {};
                return object;
            }
            case 5: {
                object = FlagsProto.DEFAULT_INSTANCE;
                return object;
            }
            case 6: {
                object = new GeneratedMessageLite.DefaultInstanceBasedParser(FlagsProto.DEFAULT_INSTANCE);
                return object;
            }
        }
    }

    public FlagsProto(int i) {
    }
}
