package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class MetadataMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private MetadataMessage() {
        emptyProtobufList();
        emptyProtobufList();
        e = "";
        f = "";
        g = "";
        h = "";
        emptyProtobufList();
        i = "";
        emptyProtobufList();
    }

    public static final MetadataMessage DEFAULT_INSTANCE;

    static {
        MetadataMessage instance = new MetadataMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MetadataMessage.class, instance);
    }

    public static final GeneratedMessageLite.GeneratedExtension messageExtension = newSingularGeneratedExtension(ExtendableContainer.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 294000, WireFormat.FieldType.MESSAGE, MetadataMessage.class);

    public int c;
    public String d = "";
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0010\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0004\b\u1008\u0002\t\u1008\u0003\u000b\u1008\u0006\u0010\u1008\u000b", new Object[]{"c", "d", "g", "e", "f", "h", "i"});
            case 3:
                return new MetadataMessage();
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
}
