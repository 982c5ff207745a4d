package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueHolderWrapper extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ValueHolderWrapper DEFAULT_INSTANCE;
    private int b;
    private ValueHolderMessage3 c;
    private byte memoizedIsInitialized = 2;

    private ValueHolderWrapper() {
        emptyProtobufList();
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
            case 0: {
                info = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                this.memoizedIsInitialized = ((input == null) ? (byte) 0 : (byte) n);
                break;
            }
            case 2: {
                info = newMessageInfo(ValueHolderWrapper.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\n\n\u0001\u0000\u0000\u0001\n\u1409\u0007", names);
                break;
            }
            case 3: {
                info = new ValueHolderWrapper();
                break;
            }
            case 4: {
                info = new GeneratedMessageLite.Builder(ValueHolderWrapper.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                info = ValueHolderWrapper.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(ValueHolderWrapper.DEFAULT_INSTANCE);
                break;
            }
            default: {
                break;
            }
        }
        return info;
    }

    static {
        DEFAULT_INSTANCE = new ValueHolderWrapper();
        GeneratedMessageLite.registerDefaultInstance(ValueHolderWrapper.class, ValueHolderWrapper.DEFAULT_INSTANCE);
    }
}
