package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayoutConfigMessage extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {

    private LayoutConfigMessage() {
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    private int b;
    private ItemListMessage c;
    private ItemListMessage d;
    private ItemListMessage e;
    private CommandProto f;
    private CommandProto g;
    private ViewLayoutMessage h;
    private ViewLayoutMessage i;
    private ViewLayoutMessage j;
    private CommandProto k;
    private CommandProto l;
    private CommandProto m;

    public static final LayoutConfigMessage defaultInstance;

    static {
        LayoutConfigMessage messageInstance = new LayoutConfigMessage();
        defaultInstance = messageInstance;
        GeneratedMessageLite.registerDefaultInstance(LayoutConfigMessage.class, messageInstance);
    }

    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
                                         Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{
                        "b",
                        "c",
                        "d",
                        "e",
                        "g",
                        "h",
                        "i",
                        "j",
                        "k",
                        "l",
                        "m",
                        "f"
                };
                String info = "\u0001\u000b\0\u0001\u0001\u0016\u000b\0\0\u000b\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\b\u1409\b\t\u1409\t\n\u1409\n\u000b\u1409\u000b\r\u1409\u0010\u0013\u1409\u0011\u0014\u1409\u0012\u0016\u1409\u0006";
                return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new LayoutConfigMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5: {
                return defaultInstance;
            }
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

}
