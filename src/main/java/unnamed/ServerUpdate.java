package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ServerUpdate extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ServerUpdate DEFAULT_INSTANCE = new ServerUpdate();
    private ContentMessage f;
    public int b;
    public Wrapper e;
    public Internal.ProtobufList c;
    private byte memoizedIsInitialized;
    public Internal.ProtobufList d;

    private ServerUpdate() {
        memoizedIsInitialized = 2;
        c = emptyProtobufList();
        d = emptyProtobufList();
        ByteString emptyBytes = ByteString.EMPTY;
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
                        "b", "c", Attachment2.class, "f", "e", "d", Envelope2.class
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0004\0\u0001\u0001\b\u0004\0\u0002\u0004\u0001\u041b\u0005\u1409\u0003\u0007\u1409\u0002\b\u041b",
                        objects);
            case 3: return new ServerUpdate();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ServerUpdate.class, DEFAULT_INSTANCE);
    }
}
