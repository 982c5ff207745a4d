package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageJ2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageJ2 DEFAULT_INSTANCE;

    private EmptyMessageJ2() {
    }

    public EmptyMessageJ2(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessageJ2.DEFAULT_INSTANCE);
                break;
            }
            case 3: {
                o3 = new EmptyMessageJ2(0);
                break;
            }
            case 5: {
                o3 = EmptyMessageJ2.DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                o3 = new GeneratedMessageLite.Builder(EmptyMessageJ2.DEFAULT_INSTANCE) {};
                break;
            }
            case 2: {
                o3 = GeneratedMessageLite.newMessageInfo(EmptyMessageJ2.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageJ2(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageJ2.class, EmptyMessageJ2.DEFAULT_INSTANCE);
    }
}
