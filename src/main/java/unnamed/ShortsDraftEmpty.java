package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsDraftEmpty extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ShortsDraftEmpty DEFAULT_INSTANCE = new ShortsDraftEmpty(0);

    private ShortsDraftEmpty() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortsDraftEmpty.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new ShortsDraftEmpty(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                break;
        }
        return null;
    }

    // The argument is ignored.
    public ShortsDraftEmpty(int i) {
    }

}
