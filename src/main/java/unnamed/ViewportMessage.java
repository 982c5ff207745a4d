package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewportMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ViewportMessage DEFAULT_INSTANCE = new ViewportMessage(0);
    public int b;
    public int c;
    private int d;

    static {
        GeneratedMessageLite.registerDefaultInstance(ViewportMessage.class, DEFAULT_INSTANCE);
    }

    private ViewportMessage() {
    }

    public ViewportMessage(int unused) {
    }

    // Dispatches the protobuf runtime's callbacks by method ordinal.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                final Object[] objects = new Object[]
                        {
                                "d",
                                "b",
                                "c"
                        };
                String s = "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1004\0\u0002\u1004\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, s, objects);
            }
            case 3: {
                return new ViewportMessage(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
