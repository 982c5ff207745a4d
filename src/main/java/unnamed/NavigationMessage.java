package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class NavigationMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final NavigationMessage DEFAULT_INSTANCE = new NavigationMessage();

    private NavigationMessage() {
        ByteString cert = ByteString.EMPTY;
        // unused
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // The requested operation is selected by its ordinal
        switch (method.ordinal()) {
            case 3:
                return new NavigationMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                var protobufData = new Object[]{
                        "b", "c", "d", "e", "f"
                };
                var info = "\u0001\u0004\0\u0001\u0001\u0006\u0004\0\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0006\u1409\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, info, protobufData);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 0:
                return memoizedIsInitialized;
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
        GeneratedMessageLite.registerDefaultInstance(NavigationMessage.class, DEFAULT_INSTANCE);
    }

    private byte memoizedIsInitialized = 2;
    // Field names are looked up by the message info and must not change
    private int b;
    private ExtensionContainer c;
    private ExtensionContainer d;
    private ExtensionContainer e;
    private CommandProto f;
}
