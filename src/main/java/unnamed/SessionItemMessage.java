package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionItemMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final SessionItemMessage DEFAULT_INSTANCE = new SessionItemMessage();
    public int b;
    public DetailPayloadMessage c;
    public SecondaryItemMessage d;
    public ItemAttributeMessage e;
    public ItemSpanMessage f;
    public ItemExtraMessage g;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionItemMessage.class, DEFAULT_INSTANCE);
    }

    private SessionItemMessage() {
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
                                "b",
                                "c",
                                "d",
                                "e",
                                "f",
                                "g"
                        };
                String s = "\u0001\u0005\0\u0001\uf697\u1cd7\uf07f\u46ae\u0005\0\0\u0002\uf697\u1cd7\u1409\0\uec98\u218a\u1409\u0001\uf488\u2524\u1009\u0002\ue75e\u4534\u1009\u0003\uf07f\u46ae\u1009\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, s, objects);
            }
            case 3: {
                return new SessionItemMessage();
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
