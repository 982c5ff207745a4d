package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ScopedRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ScopedRecord DEFAULT_INSTANCE = new ScopedRecord();
    public static final GeneratedMessageLite.GeneratedExtension SCOPED_RECORD_EXTENSION;
    // Field names are read by name through the message info.
    public int c;
    public int f;
    public FlagSet5 g;
    public String d;
    public String e;

    private ScopedRecord() {
        this.d = "";
        this.e = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object unused) {
        int ordinal = methodToInvoke.ordinal();

        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"c", "d", "e", "f", "g"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u100b\u0002\u0004\u1009\u0003", objArr);
            case 3:
                return new ScopedRecord();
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

    static {
        GeneratedMessageLite.registerDefaultInstance(ScopedRecord.class, DEFAULT_INSTANCE);
        SCOPED_RECORD_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 163005413, WireFormat.FieldType.MESSAGE, ScopedRecord.class);
    }
}
