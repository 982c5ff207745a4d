package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A toggle: one optional bool, value. Record3 and RowEntry hold it as a oneof member, and
 * SpanUtils copies value into a ToggleValue.
 */
public final class Toggle4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Toggle4 DEFAULT_INSTANCE;
    private int bitField0;
    public boolean value;

    static {
        Toggle4 defaultInstance = new Toggle4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Toggle4.class, defaultInstance);
    }

    private Toggle4() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // value is optional bool field 1 with has-bit 0. The field number is a
                // placeholder: the code does not show it.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", new Object[]{"bitField0", "value"});
            case 3:
                return new Toggle4();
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
