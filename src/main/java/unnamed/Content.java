package unnamed;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class Content extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Content() {
    }

    public static final Content DEFAULT_INSTANCE;

    static {
        Content defaultInstance = new Content();

        DEFAULT_INSTANCE = defaultInstance;

        GeneratedMessageLite.registerDefaultInstance(Content.class, defaultInstance);
    }

    public int b;

    public String c = "";

    public Timestamp d;
    public int e;

    private MapFieldLite h = MapFieldLite.emptyMapField();

    public String f = "";

    public EntryList g;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int code = method.ordinal();
        Object cachedValue = null;
        switch (code) {
            case 0: return (byte) 1;
            default:
                break;
            case 2:
                // Default entry of the string-to-message map field "h".
                MapEntryLite defaultEntry = MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.MESSAGE, MapValueMessage.DEFAULT_INSTANCE);
                String info = "\u0004\u0006\u0000\u0001\u0001\u0006\u0006\u0001\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0003\u180c\u0002\u0004\u1008\u0003\u00052\u0006\u1009\u0004";

                cachedValue = newMessageInfo(DEFAULT_INSTANCE, info, new Object[]{
                        "b",
                        "c",
                        "d",
                        "e",
                        ContentEnum.VERIFIER,
                        "f",
                        "h",
                        defaultEntry,
                        "g"
                });
                break;
            case 3:
                cachedValue = new Content();
                break;
            case 4:
                cachedValue = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                cachedValue = DEFAULT_INSTANCE;
                break;
            case 6:
                cachedValue = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return cachedValue;
    }
}
