package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class CountedPayloadMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CountedPayloadMessage DEFAULT_INSTANCE;

    public int b;
    public int d;
    public MapFieldLite c = MapFieldLite.emptyMapField();

    static {
        CountedPayloadMessage countedPayloadMessage = new CountedPayloadMessage();
        GeneratedMessageLite.registerDefaultInstance(CountedPayloadMessage.class, countedPayloadMessage);
        DEFAULT_INSTANCE = countedPayloadMessage;
    }

    private CountedPayloadMessage() {
    }

    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (Object)memoizedIsInitialized;
            case 1: {
                memoizedIsInitialized = (byte)(arg0 == null ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0001\u0000\u0001\u0001\u0432\u0002\u1004\u0000", new Object[]{"b",
                    "c", 
                    MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, CountedPayloadValue.DEFAULT_INSTANCE), "d"});
            }
            case 3:
                return new CountedPayloadMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
