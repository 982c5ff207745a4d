package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class PageInfoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageInfoMessage DEFAULT_INSTANCE = new PageInfoMessage();
    public int c;
    public String d = "";
    public static final GeneratedMessageLite.GeneratedExtension pageInfoExtension;

    static {
        GeneratedMessageLite.registerDefaultInstance(PageInfoMessage.class, DEFAULT_INSTANCE);
        pageInfoExtension = GeneratedMessageLite.newSingularGeneratedExtension(EmptyCommandMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 506424140, WireFormat.FieldType.MESSAGE, PageInfoMessage.class);
    }

    private PageInfoMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Object obj3 = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            default:
                return obj3;
            case 2:
                Object[] objArr = new Object[]{"c", "d"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000", objArr);
            case 3:
                return new PageInfoMessage();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
