package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingReportCompositeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimingReportCompositeMessage DEFAULT_INSTANCE = new TimingReportCompositeMessage(0);
    public int b;
    public TimingReport c;
    public AttachmentData d;
    public StyleData e;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimingReportCompositeMessage.class, DEFAULT_INSTANCE);
    }

    private TimingReportCompositeMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", "d", "e"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0003\u0007\u0003\0\0\0\u0003\u1009\u0002\u0004\u1009\u0003\u0007\u1009\u0006", objArr);
            case 3:
                return new TimingReportCompositeMessage(0);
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

    public TimingReportCompositeMessage(int i) {
    }
}
