package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageP2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageP2 DEFAULT_INSTANCE;

    private EmptyMessageP2() {
    }

    public EmptyMessageP2(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 3: {
                o3 = new EmptyMessageP2(0);
                break;
            }
            case 4: {
                o3 = new GeneratedMessageLite.Builder(EmptyMessageP2.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                o3 = EmptyMessageP2.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessageP2.DEFAULT_INSTANCE);
                break;
            }
            case 2: {
                o3 = GeneratedMessageLite.newMessageInfo(EmptyMessageP2.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageP2(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageP2.class, EmptyMessageP2.DEFAULT_INSTANCE);
    }
}
