package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThirdValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThirdValue DEFAULT_INSTANCE;
    private int b;
    private ValueMessage c;
    private byte memoizedIsInitialized = 2;

    private ThirdValue() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke invoke, final Object input, final Object extra) {
        // Field names are resolved reflectively from the message schema
        final Object[] names = new Object[2];
        names[0] = "b";
        names[1] = "c";
        final int n = 1;
        final int ordinal;
        Object o2 = null;
        switch (ordinal = invoke.ordinal()) {
            default: {
                break;
            }
            case 0: {
                o2 = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = ((input == null) ? (byte) 0 : (byte) n);
                break;
            }
            case 2: {
                o2 = newMessageInfo(ThirdValue.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", names);
                break;
            }
            case 3: {
                o2 = new ThirdValue();
                break;
            }
            case 4: {
                o2 = new GeneratedMessageLite.Builder(ThirdValue.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                o2 = ThirdValue.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                o2 = new GeneratedMessageLite.DefaultInstanceBasedParser(ThirdValue.DEFAULT_INSTANCE);
                break;
            }
        }
        return o2;
    }

    static {
        DEFAULT_INSTANCE = new ThirdValue();
        GeneratedMessageLite.registerDefaultInstance(ThirdValue.class, ThirdValue.DEFAULT_INSTANCE);
    }
}
