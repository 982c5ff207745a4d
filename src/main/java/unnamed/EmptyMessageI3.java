package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageI3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageI3 DEFAULT_INSTANCE;

    private EmptyMessageI3() {
    }

    public EmptyMessageI3(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        Object o3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 6: {
                o3 = new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessageI3.DEFAULT_INSTANCE);
                break;
            }
            case 4: {
                o3 = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                o3 = EmptyMessageI3.DEFAULT_INSTANCE;
                break;
            }
            case 3: {
                o3 = new EmptyMessageI3(0);
                break;
            }
            case 2: {
                o3 = GeneratedMessageLite.newMessageInfo(EmptyMessageI3.DEFAULT_INSTANCE, "\u0004\u0000", null);
                break;
            }
        }
        return o3;
    }

    static {
        DEFAULT_INSTANCE = new EmptyMessageI3(0);
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageI3.class, EmptyMessageI3.DEFAULT_INSTANCE);
    }
}
