package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class StatusCode2 extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final StatusCode2 DEFAULT_INSTANCE;
    private int b;

    private ItemSet c;
    private byte memoizedIsInitialized = 2;

    private StatusCode2() {
        ByteString cert = ByteString.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new StatusCode2();
        GeneratedMessageLite.registerDefaultInstance(StatusCode2.class,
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
                Object[] fieldNames = {"b", "c"};
                String info =
                        "\u0001\u0001\0\u0001\u0004\u0004\u0001\0\0\u0001\u0004\u1409\0";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, fieldNames);
            }
            case 3: {
                return (new StatusCode2());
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
