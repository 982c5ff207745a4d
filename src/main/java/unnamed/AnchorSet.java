package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class AnchorSet extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final AnchorSet DEFAULT_INSTANCE;
    private int b;
    private ItemSet c;
    private FlagMessage d;

    private FlagMessage e;

    private FlagMessage f;

    private CommandProto g;

    private byte memoizedIsInitialized = 2;

    private AnchorSet() {
        ByteString cert = ByteString.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new AnchorSet();
        GeneratedMessageLite.registerDefaultInstance(AnchorSet.class,
                DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0,
                                         Object arg1) {
        // 0/1: memoized isInitialized, 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (method.ordinal()) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte)(((arg0 == null) ? 0 : 1));
                break;
            }
            case 2: {
                Object[] fieldNames = {"b", "f", "g", "c", "d", "e"};
                String info =
                        "\u0001\u0005\0\u0001\u0005\f\u0005\0\0\u0005\u0005\u1409\t\u0006\u1409\n\t\u1409\u0002\n\u1409\u0003\f\u1409\u0007";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, fieldNames);
            }
            case 3: {
                return (new AnchorSet());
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
