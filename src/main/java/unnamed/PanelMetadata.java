package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PanelMetadata extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PanelMetadata DEFAULT_INSTANCE = new PanelMetadata();

    // Field names must match the names listed in the message info.
    public int b;
    public Object d;
    public long e;
    public int c = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(PanelMetadata.class, DEFAULT_INSTANCE);
    }

    private PanelMetadata() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objs = new Object[]{"d", "c", "b", "e", ItemListMessage5.class};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0004\u0001\u0001\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u1003\u0000\u0002;\u0000\u0003<\u0000\u0005;\u0000",
                        objs);
            case 3:
                return new PanelMetadata();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
