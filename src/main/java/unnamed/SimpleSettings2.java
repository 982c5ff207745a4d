package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SimpleSettings2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: // new mutable instance
                return new SimpleSettings2(0);
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2: { // message info
                Object[] objects = new Object[] {
                    "d",
                    "b",
                    "c",
                };
                String info =
                    "\u0004\u0002\0\u0001\u0002\u0006\u0002\0\0\0"
                    + "\u0002\u1004\u0001"
                    + "\u0006\u1007\u0005";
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
    public boolean c;
    private int d;

    public static final SimpleSettings2 DEFAULT_INSTANCE = new SimpleSettings2(0);
    static {
        GeneratedMessageLite.registerDefaultInstance(SimpleSettings2.class, DEFAULT_INSTANCE);
    }

    private SimpleSettings2() {}

    public SimpleSettings2(int i) {}
}
