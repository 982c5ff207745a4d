package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class RangeFlag extends GeneratedMessageLite implements MessageLiteOrBuilder {

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: // new mutable instance
                return new RangeFlag(0);
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2: { // message info
                Object[] objects = new Object[] {
                    "e",
                    "b",
                    "c",
                    "d",
                };
                String info =
                    "\u0004\u0003\0\u0001\u0002\u0005\u0003\0\0\0"
                    + "\u0002\u1004\u0001"
                    + "\u0003\u1004\u0002"
                    + "\u0005\u1007\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public int b;
    public int c;
    public boolean d;
    private int e;

    public static final RangeFlag DEFAULT_INSTANCE = new RangeFlag(0);
    static {
        GeneratedMessageLite.registerDefaultInstance(RangeFlag.class, DEFAULT_INSTANCE);
    }

    private RangeFlag() {}

    public RangeFlag(int i) {}
}
