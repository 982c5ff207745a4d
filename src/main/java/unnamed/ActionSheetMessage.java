package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class ActionSheetMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ActionSheetMessage DEFAULT_INSTANCE = new ActionSheetMessage();

    private ActionSheetMessage() {
        emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
        // unused
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // The requested operation is selected by its ordinal
        switch (method.ordinal()) {
            case 3:
                return new ActionSheetMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                var protobufData = new Object[]{
                        "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n"
                };
                var info = "\u0001\f\0\u0001\u0006\u0015\f\0\0\f\u0006\u1409\u0004\u0007\u1409\u0005\b\u1409\u0006\t\u1409\u0007\n\u1409\b\f\u1409\t\u000e\u1409\u000b\u000f\u1409\f\u0010\u1409\r\u0013\u1409\u0010\u0014\u1409\u0011\u0015\u1409\u0012";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, protobufData);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                boolean bool = arg1 != null;
                this.memoizedIsInitialized = (byte) (bool ? 1 : 0);
                return null;
            default:
                break;
        }
        return null;
    }

    static{
        GeneratedMessageLite.registerDefaultInstance(ActionSheetMessage.class, DEFAULT_INSTANCE);
    }

    private byte memoizedIsInitialized = 2;
    // Field names are looked up by the message info and must not change
    private int b;
    private ItemList c;
    private ItemList d;
    private Bounds e;
    private Bounds f;
    private ItemList g;
    private ItemList h;
    private ExtensionContainer i;
    private ExtensionContainer j;
    private ItemList k;
    private Bounds l;
    private CommandProto m;
    private CommandProto n;
}
