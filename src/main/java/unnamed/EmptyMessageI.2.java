package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageI extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageI DEFAULT_INSTANCE;

    private EmptyMessageI() {
    }

    public EmptyMessageI(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessageI.DEFAULT_INSTANCE);
                break;
            }
            case 4: {
                o3 = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                o3 = EmptyMessageI.DEFAULT_INSTANCE;
                break;
            }
            case 3: {
                o3 = new EmptyMessageI(0);
                break;
            }
            case 2: {
                o3 = GeneratedMessageLite.newMessageInfo(EmptyMessageI.DEFAULT_INSTANCE, "\u0004\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageI(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageI.class, EmptyMessageI.DEFAULT_INSTANCE);
    }
}
