package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class OneofHolder2 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: // new mutable instance
                return new OneofHolder2();
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2: { // message info
                Object[] objects = new Object[] {
                    "d",
                    "c",
                    "b",
                    "e",
                    Constants.key,
                    Payload.class,
                    NamedPair.class,
                };
                String info =
                    "\u0004\u0003\u0001\u0001\u0001\u0003\u0003\0\0\0"
                    + "\u0001\u180c\0"
                    + "\u0002<\0"
                    + "\u0003<\0";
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
    public Object d;  // oneof value
    public int e;
    public int c = 0;  // oneof case

    public static final OneofHolder2 DEFAULT_INSTANCE = new OneofHolder2();
    static {
        GeneratedMessageLite.registerDefaultInstance(OneofHolder2.class, DEFAULT_INSTANCE);
    }

    private OneofHolder2() {}
}
