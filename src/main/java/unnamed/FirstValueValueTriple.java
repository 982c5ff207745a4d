package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FirstValueValueTriple extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FirstValueValueTriple DEFAULT_INSTANCE;
    private int b;
    private FirstValue c;
    private SecondValue d;
    private ThirdValue e;
    private byte memoizedIsInitialized = 2;

    private FirstValueValueTriple() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke invoke, final Object input, final Object extra) {
        // Field names are resolved reflectively from the message schema
        final Object[] arr = new Object[4];
        arr[0] = "b";
        arr[1] = "c";
        arr[2] = "d";
        arr[3] = "e";
        final Object[] names = arr;
        final int n = 1;
        final int ordinal;
        Object info = null;
        switch (ordinal = invoke.ordinal()) {
            case 0: {
                info = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = ((input == null) ? (byte) 0 : (byte) n);
                break;
            }
            case 2: {
                info = newMessageInfo(FirstValueValueTriple.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0004\t\u0003\u0000\u0000\u0003\u0004\u1409\u0003\b\u1409\u0007\t\u1409\b", names);
                break;
            }
            case 3: {
                info = new FirstValueValueTriple();
                break;
            }
            case 4: {
                info = new GeneratedMessageLite.Builder(FirstValueValueTriple.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                info = FirstValueValueTriple.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(FirstValueValueTriple.DEFAULT_INSTANCE);
                break;
            }
            default: {
                break;
            }
        }
        return info;
    }

    static {
        DEFAULT_INSTANCE = new FirstValueValueTriple();
        GeneratedMessageLite.registerDefaultInstance(FirstValueValueTriple.class, FirstValueValueTriple.DEFAULT_INSTANCE);
    }
}
