package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class CaptionProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CaptionProto DEFAULT_INSTANCE;
    public static final GeneratedExtension captionExtension;
    private int e;
    public String c = "";
    public String d = "";

    static {
        CaptionProto captionProto = new CaptionProto();
        DEFAULT_INSTANCE = captionProto;
        registerDefaultInstance(CaptionProto.class, captionProto);
        captionExtension = newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, captionProto, captionProto, null, 1209, FieldType.MESSAGE, CaptionProto.class);
    }

    private CaptionProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1008\u0001", new Object[]{"e", "c", "d"});
            case 3:
                return new CaptionProto();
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
