package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class StringIntNamedValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private StringIntNamedValue() {
    }

    private int d;
    public String c = "";

    public static final StringIntNamedValue defaultInstance;

    public static final GeneratedMessageLite.GeneratedExtension extension;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[]{"d", "c"});
            case 3:
                return new StringIntNamedValue();
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return result;
        }
    }

    static {
        StringIntNamedValue instance = new StringIntNamedValue();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(StringIntNamedValue.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 136048375, WireFormat.FieldType.MESSAGE, StringIntNamedValue.class);
    }
}
