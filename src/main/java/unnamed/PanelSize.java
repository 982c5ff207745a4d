package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PanelSize extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PanelSize DEFAULT_INSTANCE = new PanelSize();
    // Field names must match the names listed in the message info.
    public int b;
    public String c = "";
    public String d = "";
    public boolean e;


    static {
        GeneratedMessageLite.registerDefaultInstance(PanelSize.class, DEFAULT_INSTANCE);
    }

    private PanelSize() {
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
                Object[] objs = new Object[]{"b", "c", "d", "e"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0002\b\u0003\u0000\u0000\u0000\u0002\u1008\u0000\u0003\u1008\u0001\b\u1007\u0002", objs);
            case 3:
                return new PanelSize();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
