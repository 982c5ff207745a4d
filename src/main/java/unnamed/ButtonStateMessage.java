package unnamed;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;

public final class ButtonStateMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ButtonStateMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ButtonStateMessage();
        GeneratedMessageLite.registerDefaultInstance(ButtonStateMessage.class, DEFAULT_INSTANCE);
    }

    private MapFieldLite c;
    private ButtonPayload d;
    private int b;

    private byte memoizedIsInitialized;

    private ButtonStateMessage() {
        c = MapFieldLite.emptyMapField();
        d = null;
        memoizedIsInitialized = 2;
        b = 0;
        emptyProtobufList();
        emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((arg0 == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(ButtonStateMessage.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0011\u0015\u0002\u0001\0\u0001\u0011\u1409\u0010\u00152", new Object[]{"b", "d", "c", MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, "")});
            case 3:
                return new ButtonStateMessage();
            case 4:
                return new GeneratedMessageLite.Builder(ButtonStateMessage.DEFAULT_INSTANCE) {};
            case 5:
                return ButtonStateMessage.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
