package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageR extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageR DEFAULT_INSTANCE;

    private EmptyMessageR() {
    }

    public EmptyMessageR(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                o3 = GeneratedMessageLite.newMessageInfo(EmptyMessageR.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
            case 4: {
                o3 = new GeneratedMessageLite.Builder(EmptyMessageR.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                o3 = EmptyMessageR.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessageR.DEFAULT_INSTANCE);
                break;
            }
            case 3: {
                o3 = new EmptyMessageR(0);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageR(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageR.class, EmptyMessageR.DEFAULT_INSTANCE);
    }
}
