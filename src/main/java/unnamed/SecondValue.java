package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SecondValue extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final SecondValue DEFAULT_INSTANCE;
    private int b;
    private ValueMessage c;
    private byte memoizedIsInitialized = 2;

    private SecondValue() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke invoke, final Object input, final Object extra) {
        final int n = 1;
        Object info = null;
        switch (invoke.ordinal()) {
            default: {
                break;
            }
            case 0: {
                info = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = ((input == null) ? (byte) 0 : (byte) n);
                break;
            }
            case 2: {
                // Field names are resolved reflectively from the message schema
                final Object[] names = new Object[2];
                names[0] = "b";
                names[1] = "c";
                info = newMessageInfo(SecondValue.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", names);
                break;
            }
            case 3: {
                info = new SecondValue();
                break;
            }
            case 4: {
                info = new GeneratedMessageLite.Builder(SecondValue.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                info = SecondValue.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(SecondValue.DEFAULT_INSTANCE);
                break;
            }
        }
        return info;
    }

    static {
        DEFAULT_INSTANCE = new SecondValue();
        GeneratedMessageLite.registerDefaultInstance(SecondValue.class, SecondValue.DEFAULT_INSTANCE);
    }
}
