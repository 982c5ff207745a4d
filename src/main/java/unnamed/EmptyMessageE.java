package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageE extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageE DEFAULT_INSTANCE;

    private EmptyMessageE() {
    }

    public EmptyMessageE(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessageE.DEFAULT_INSTANCE);
                break;
            }
            case 4: {
                o3 = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                o3 = EmptyMessageE.DEFAULT_INSTANCE;
                break;
            }
            case 3: {
                o3 = new EmptyMessageE(0);
                break;
            }
            case 2: {
                o3 = GeneratedMessageLite.newMessageInfo(EmptyMessageE.DEFAULT_INSTANCE, "\u0001\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageE(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageE.class, EmptyMessageE.DEFAULT_INSTANCE);
    }
}
