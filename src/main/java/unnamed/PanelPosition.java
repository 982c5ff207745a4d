package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PanelPosition extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PanelPosition DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info.
    public int b;
    public boolean c;

    static {
        PanelPosition panelPosition = new PanelPosition(0);
        DEFAULT_INSTANCE = panelPosition;
        GeneratedMessageLite.registerDefaultInstance(PanelPosition.class, panelPosition);
    }

    private PanelPosition() {
    }

    public PanelPosition(int i) {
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
                Object[] objs = new Object[]{"b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", objs);
            case 3:
                return new PanelPosition(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
