package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeRecordMessage extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final RangeRecordMessage DEFAULT_INSTANCE = new RangeRecordMessage();
    public ReferenceMessage b;
    public ReferenceMessage c;
    public int d;
    public int e;
    private int f;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(RangeRecordMessage.class, DEFAULT_INSTANCE);
    }

    private RangeRecordMessage() {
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
                                "f", "b", "d",
                                "e",
                                "c"
                        };
                String s = "\u0001\u0004\0\u0001\u0001\u0007\u0004\0\0\u0002\u0001\u1409\0\u0002\u100b\u0002\u0006\u100b\u0006\u0007\u1409\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, s, objects);
            }
            case 3: {
                return new RangeRecordMessage();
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
