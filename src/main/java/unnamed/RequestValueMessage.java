package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class RequestValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RequestValueMessage DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info; the schema looks them up by name.
    public RequestMessage b;
    private int c;
    private MapFieldLite d;
    private byte memoizedIsInitialized = 2;

    private RequestValueMessage() {
        this.d = MapFieldLite.emptyMapField();
    }

    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke methodToInvoke,
            final Object o,
            final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(RequestValueMessage.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0001\u0000\u0001\u0001\u1409\u0000\u00032", new Object[] { "c", "b", "d", MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, ItemMessage4.defaultInstance) });
            case 3:
                return new RequestValueMessage();
            case 4:
                return new GeneratedMessageLite.Builder(RequestValueMessage.DEFAULT_INSTANCE) {};
            case 5:
                return RequestValueMessage.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(RequestValueMessage.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new RequestValueMessage();
        registerDefaultInstance(RequestValueMessage.class, RequestValueMessage.DEFAULT_INSTANCE);
    }
}
