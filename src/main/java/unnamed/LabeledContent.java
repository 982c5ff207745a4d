package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LabeledContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LabeledContent defaultInstance;

    static {
        defaultInstance = new LabeledContent();
        GeneratedMessageLite.registerDefaultInstance(LabeledContent.class, defaultInstance);
    }

    public int b;
    public ContentMessage d;
    public ContentMessage e;
    public ContentChoiceList f;
    public EmptyMessage g;
    private Header3 h;
    private byte initialized = 2;
    public String c;

    private LabeledContent() {
        c = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0:
                return initialized;
            case 1:
                initialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0006\0\u0001\u0001\u0007\u0006\0\0\u0004\u0001" +
                        "\u1008\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u1009\u0004" +
                        "\u0007\u1409\u0005", new Object[]{"b", "c", "d", "e", "f", "g", "h"});
            case 3:
                return new LabeledContent();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
