package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class FeatureFlags5 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: // new mutable instance
                return new FeatureFlags5();
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2: { // message info
                Object[] objects = new Object[] {
                    "r",
                    "b",
                    "f",
                    "g",
                    "h",
                    "c",
                    "e",
                    "d",
                    "i",
                    "k",
                    "m",
                    "n",
                    "j",
                    "o",
                    "p",
                    "l",
                    "q",
                };
                String info =
                    "\u0004\u0010\0\u0001\u0001\u0016\u0010\0\0\0"
                    + "\u0001\u1007\0"
                    + "\u0002\u1007\u0005"
                    + "\u0003\u1007\u0006"
                    + "\u0004\u1004\u0007"
                    + "\u0005\u1007\u0001"
                    + "\u0006\u1007\u0003"
                    + "\u0007\u1001\u0002"
                    + "\b\u1007\b"
                    + "\u000b\u1007\f"
                    + "\f\u1007\u000f"
                    + "\r\u1007\u0010"
                    + "\u0010\u1007\u000b"
                    + "\u0011\u1007\u0012"
                    + "\u0012\u1004\u0013"
                    + "\u0013\u1007\r"
                    + "\u0016\u1007\u0014";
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
    public boolean e;
    public boolean f;
    public boolean g;
    public int h;
    public boolean i;
    public boolean j;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public int p;
    public boolean q;
    private int r;
    public float d = 1.0F;

    public static final FeatureFlags5 DEFAULT_INSTANCE = new FeatureFlags5();
    static {
        GeneratedMessageLite.registerDefaultInstance(FeatureFlags5.class, DEFAULT_INSTANCE);
    }

    private FeatureFlags5() {}
}
