package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SectionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SectionsMessage DEFAULT_INSTANCE = new SectionsMessage(0);
    public int b;
    public HeaderData c;
    public BodyData d;
    public FooterData e;
    public FlagsMessage f;
    public AuxiliaryData g;
    public TimingReport h;

    static {
        GeneratedMessageLite.registerDefaultInstance(SectionsMessage.class, DEFAULT_INSTANCE);
    }

    private SectionsMessage() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c", "d", "e", "f", "g", "h"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0001\u0007\u0006\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006", objArr);
            case 3:
                return new SectionsMessage(0);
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

    public SectionsMessage(int i) {
    }
}
