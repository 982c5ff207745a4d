package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneofWrappedPayloadMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final OneofWrappedPayloadMessage DEFAULT_INSTANCE = new OneofWrappedPayloadMessage();
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(OneofWrappedPayloadMessage.class, DEFAULT_INSTANCE);
    }

    private OneofWrappedPayloadMessage() {
    }

    // Dispatches the protobuf runtime's callbacks by method ordinal.
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return Byte.valueOf(memoizedIsInitialized);
            }
            case 1: {
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                final Object[] objects = new Object[]
                        {
                                "c", "b", WrappedContentMessage.class
                        };
                String s = "\u0001\u0001\u0001\0\uf788\u3e01\uf788\u3e01\u0001\0\0\u0001\uf788\u3e01\u043c\0";
                return newMessageInfo(DEFAULT_INSTANCE, s, objects);
            }
            case 3: {
                return new OneofWrappedPayloadMessage();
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
