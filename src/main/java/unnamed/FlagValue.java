package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One typed experiment flag value of an ExperimentFlagSet. type is the set case of the value
 * oneof: 1 boolean, 2 long, 3 string, 4 double, 5 serialized proto bytes, 0 unset.
 */
public final class FlagValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagValue DEFAULT_INSTANCE;
    public int type = 0;
    public Object value;

    static {
        FlagValue defaultInstance = new FlagValue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(FlagValue.class, defaultInstance);
    }

    private FlagValue() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0001\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001:\u0000\u00025\u0000\u0003;\u0000\u00043\u0000\u0005=\u0000", new Object[] {"value", "type"});
            case 3:
                return new FlagValue();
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
