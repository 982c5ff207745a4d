package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayoutPayloadMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final LayoutPayloadMessage DEFAULT_INSTANCE = new LayoutPayloadMessage();
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(LayoutPayloadMessage.class, DEFAULT_INSTANCE);
    }

    private LayoutPayloadMessage() {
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
                                "c", "b", LegacyMessage3.class,
                                BoundsInfo.class,
                                MarginInfo.class
                        };
                String s = "\u0001\u0003\u0001\0\ue68a\u3d88\ue9ba\uf05c\u0007\u0003\0\0\u0003\ue68a\u3d88\u043c\0\uf407\u5a86\u043c\0\ue9ba\uf05c\u0007\u043c\0";
                return newMessageInfo(DEFAULT_INSTANCE, s, objects);
            }
            case 3: {
                return new LayoutPayloadMessage();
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
