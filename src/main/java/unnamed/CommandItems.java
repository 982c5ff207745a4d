package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CommandItems extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CommandItems DEFAULT_INSTANCE;
    private int b;
    private CommandProto c;
    private ItemSet d;
    private byte memoizedIsInitialized = 2;

    private CommandItems() {
        ByteString cert = ByteString.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new CommandItems();
        GeneratedMessageLite.registerDefaultInstance(CommandItems.class,
                DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
                                         Object arg1) {
        // 0/1: memoized isInitialized, 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (method.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte)(((arg0 == null) ? 0 : 1));
                break;
            }
            case 2: {
                Object[] fieldNames = {"b", "c", "d"};
                String info =
                        "\u0001\u0002\0\u0001\u0002\u0005\u0002\0\0\u0002\u0002\u1409\u0001\u0005\u1409\u0002";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, fieldNames);
            }
            case 3: {
                return (new CommandItems());
            }
            case 4: {
                return (new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {});
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default:
                return null;
        }
        return null;
    }
}
