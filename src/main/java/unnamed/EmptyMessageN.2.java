package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageN extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageN DEFAULT_INSTANCE;

    private EmptyMessageN() {
    }

    public EmptyMessageN(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 3: {
                o3 = new EmptyMessageN(0);
                break;
            }
            case 5: {
                o3 = EmptyMessageN.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessageN.DEFAULT_INSTANCE);
                break;
            }
            case 4: {
                o3 = new GeneratedMessageLite.Builder(EmptyMessageN.DEFAULT_INSTANCE) {};
                break;
            }
            case 2: {
                o3 = GeneratedMessageLite.newMessageInfo(EmptyMessageN.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageN(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageN.class, EmptyMessageN.DEFAULT_INSTANCE);
    }
}
