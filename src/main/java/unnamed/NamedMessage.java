package unnamed;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;

public final class NamedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedMessage DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    public int b;
    public DetailsMessage e;
    public VideoDownloadSettings f;
    public int d;
    private byte memoizedIsInitialized;
    public String c = "";
    private MapFieldLite g = MapFieldLite.emptyMapField();
    private MapFieldLite h = MapFieldLite.emptyMapField();

    static {
        NamedMessage namedMessage = new NamedMessage();
        DEFAULT_INSTANCE = namedMessage;
        GeneratedMessageLite.registerDefaultInstance(NamedMessage.class, namedMessage);
    }

    private NamedMessage() {
        this.memoizedIsInitialized = (byte) 2;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\0\u0001\u0001\u0007\u0006\u0002\0\u0001\u0001\u1008\0\u0002\u180c\u0001\u0003\u1409\u0002\u0005\u1009\u0004\u00062\u00072", new Object[]{"b", "c", "d", NamedMessageKind.VERIFIER, "e", "f", "g", MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, FirstMapValueMessage.DEFAULT_INSTANCE), "h", MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, SecondMapValueMessage.DEFAULT_INSTANCE)});
            case 3:
                return new NamedMessage();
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
