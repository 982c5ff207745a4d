package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class DualToggle extends GeneratedMessageLite implements MessageLiteOrBuilder {

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: // new mutable instance
                return new DualToggle(0);
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2: { // message info
                Object[] objects = new Object[] {
                    "d",
                    "b",
                    "c",
                };
                String info =
                    "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0"
                    + "\u0001\u1007\0"
                    + "\u0002\u1007\u0001";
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
    public boolean c;
    private int d;

    public static final DualToggle DEFAULT_INSTANCE = new DualToggle(0);
    static {
        GeneratedMessageLite.registerDefaultInstance(DualToggle.class, DEFAULT_INSTANCE);
    }

    private DualToggle() {}

    public DualToggle(int i) {}
}
