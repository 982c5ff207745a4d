package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class StringIntTextItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringIntTextItem DEFAULT_INSTANCE = new StringIntTextItem();
    public static final GeneratedMessageLite.GeneratedExtension textExtension;
    // Field names are looked up through the message info string.
    public int c;
    public String d = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StringIntTextItem.class, DEFAULT_INSTANCE);
        textExtension = GeneratedMessageLite.newSingularGeneratedExtension(ExtraMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 172035250, WireFormat.FieldType.MESSAGE, StringIntTextItem.class);
    }

    private StringIntTextItem() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[]{"c", "d"});
            case 3:
                return new StringIntTextItem();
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
