package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ShareMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareMessage defaultInstance;
    public static final GeneratedExtension shareMessageExtension;
    public int c;
    public String d;
    public String e;
    public String f;

    private ShareMessage() {
        this.d = "";
        this.e = "";
        this.f = "";
    }

    // Ordinals: 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"c", "d", "e", "f"};
                String info = "\u0001\u0003\0\u0001\u0002\u0005\u0003\0\0\0\u0002\u1008\u0001\u0003\u1008\u0002\u0005\u1008\u0004";
                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new ShareMessage();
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

    static {
        ShareMessage instance = new ShareMessage();
        defaultInstance = instance;
        registerDefaultInstance(ShareMessage.class, instance);
        shareMessageExtension = GeneratedMessageLite.newSingularGeneratedExtension(
                CommandProto.DEFAULT_INSTANCE,
                instance,
                instance,
                null,
                73844191,
                FieldType.MESSAGE,
                ShareMessage.class);
    }
}
