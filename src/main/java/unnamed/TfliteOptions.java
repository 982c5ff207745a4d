package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class TfliteOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    // Field names are resolved reflectively through the message info field list.
    public int c;
    public int f;
    public WrapperRef h;
    public RecordPairMessage i;
    public float k;
    public String d;
    public String e;
    public String g;
    public ByteString j;
    public String l;

    static {
        TfliteOptions defaultInstance = new TfliteOptions();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TfliteOptions.class, defaultInstance);
        messageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                CommandProto.DEFAULT_INSTANCE,
                defaultInstance,
                defaultInstance,
                null,
                387205844,
                FieldType.MESSAGE,
                TfliteOptions.class);
    }

    private TfliteOptions() {
        d = "";
        e = "";
        g = "";
        j = ByteString.EMPTY;
        l = "";
    }
    public final static TfliteOptions DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] fieldNames = new Object[]{"c", "d", "e", "f", "g", "h", "i", "k", "j", "l"};
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\u0000\u0001\u0002\u0015\t\u0000\u0000\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u100b\u0003\u0005\u1008\u0004\u0006\u1009\u0006\u0007\u1009\u0007\t\u1001\n\u000b\u100a\b\u0015\u1008\u0014", fieldNames);
                break;
            case 3: 
                result = new TfliteOptions();
                break;
            case 4: 
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5: 
                result = DEFAULT_INSTANCE;
                break;
            case 6: 
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }
    public final static GeneratedMessageLite.GeneratedExtension messageExtension;
}
