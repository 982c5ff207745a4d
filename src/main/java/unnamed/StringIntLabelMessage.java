package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class StringIntLabelMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final GeneratedMessageLite.GeneratedExtension labelExtension;
    public static final StringIntLabelMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new StringIntLabelMessage();
        GeneratedMessageLite.registerDefaultInstance(StringIntLabelMessage.class, DEFAULT_INSTANCE);
        labelExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, StringIntLabelMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 22691, FieldType.MESSAGE, StringIntLabelMessage.class);
    }

    public String c;

    private int d;

    private StringIntLabelMessage() {
        c = "";
        d = 0;
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(StringIntLabelMessage.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1208\0", new Object[]{"d", "c"});
            case 3:
                return new StringIntLabelMessage();
            case 4:
                return new GeneratedMessageLite.Builder(StringIntLabelMessage.DEFAULT_INSTANCE) {};
            case 5:
                return StringIntLabelMessage.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

}
