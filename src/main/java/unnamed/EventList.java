package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class EventList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EventList DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;
    // Field names must match the names listed in the message info; the schema looks them up by name.
    public ProtobufList
            b;

    private EventList() {
        this.b = emptyProtobufList();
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
                return newMessageInfo(EventList.DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001\u0001\u041b", new Object[] { "b", BaseMessage.class });
            case 3:
                return new EventList();
            case 4:
                return new GeneratedMessageLite.Builder(EventList.DEFAULT_INSTANCE) {};
            case 5:
                return EventList.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EventList.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new EventList();
        registerDefaultInstance(EventList.class, EventList.DEFAULT_INSTANCE);
    }
}
