package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ReportExtensionMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ReportExtensionMessage DEFAULT_INSTANCE;
    public static final GeneratedExtension reportExtension;

    public int c;
    public ExtendedVideoDetails g;
    public int d;
    public int e;
    public long i;
    public int f;
    public int j;
    public String h;

    static {
        ReportExtensionMessage reportExtensionMessage = new ReportExtensionMessage();
        DEFAULT_INSTANCE = reportExtensionMessage;
        GeneratedMessageLite.registerDefaultInstance(ReportExtensionMessage.class, reportExtensionMessage);
        reportExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 346644970, FieldType.MESSAGE, ReportExtensionMessage.class);
    }

    private ReportExtensionMessage() {
        this.h = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"c", "d", "e", ReportEnumVerifiers.rangeVerifier14, "f", ReportEnumVerifiers.rangeVerifier15, "g", "h", "i", "j", ReportFieldVerifiers.VERIFIER_15};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u1009\u0003\u0005\u1008\u0004\u0006\u1002\u0005\u0007\u180c\u0006", objectArray);
            }
            case 3: {
                return new ReportExtensionMessage();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 1: {
                break;
            }
        }
        return null;
    }
}
