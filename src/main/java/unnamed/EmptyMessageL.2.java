package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageL extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageL DEFAULT_INSTANCE;

    private EmptyMessageL() {
    }

    public EmptyMessageL(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessageL.DEFAULT_INSTANCE);
                break;
            }
            case 4: {
                o3 = new GeneratedMessageLite.Builder(EmptyMessageL.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                o3 = EmptyMessageL.DEFAULT_INSTANCE;
                break;
            }
            case 3: {
                o3 = new EmptyMessageL(0);
                break;
            }
            case 2: {
                o3 = GeneratedMessageLite.newMessageInfo(EmptyMessageL.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageL(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageL.class, EmptyMessageL.DEFAULT_INSTANCE);
    }
}
