package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class StringIntDescribedItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private StringIntDescribedItem() {
    }

    private int d;
    public String c = "";

    public static final StringIntDescribedItem defaultInstance;

    public static final GeneratedMessageLite.GeneratedExtension extension;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[]{"d", "c"});
            case 3:
                return new StringIntDescribedItem();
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
        StringIntDescribedItem instance = new StringIntDescribedItem();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(StringIntDescribedItem.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 130295727, WireFormat.FieldType.MESSAGE, StringIntDescribedItem.class);
    }
}
