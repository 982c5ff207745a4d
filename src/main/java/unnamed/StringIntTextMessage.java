package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class StringIntTextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringIntTextMessage DEFAULT_INSTANCE = new StringIntTextMessage();
    public static final GeneratedMessageLite.GeneratedExtension textExtension;
    public Object d;
    public int e;
    private int g;
    public int c = 0;
    public String f = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StringIntTextMessage.class, DEFAULT_INSTANCE);
        textExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 427587276, WireFormat.FieldType.MESSAGE, StringIntTextMessage.class);
    }

    private StringIntTextMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"d", "c", "g", "e", ViewCountVideoTypeVerifier.VERIFIER_18, "f"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0001\u0001\u0003\u0003\0\0\0\u0001=\0\u0002\u180c\0\u0003\u1008\u0001", objArr);
            case 3:
                return new StringIntTextMessage();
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
