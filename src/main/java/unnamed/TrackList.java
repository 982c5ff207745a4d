package unnamed;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TrackList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TrackList DEFAULT_INSTANCE = new TrackList();
    // Field names below are referenced by name in the message info.
    public TrackMetadata f;
    public ProtobufList c = emptyProtobufList();
    public boolean e;
    public String d = "";
    private byte memoizedIsInitialized = 2;
    public int b;

    static {
        GeneratedMessageLite.registerDefaultInstance(TrackList.class, DEFAULT_INSTANCE);
    }

    private TrackList() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objArr = {"b", "c", TrackItem.class, "e", "f", "d"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0001\u0001\u0001\u041b\u0002\u1007\u0001\u0003\u1009\u0002\u0004\u1008\u0000", objArr);
            case 3:
                return new TrackList();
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

    public final void ensureItemsMutable() {
        ProtobufList protobufList = this.c;
        if (!protobufList.isModifiable()) {
            this.c = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }
}
