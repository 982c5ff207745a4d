package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ItemSetAccountRecord extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ItemSetAccountRecord DEFAULT_INSTANCE;

    private int b;

    private ItemSet c;

    private ItemSet d;

    private ItemSet e;

    private KindValue f;

    private ServiceRefsMessage g;

    private TextRecord h;

    private FlagMessage i;

    private FlagMessage j;

    private CommandProto k;
    private byte memoizedIsInitialized = 2;

    private ItemSetAccountRecord() {
        emptyProtobufList();
        ByteString cert = ByteString.EMPTY;
    }

    static {
        DEFAULT_INSTANCE = new ItemSetAccountRecord();
        GeneratedMessageLite.registerDefaultInstance(ItemSetAccountRecord.class,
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
                Object[] fieldNames = {"b", "c", "d", "e", "f", "g", "h", "i", "j", "k"};
                String info =
                        "\u0001\t\0\u0001\u0001\u000e\t\0\0\t\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0006\u1409\u0005\t\u1409\b\n\u1409\t\f\u1409\n\u000e\u1409\f";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, fieldNames);
            }
            case 3: {
                return (new ItemSetAccountRecord());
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
