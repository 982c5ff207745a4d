package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsDraftMarker extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final ShortsDraftMarker DEFAULT_INSTANCE = new ShortsDraftMarker(0);

    private ShortsDraftMarker() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ShortsDraftMarker.class, ShortsDraftMarker.DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                break;
            case 2:
                return newMessageInfo(ShortsDraftMarker.DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new ShortsDraftMarker(0);
            case 4:
                return new GeneratedMessageLite.Builder(ShortsDraftMarker.DEFAULT_INSTANCE) {};
            case 5:
                return ShortsDraftMarker.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(ShortsDraftMarker.DEFAULT_INSTANCE);
            default:
                break;
        }
        return null;
    }

    // The argument is ignored.
    public ShortsDraftMarker(int i) {
    }

}
