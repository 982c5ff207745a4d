package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ToggleState3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: // new mutable instance
                return new ToggleState3(0);
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2: { // message info
                Object[] objects = new Object[] {
                    "c",
                    "b",
                };
                String info =
                    "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0"
                    + "\u0001\u1007\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public boolean b;
    private int c;

    public static final ToggleState3 DEFAULT_INSTANCE = new ToggleState3(0);
    static {
        GeneratedMessageLite.registerDefaultInstance(ToggleState3.class, DEFAULT_INSTANCE);
    }

    private ToggleState3() {}

    public ToggleState3(int i) {}
}
