package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageM extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageM DEFAULT_INSTANCE;

    private EmptyMessageM() {
    }

    public EmptyMessageM(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessageM.DEFAULT_INSTANCE);
                break;
            }
            case 3: {
                o3 = new EmptyMessageM(0);
                break;
            }
            case 5: {
                o3 = EmptyMessageM.DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                o3 = new GeneratedMessageLite.Builder(EmptyMessageM.DEFAULT_INSTANCE) {};
                break;
            }
            case 2: {
                o3 = GeneratedMessageLite.newMessageInfo(EmptyMessageM.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageM(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageM.class, EmptyMessageM.DEFAULT_INSTANCE);
    }
}
