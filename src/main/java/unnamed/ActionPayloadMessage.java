package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionPayloadMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ActionPayloadMessage DEFAULT_INSTANCE = new ActionPayloadMessage();
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ActionPayloadMessage.class, DEFAULT_INSTANCE);
    }

    private ActionPayloadMessage() {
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
                                "c", "b", LargeRendererRequest.class,
                                AccountInfo3.class,
                                DetailContainer.class,
                                ActionExtraMessage.class
                        };
                String s = "\u0001\u0004\u0001\0\ueb11\u1f11\ufe78\ue6f4\u0007\u0004\0\0\u0004\ueb11\u1f11\u043c\0\uff59\u3f35\u043c\0\uf492\u4933\u043c\0\ufe78\ue6f4\u0007\u043c\0";
                return newMessageInfo(DEFAULT_INSTANCE, s, objects);
            }
            case 3: {
                return new ActionPayloadMessage();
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
