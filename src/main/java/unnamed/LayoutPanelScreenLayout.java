package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class LayoutPanelScreenLayout extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LayoutPanelScreenLayout DEFAULT_INSTANCE;
    public int b;
    public LayoutPanel f;
    public LayoutSection g;
    public Window2 h;
    public int i;
    public int j;
    public ProtobufList c = emptyProtobufList();
    public ProtobufList d = emptyProtobufList();
    public ProtobufList e = emptyProtobufList();

    static {
        LayoutPanelScreenLayout defaultInstance = new LayoutPanelScreenLayout();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LayoutPanelScreenLayout.class, defaultInstance);
    }

    private LayoutPanelScreenLayout() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"b", "c", LayoutItem.class, "d", LayoutItem.class, "e", LabelEntry.class, "f", "g", "h", "i", "j"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\b\0\u0001\u0001\b\b\0\u0003\0\u0001\u001b\u0002\u001b\u0003\u001b\u0004\u1009\0\u0005\u1009\u0001\u0006\u1009\u0002\u0007\u100c\u0003\b\u100c\u0004", objects);
            case 3:
                return new LayoutPanelScreenLayout();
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
