package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class RequestConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RequestConfigMessage defaultInstance = new RequestConfigMessage();
    // Field names are looked up reflectively by the message schema.
    public int b;
    public boolean c;
    public EntryMessage e;
    public DualFlags f;
    public ConfigMessage g;
    private ItemMessage h;
    private ItemMessage i;
    private byte memoizedIsInitialized = 2;
    public ProtobufList d;

    static {
        GeneratedMessageLite.registerDefaultInstance(RequestConfigMessage.class, defaultInstance);
    }

    private RequestConfigMessage() {
        GeneratedMessageLite.emptyProtobufList();
        this.d = GeneratedMessageLite.emptyProtobufList();
        GeneratedMessageLite.emptyIntList();
        ByteString byteString = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return this.memoizedIsInitialized;
        }
        if (ordinal == 1) {
            this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
            return null;
        }
        if (ordinal == 2) {
            return newMessageInfo(defaultInstance, "\u0004\u0007\0\u0001\u0005\"\u0007\0\u0001\u0002\u0005\u1409\0\u000e\u1007\n\u0011\u1409\u000b\u001a\u001b\u001d\u1009\u0011!\u1009\u0014\"\u1009\u0015", new Object[]{"b", "h", "c", "i", "d", LongValueMessage.class, "e", "f", "g"});
        }
        if (ordinal == 3) {
            return new RequestConfigMessage();
        }
        if (ordinal != 4) {
            if (ordinal != 5) {
                if (ordinal != 6) {
                    return null;
                }
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            return defaultInstance;
        }
        return new GeneratedMessageLite.Builder(defaultInstance) {};
    }
}
