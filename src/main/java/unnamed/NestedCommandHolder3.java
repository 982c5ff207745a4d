package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedCommandHolder3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedCommandHolder3 DEFAULT_INSTANCE;
    private int b;
    private CommandProto c;
    private byte memoizedIsInitialized = 2;

    private NestedCommandHolder3() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke invoke, final Object input, final Object extra) {
        // Field names are resolved reflectively from the message schema
        final Object[] arr = new Object[2];
        arr[0] = "b";
        arr[1] = "c";
        final Object[] names = arr;
        final int n = 1;
        final int ordinal;
        Object info = null;
        switch (ordinal = invoke.ordinal()) {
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
                info = newMessageInfo(NestedCommandHolder3.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", names);
                break;
            }
            case 3: {
                info = new NestedCommandHolder3();
                break;
            }
            case 4: {
                info = new GeneratedMessageLite.Builder(NestedCommandHolder3.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                info = NestedCommandHolder3.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                info = new GeneratedMessageLite.DefaultInstanceBasedParser(NestedCommandHolder3.DEFAULT_INSTANCE);
                break;
            }
        }
        return info;
    }

    static {
        DEFAULT_INSTANCE = new NestedCommandHolder3();
        GeneratedMessageLite.registerDefaultInstance(NestedCommandHolder3.class, NestedCommandHolder3.DEFAULT_INSTANCE);
    }
}
