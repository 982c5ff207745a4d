package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IconBadgeEntityProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IconBadgeEntityProto DEFAULT_INSTANCE;
    public int b;
    public String c = "";
    public String d = "";
    public boolean e;

    static {
        IconBadgeEntityProto create = new IconBadgeEntityProto();
        DEFAULT_INSTANCE = create;
        GeneratedMessageLite.registerDefaultInstance(IconBadgeEntityProto.class, create);
    }

    private IconBadgeEntityProto() {}

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object parameter1, final Object parameter2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(IconBadgeEntityProto.DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1007\u0002", new Object[] { "b", "c", "d", "e" });
            }
            case 3: {
                return new IconBadgeEntityProto();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(IconBadgeEntityProto.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return IconBadgeEntityProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
