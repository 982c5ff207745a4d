package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LayoutMessage2 extends
        GeneratedMessageLite implements
        MessageLiteOrBuilder {

    private LayoutMessage2() {
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
    }

    private int b;
    private ListMessage c;
    private ListMessage d;
    private ListMessage e;
    private ListMessage f;
    private ListMessage g;
    private CommandProto h;

    public static final LayoutMessage2 defaultInstance;

    static {
        LayoutMessage2 messageInstance = new LayoutMessage2();
        defaultInstance = messageInstance;
        GeneratedMessageLite.registerDefaultInstance(LayoutMessage2.class, messageInstance);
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
                        "h",
                        "g",
                        "e",
                        "f"
                };
                String info = "\u0001\u0006\0\u0001\u0001\u0017\u0006\0\0\u0006\u0001\u1409\0\u0003\u1409\u0001\b\u1409\u0007\n\u1409\u0005\u0015\u1409\u0002\u0017\u1409\u0004";
                return GeneratedMessageLite.newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new LayoutMessage2();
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
