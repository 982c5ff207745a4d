package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class IdentifiedItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private IdentifiedItem() {
    }

    public String c = "";
    private int d;

    public static final IdentifiedItem defaultInstance;

    public static final GeneratedMessageLite.GeneratedExtension extension;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        Object result = null;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1008\0", new Object[]{"d", "c"});
            case 3:
                return new IdentifiedItem();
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
        IdentifiedItem instance = new IdentifiedItem();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(IdentifiedItem.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 1463, WireFormat.FieldType.MESSAGE, IdentifiedItem.class);
    }
}
