package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class PlaylistMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PlaylistMessage DEFAULT_INSTANCE = new PlaylistMessage();

    private PlaylistMessage() {
        Object object = emptyProtobufList();
        this.d = (ProtobufList)object;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        // The requested operation is selected by its ordinal
        switch (method.ordinal()) {
            case 3:
                return new PlaylistMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2:
                var protobufData = new Object[]{
                        "e", "b", "c", "d", FieldMessage.class
                };
                var info = "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\u0001\u0001\u1009\0\u0002\u1409\u0001\u0003\u001b";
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
        GeneratedMessageLite.registerDefaultInstance(PlaylistMessage.class, DEFAULT_INSTANCE);
    }

    private byte memoizedIsInitialized = 2;
    // Field names are looked up by the message info and must not change
    private int e;
    public ExtensionContainer c;
    public ProtobufList d;
    public ImageSource b;
}
