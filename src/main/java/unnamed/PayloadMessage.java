package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;

public final class PayloadMessage extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final PayloadMessage DEFAULT_INSTANCE;

    public MapFieldLite b = MapFieldLite.emptyMapField();

    static {
        PayloadMessage PayloadMessage = new PayloadMessage();
        GeneratedMessageLite.registerDefaultInstance(PayloadMessage.class, PayloadMessage);
        DEFAULT_INSTANCE = PayloadMessage;
    }

    private PayloadMessage() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0001\u0001\u0432", new Object[]{"b",
                    MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, KeyedFlags.DEFAULT_INSTANCE)});
            }
            case 3:
                return new PayloadMessage();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }
}
