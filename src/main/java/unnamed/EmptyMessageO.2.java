package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageO extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageO DEFAULT_INSTANCE;

    private EmptyMessageO() {
    }

    public EmptyMessageO(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessageO.DEFAULT_INSTANCE);
                break;
            }
            case 3: {
                o3 = new EmptyMessageO(0);
                break;
            }
            case 5: {
                o3 = EmptyMessageO.DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                o3 = new GeneratedMessageLite.Builder(EmptyMessageO.DEFAULT_INSTANCE) {};
                break;
            }
            case 2: {
                o3 = GeneratedMessageLite.newMessageInfo(EmptyMessageO.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageO(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageO.class, EmptyMessageO.DEFAULT_INSTANCE);
    }
}
