package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProbeState extends GeneratedMessageLite implements MessageLiteOrBuilder {

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: // memoized initialization state
                return initialized;
            case 1:
                initialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 3: // new mutable instance
                return new ProbeState();
            case 4: // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 2: { // message info
                Object[] objects = new Object[] {
                    "b",
                    "c",
                };
                String info =
                    "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0"
                    + "\u0001\u0001\u1409\0";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: // default instance
                return DEFAULT_INSTANCE;
            case 6: // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    private int b;
    private ProbeMessage c;
    private byte initialized = 2;

    public static final ProbeState DEFAULT_INSTANCE = new ProbeState();
    static {
        GeneratedMessageLite.registerDefaultInstance(ProbeState.class, DEFAULT_INSTANCE);
    }

    private ProbeState() {}
}
