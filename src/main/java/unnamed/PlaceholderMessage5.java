package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaceholderMessage5 extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {

    private PlaceholderMessage5() {
    }

    public PlaceholderMessage5(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                String info = "\u0004\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, null);
            case 3:
                return new PlaceholderMessage5(0);
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final PlaceholderMessage5 DEFAULT_INSTANCE;

    static {
        PlaceholderMessage5 instance = new PlaceholderMessage5(0);
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PlaceholderMessage5.class, instance);
    }
}
