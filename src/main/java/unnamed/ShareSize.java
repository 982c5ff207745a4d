package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShareSize extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ShareSize defaultInstance;
    public int b;
    public int c;
    public String d;
    public String e;

    private ShareSize() {
        this.d = "";
        this.e = "";
    }

    // Ordinals: 2 schema, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = {"b", "c", "d", "e"};
                String info = "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1008\u0001\u0003\u1008\u0002";
                return newMessageInfo(defaultInstance, info, objects);
            case 3:
                return new ShareSize();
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
        ShareSize instance = new ShareSize();
        defaultInstance = instance;
        registerDefaultInstance(ShareSize.class, instance);
    }
}
