package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PanelOption extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final PanelOption DEFAULT_INSTANCE = new PanelOption();

    // Field names must match the names listed in the message info.
    public int b;
    public Object d;
    public int e;
    public PanelSize f;
    public CommandProto g;
    public int h;
    public boolean i;
    public int c = 0;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(PanelOption.class, DEFAULT_INSTANCE);
    }

    private PanelOption() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                byte initialized = arg0 == null ? (byte) 0 : 1;
                this.memoizedIsInitialized = initialized;
                return null;
            case 2:
                Object[] objs = new Object[]{"d", "c", "b", PanelValue.class, "f", "g", "e", "h", FieldNameConstants.PANEL_OPTION_VERIFIER, "i"};
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0004\u0007\u0001\u0001\u0001\u0007\u0007\u0000\u0000\u0002\u0001\u043c\u0000\u0002\u1009\u0001\u0003\u1409\u0002\u0004\u1004\u0000\u0005=\u0000\u0006\u180c\u0003\u0007\u1007\u0004",
                        objs);
            case 3:
                return new PanelOption();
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
