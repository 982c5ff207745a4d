package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FormatList2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FormatList2 DEFAULT_INSTANCE;
    public int b;
    public String c = "";
    public Internal.ProtobufList d = emptyProtobufList();

    private FormatList2() {
    }

    @Override
    protected final java.lang.Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, java.lang.Object obj, java.lang.Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001b", new java.lang.Object[]{"b", "c", "d", FormatInfo.class});
            case 3:
                return new FormatList2();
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
        FormatList2 formatList2 = new FormatList2();
        DEFAULT_INSTANCE = formatList2;
        GeneratedMessageLite.registerDefaultInstance(FormatList2.class, formatList2);
    }
}
