package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PanelCounter extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PanelCounter DEFAULT_INSTANCE;
    // Field names must match the names listed in the message info.
    public int b;
    public int c;

    static {
        PanelCounter panelCounter = new PanelCounter(0);
        DEFAULT_INSTANCE = panelCounter;
        GeneratedMessageLite.registerDefaultInstance(PanelCounter.class, panelCounter);
    }

    private PanelCounter() {
    }

    public PanelCounter(int i) {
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
                Object[] objs = new Object[]{"b", "c", EnumVerifiers.PANEL_COUNTER_VERIFIER};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u180c\u0000", objs);
            case 3:
                return new PanelCounter(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
