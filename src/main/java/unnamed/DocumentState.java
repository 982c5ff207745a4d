package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class DocumentState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DocumentState DEFAULT_INSTANCE;

    private int b;

    private int c;

    private ItemSet d;

    private ItemSet e;

    private ItemSet f;

    private ItemSet g;

    private KindValue h;

    private CommandProto i;

    private ServiceBundle j;

    private ServiceRequest k;

    private ServiceRequest l;

    private ThreeFieldValueMessage m;

    private ItemSet n;

    private ItemSet o;

    private ItemSet p;

    private ItemSet q;

    private ItemSet r;

    private ItemSet s;

    private ItemSet t;

    private ItemSet u;

    private ItemSet v;

    private ItemSet w;

    private ItemSet x;

    private CommandProto y;

    private byte memoizedIsInitialized = 2;

    private DocumentState() {
        emptyProtobufList();
        ByteString cert = ByteString.EMPTY;
        emptyProtobufList();
        emptyProtobufList();
    }

    static {
        DEFAULT_INSTANCE = new DocumentState();
        GeneratedMessageLite.registerDefaultInstance(DocumentState.class,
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
                Object[] fieldNames = {
                        "b",
                        "c",
                        "m",
                        "h",
                        "o",
                        "p",
                        "q",
                        "r",
                        "s",
                        "v",
                        "w",
                        "x",
                        "y",
                        "l",
                        "t",
                        "u",
                        "i",
                        "n",
                        "d",
                        "f",
                        "g",
                        "j",
                        "k",
                        "e"};
                String info =
                        "\u0001\u0016\0\u0002\u0003(\u0016\0\0\u0016\u0003\u1409\u0013\u0004\u1409\u0005\u0007\u1409\u0017\b\u1409\u0018\t\u1409\u0019\n\u1409\u001a\u000b\u1409\u001b\f\u1409\u001e\r\u1409\u001f\u000e\u1409 \u000f\u1409!\u0010\u1409\u0012\u0013\u1409\u001c\u0014\u1409\u001d\u001b\u1409\b\u001d\u1409\u0016\u001f\u1409\u0001 \u1409\u0003!\u1409\u0004\"\u1409\f'\u1409\r(\u1409\u0002";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, fieldNames);
            }
            case 3: {
                return (new DocumentState());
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
