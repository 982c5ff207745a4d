package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ButtonPayload extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ButtonPayload defaultInstance = new ButtonPayload(0);
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public int c;
    public PayloadData d;

    static {
        GeneratedMessageLite.registerDefaultInstance(ButtonPayload.class, defaultInstance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(ButtonHost.defaultInstance, defaultInstance, defaultInstance, null, 9, WireFormat.FieldType.MESSAGE, ButtonPayload.class);
    }

    private ButtonPayload() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        // Answers the protobuf runtime's request selected by the method ordinal.
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"c", "d"};
                return newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objArr);
            case 3:
                return new ButtonPayload();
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

    public ButtonPayload(int i) {
        this();
    }
}
