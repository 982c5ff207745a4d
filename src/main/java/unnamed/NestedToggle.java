package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class NestedToggle extends GeneratedMessageLite implements MessageLiteOrBuilder {

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: // new mutable instance
                return new NestedToggle(0);
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2: { // message info
                Object[] objects = new Object[] {
                    "d",
                    "b",
                    "c",
                };
                String info =
                    "\u0004\u0002\0\u0001\u0001\u0005\u0002\0\0\0"
                    + "\u0001\u1007\0"
                    + "\u0005\u1009\u0004";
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
    public CompositeSettings c;
    private int d;

    public static final NestedToggle DEFAULT_INSTANCE = new NestedToggle(0);
    static {
        GeneratedMessageLite.registerDefaultInstance(NestedToggle.class, DEFAULT_INSTANCE);
    }

    private NestedToggle() {}

    public NestedToggle(int i) {}
}
