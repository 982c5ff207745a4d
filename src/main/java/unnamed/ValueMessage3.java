package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ValueMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueMessage3 DEFAULT_INSTANCE = new ValueMessage3();
    public int b = 0;
    private byte memoizedIsInitialized = 2;
    public Object c;

    static {
    	GeneratedMessageLite.registerDefaultInstance(ValueMessage3.class, DEFAULT_INSTANCE);
    }

    private ValueMessage3() {}

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // the field names listed here are resolved reflectively
                return newMessageInfo(ValueMessage3.DEFAULT_INSTANCE, "\u0001\u0004\u0001\0\ue809\u1db3\ufac6\ud1c6\u0004\0\0\u0004\ue809\u1db3\u043c\0\ue87b\u1db3\u043c\0\uf492\u4933\u043c\0\ufac6\ud1c6\u043c\0", new Object[] { "c", "b", WrappedItemRenderer.class, ValuePayload.class, DetailContainer.class,
                		LabelRenderer.class });
            }
            case 3: {
                return new ValueMessage3();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ValueMessage3.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ValueMessage3.DEFAULT_INSTANCE;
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
