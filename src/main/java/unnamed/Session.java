package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Session extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Session DEFAULT_INSTANCE = new Session();
    private byte memoizedIsInitialized;
    public ExtensionContainer h;
    public ContentMessage c;
    public ContentMessage d;
    public ContentMessage e;
    public ArtworkThumbnail f;
    public ContentMessage g;
    public int b;
    public ExtensionContainer j;
    public Internal.ProtobufList i;
    public ByteString n;
    private CommandProto o;
    private CommandProto p;
    private CommandProto q;
    private CommandProto r;
    public ExtensionContainer k;
    public ExtensionContainer l;
    public ExtensionContainer m;
    private ExtensionContainer s;

    private Session() {
        memoizedIsInitialized = 2;
        i = emptyProtobufList();
        n = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Field names are looked up reflectively by the message schema.
                Object[] objects = {
                        "b", "c", "f", "o", "p", "i", ContentMessage.class, "q",
                        "d", "r", "g", "j", "k", "m", "n", "h",
                        "l", "e", "s"
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0011\0\u0001\u0001\u0016\u0011\0\u0001\u0010\u0001\u1409\0\u0002\u1409\u0003\u0004\u1409\u0007\u0005\u1409\b\u0007\u041b\b\u1409\t\t\u1409\u0001\n\u1409\n\u000b\u1409\u0005\r\u1409\f\u000e\u1409\r\u000f\u1409\u000f\u0011\u100a\u0011\u0012\u1409\u0006\u0013\u1409\u000e\u0014\u1409\u0002\u0016\u1409\u0013",
                        objects);
            case 3: return new Session();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Session.class, DEFAULT_INSTANCE);
    }
}
