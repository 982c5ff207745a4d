package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ImageProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ImageProto DEFAULT_INSTANCE;
    public ItemMessage3 c;
    public String b = "";
    private int d;

    static {
        ImageProto imageProto = new ImageProto();
        DEFAULT_INSTANCE = imageProto;
        registerDefaultInstance(ImageProto.class, imageProto);
    }

    private ImageProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u1009\u0001", new Object[]{"d", "b", "c"});
            case 3:
                return new ImageProto();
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
