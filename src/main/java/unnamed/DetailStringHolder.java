package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetailStringHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailStringHolder DEFAULT_INSTANCE;

    static {
        final DetailStringHolder default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(DetailStringHolder.class, default_INSTANCE = new DetailStringHolder());
        DEFAULT_INSTANCE = default_INSTANCE;
    }

    public String c;
    public DetailMessage d;

    public int b;
    private DetailStringHolder() {
        this.c = "";
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(DetailStringHolder.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0003", new Object[] { "b", "c", "d" });
            case 4:
                return new GeneratedMessageLite.Builder(DetailStringHolder.DEFAULT_INSTANCE) {};
            case 3:
                return new DetailStringHolder();
            case 1:
                return null;
            case 0:
                return (byte) 1;
            case 5:
                return DetailStringHolder.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
