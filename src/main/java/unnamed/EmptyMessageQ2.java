package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageQ2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageQ2 DEFAULT_INSTANCE;

    private EmptyMessageQ2() {
    }

    public EmptyMessageQ2(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                o3 = GeneratedMessageLite.newMessageInfo(EmptyMessageQ2.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessageQ2.DEFAULT_INSTANCE);
                break;
            }
            case 4: {
                o3 = new GeneratedMessageLite.Builder(EmptyMessageQ2.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                o3 = EmptyMessageQ2.DEFAULT_INSTANCE;
                break;
            }
            case 3: {
                o3 = new EmptyMessageQ2(0);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageQ2(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageQ2.class, EmptyMessageQ2.DEFAULT_INSTANCE);
    }
}
