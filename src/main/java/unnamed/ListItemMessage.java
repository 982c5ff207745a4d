package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListItemMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ListItemMessage DEFAULT_INSTANCE = new ListItemMessage();
    public Object payload;
    public int payloadCase = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ListItemMessage.class, DEFAULT_INSTANCE);
    }

    private ListItemMessage() {
    }

    // Dispatches the protobuf runtime's callbacks by method ordinal.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                final Object[] objects = new Object[]
                        {
                                "payload",
                                "payloadCase"
                        };
                String s = "\u0001\u0003\u0001\0\u0001\u0003\u0003\0\0\0\u0001;\0\u0002;\0\u0003;\0";
                return newMessageInfo(DEFAULT_INSTANCE, s, objects);
            }
            case 3: {
                return new ListItemMessage();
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
