package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageK extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageK DEFAULT_INSTANCE;

    private EmptyMessageK() {
    }

    public EmptyMessageK(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessageK.DEFAULT_INSTANCE);
                break;
            }
            case 5: {
                o3 = EmptyMessageK.DEFAULT_INSTANCE;
                break;
            }
            case 3: {
                o3 = new EmptyMessageK(0);
                break;
            }
            case 4: {
                o3 = new GeneratedMessageLite.Builder(EmptyMessageK.DEFAULT_INSTANCE) {};
                break;
            }
            case 2: {
                o3 = GeneratedMessageLite.newMessageInfo(EmptyMessageK.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageK(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageK.class, EmptyMessageK.DEFAULT_INSTANCE);
    }
}
