package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class TitledText extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TitledText DEFAULT_INSTANCE = new TitledText();
    public static final GeneratedMessageLite.GeneratedExtension TITLED_TEXT_EXTENSION;
    // Field names are read by name through the message info.
    private int d;
    public String c;

    private TitledText() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object unused) {
        int ordinal = methodToInvoke.ordinal();

        switch (ordinal) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = new Object[]{"d", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objArr);
            case 3:
                return new TitledText();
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
        GeneratedMessageLite.registerDefaultInstance(TitledText.class, DEFAULT_INSTANCE);
        TITLED_TEXT_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 221532651, WireFormat.FieldType.MESSAGE, TitledText.class);
    }
}
