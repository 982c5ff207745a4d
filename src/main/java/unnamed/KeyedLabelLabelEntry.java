package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KeyedLabelLabelEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final KeyedLabelLabelEntry DEFAULT_INSTANCE;
    public int b;
    public KeyedLabelMessage d;
    public LabelPayload e;
    public String c = "";

    static {
        KeyedLabelLabelEntry defaultInstance = new KeyedLabelLabelEntry();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(KeyedLabelLabelEntry.class, defaultInstance);
    }

    private KeyedLabelLabelEntry() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"b", "c", "d", "e"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1208\0\u0002\u1009\u0001\u0003\u1009\u0002", objects);
            case 3:
                return new KeyedLabelLabelEntry();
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
