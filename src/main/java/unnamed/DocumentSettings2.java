package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class DocumentSettings2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DocumentSettings2 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private int b;

    private int c;

    private ItemSet d;

    private ItemSet e;

    private ItemSet f;

    private ItemSet g;

    private ItemSet h;

    private ItemSet i;

    private ItemSet j;

    private ItemSet k;

    private ItemSet l;

    private ItemSet m;

    private ItemSet n;

    private ServiceRequest o;

    private ServiceRequest p;

    private CommandProto q;

    private CommandProto r;

    private CommandProto s;

    private FlagMessage t;

    private ServiceRequest u;

    private FlagMessage v;

    private ServiceRequest w;

    private CommandProto x;

    private CommandProto y;

    private CommandProto z;

    private DocumentSettings2() {
        emptyProtobufList();
        ByteString cert = ByteString.EMPTY;
        emptyProtobufList();
        emptyProtobufList();
    }

    static {
        DEFAULT_INSTANCE = new DocumentSettings2();
        GeneratedMessageLite.registerDefaultInstance(DocumentSettings2.class,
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
                Object[] fieldNames = {
                        "b",
                        "c",
                        "h",
                        "j",
                        "k",
                        "l",
                        "m",
                        "q",
                        "n",
                        "o",
                        "d",
                        "f",
                        "r",
                        "g",
                        "s",
                        "i",
                        "t",
                        "v",
                        "u",
                        "p",
                        "e",
                        "w",
                        "x",
                        "y",
                        "z"};
                String info =
                        "\u0001\u0017\0\u0002\u0003+\u0017\0\0\u0017\u0003\u1409\f\u0004\u1409\u000e\u0005\u1409\u000f\u0006\u1409\u0010\u0007\u1409\u0011\b\u1409\u0018\t\u1409\u0014\u000e\u1409\u0016\u000f\u1409\b\u0010\u1409\n\u0013\u1409\u0019\u0014\u1409\u000b\u0018\u1409\u001c\u0019\u1409\r\u001a\u1409\u001d\u001c\u1409\u001f\u001e\u1409\u001e\u001f\u1409\u0017\"\u1409\t$\u1409 )\u1409$*\u1409%+\u1409&";
                return newMessageInfo(
                        DEFAULT_INSTANCE, info, fieldNames);
            }
            case 3: {
                return new DocumentSettings2();
            }
            case 4: {
                return (new GeneratedMessageLite.Builder(DocumentSettings2.DEFAULT_INSTANCE) {});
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
