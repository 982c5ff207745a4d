package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class EmptyFlags extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final EmptyFlags DEFAULT_INSTANCE;

    private byte memoizedIsInitialized = 2;

    private EmptyFlags() {
        emptyProtobufList();
        ByteString cert = ByteString.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new EmptyFlags();
        GeneratedMessageLite.registerDefaultInstance(EmptyFlags.class,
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
                Object[] fieldNames = null;
                String info = "\u0001\0";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, fieldNames);
            }
            case 3: {
                return (new EmptyFlags());
            }
            case 4: {
                return (new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {});
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default:
                break;
        }
        return null;
    }
}
