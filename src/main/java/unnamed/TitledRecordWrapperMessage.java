package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TitledRecordWrapperMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private TitledRecordWrapperMessage() {
    }

    public TitledRecordWrapperMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{
                        "b",
                        "c"
                };
                String info = "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new TitledRecordWrapperMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public int b;
    public TitledRecord c;
    public static final TitledRecordWrapperMessage DEFAULT_INSTANCE;

    static {
        TitledRecordWrapperMessage instance = new TitledRecordWrapperMessage(0);
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TitledRecordWrapperMessage.class, instance);
    }
}
