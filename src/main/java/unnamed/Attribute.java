package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Attribute extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Attribute DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new Attribute();
        GeneratedMessageLite.registerDefaultInstance(Attribute.class, DEFAULT_INSTANCE);
    }

    private Attribute() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                byte b = (byte) (arg == null ? 0 : 1);
                this.memoizedIsInitialized = (byte) b;
                return null;
            }
            case 2: {
                Object[] oi = new Object[]{"c", "b", LargeRendererRequest.class, AccountInfo3.class, DetailContainer.class, AttributeVariant.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0001\0\ueb11\u1f11\ufe78\ue6f4\u0007\u0004\0\0\u0004\ueb11\u1f11\u043c\0\uff59\u3f35\u043c\0\uf492\u4933\u043c\0\ufe78\ue6f4\u0007\u043c\0", oi);
            }
            case 3: {
                return new Attribute();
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
        }
        return null;
    }
}
