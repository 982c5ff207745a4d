package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EntryListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EntryListMessage DEFAULT_INSTANCE;
    public int b;
    public RequestHeader c;
    public ProtobufList d = emptyProtobufList();
    public EntryHolderMessage e;
    public int f;
    private byte memoizedIsInitialized = 2;

    static {
        EntryListMessage EntryListMessage = new EntryListMessage();
        DEFAULT_INSTANCE = EntryListMessage;
        GeneratedMessageLite.registerDefaultInstance(EntryListMessage.class, EntryListMessage);
    }

    private EntryListMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"b", "c", "d", TrackInfo2.class, "e", "f"};
                Object newMessageInfo = GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0005\u0004\0\u0001\u0002\u0001\u1409\0\u0002\u041b\u0003\u1009\u0001\u0005\u100b\u0002", objArr);
                return newMessageInfo;
            case 3:
                return new EntryListMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
