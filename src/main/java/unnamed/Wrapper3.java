package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Wrapper3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Wrapper3 DEFAULT_INSTANCE;
    public Object c;
    public int b = 0;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new Wrapper3();
        GeneratedMessageLite.registerDefaultInstance(Wrapper3.class, DEFAULT_INSTANCE);
    }

    private Wrapper3() {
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
                Object[] oi = new Object[]{"c", "b", RangeRecordMessage.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\0\ue202\u39d6\ue202\u39d6\u0001\0\0\u0001\ue202\u39d6\u043c\0", oi);
            }
            case 3: {
                return new Wrapper3();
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
