package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponsePayloadMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ResponsePayloadMessage DEFAULT_INSTANCE = new ResponsePayloadMessage();
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ResponsePayloadMessage.class, DEFAULT_INSTANCE);
    }

    private ResponsePayloadMessage() {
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
                                "c", "b", LabeledMessage.class,
                                EntityProto2.class,
                                DetailContainer.class
                        };
                String s = "\u0001\u0003\u0001\0\uf501\u3e00\uf492\u4933\u0003\0\0\u0003\uf501\u3e00\u043c\0\ufccc\u4220\u043c\0\uf492\u4933\u043c\0";
                return newMessageInfo(DEFAULT_INSTANCE, s, objects);
            }
            case 3: {
                return new ResponsePayloadMessage();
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
