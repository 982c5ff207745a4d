package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RendererSlot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RendererSlot DEFAULT_INSTANCE;
    public int b = 0;
    private byte memoizedIsInitialized = 2;
    public Object c;

    static {
        DEFAULT_INSTANCE = new RendererSlot();
        GeneratedMessageLite.registerDefaultInstance(RendererSlot.class, DEFAULT_INSTANCE);
    }

    private RendererSlot() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2: {
                Object[] arrayOfObject = new Object[3];
                arrayOfObject[0] = "c";
                arrayOfObject[1] = "b";
                arrayOfObject[2] = LargeRendererRequest.class;
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\ueb11\u1f11\ueb11\u1f11\u0001\u0000\u0000\u0001\ueb11\u1f11\u043c\u0000", arrayOfObject);
            }
            case 3:
                return new RendererSlot();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }
}
