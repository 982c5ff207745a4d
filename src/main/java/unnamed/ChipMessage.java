package unnamed;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;

public final class ChipMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ChipMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ChipMessage();
        GeneratedMessageLite.registerDefaultInstance(ChipMessage.class, DEFAULT_INSTANCE);
    }

    private CommandProto f;
    public ContentMessage b;
    private MapFieldLite g;
    private ButtonStateMessage d;
    private ContentMessage e;
    private int c;

    private byte memoizedIsInitialized;

    private ChipMessage() {
        f = null;
        b = null;
        g = MapFieldLite.emptyMapField();
        d = null;
        e = null;
        memoizedIsInitialized = 2;
        c = 0;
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
                return newMessageInfo(ChipMessage.DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\b\u0005\u0001\0\u0004\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0006\u1409\u0005\b2", new Object[]{"c", "d", "e", "b", "f", "g", MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, "")});
            case 3:
                return new ChipMessage();
            case 4:
                return new GeneratedMessageLite.Builder(ChipMessage.DEFAULT_INSTANCE) {};
            case 5:
                return ChipMessage.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
