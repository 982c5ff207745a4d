package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedValueHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedValueHolder DEFAULT_INSTANCE;
    private int b;
    private ValueMessage c;
    private byte memoizedIsInitialized = 2;

    static {
        DEFAULT_INSTANCE = new NestedValueHolder();
        GeneratedMessageLite.registerDefaultInstance(NestedValueHolder.class, NestedValueHolder.DEFAULT_INSTANCE);
    }

    private NestedValueHolder() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke invoke, final Object input, final Object extra) {
        // Field names are resolved reflectively from the message schema
        final Object[] names = new Object[2];
        names[0] = "b";
        names[1] = "c";
        final int n = 1;
        Object info = null;
        switch (invoke.ordinal()) {
            default: {
                info = null;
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
                info = newMessageInfo(NestedValueHolder.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u0006\u1409\u0005", names);
                break;
            }
            case 3: {
                info = new NestedValueHolder();
                break;
            }
            case 4: {
                info = new GeneratedMessageLite.Builder(NestedValueHolder.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                info = NestedValueHolder.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(NestedValueHolder.DEFAULT_INSTANCE);
                break;
            }
        }
        return info;
    }
}
