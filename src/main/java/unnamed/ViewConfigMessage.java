package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewConfigMessage extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {

    private ViewConfigMessage() {
        emptyProtobufList();
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    private int b;
    private ListMessage c;
    private KeyValueMessage d;
    private ListMessage e;
    private CommandProto f;

    public static final ViewConfigMessage defaultInstance;

    static {
        ViewConfigMessage messageInstance = new ViewConfigMessage();
        defaultInstance = messageInstance;
        GeneratedMessageLite.registerDefaultInstance(ViewConfigMessage.class, messageInstance);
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
                        "f"
                };
                String info = "\u0001\u0004\0\u0001\u0001\t\u0004\0\0\u0004\u0001\u1409\0\u0005\u1409\u0002\u0007\u1409\u0003\t\u1409\u0007";
                return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new ViewConfigMessage();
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
