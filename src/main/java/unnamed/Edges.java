package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Edges extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Edges() {
    }

    public static final Edges DEFAULT_INSTANCE;

    static {
        Edges defaultInstance = new Edges(0);

        DEFAULT_INSTANCE = defaultInstance;

        GeneratedMessageLite.registerDefaultInstance(Edges.class, defaultInstance);
    }

    public int b;

    public float c;

    public float d;

    public float e;

    public float f;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int code = method.ordinal();
        Object cachedValue = null;
        switch (code) {
            case 0: return (byte) 1;
            default:
                break;
            case 2:
                Object[] objects = new Object[]{
                        "b",
                        "c",
                        "d",
                        "e",
                        "f"
                };
                String info = "\u0004\u0004\u0000\u0001\u0002\u0005\u0004\u0000\u0000\u0000\u0002\u1001\u0000\u0003\u1001\u0001\u0004\u1001\u0002\u0005\u1001\u0003";

                cachedValue = newMessageInfo(DEFAULT_INSTANCE, info, objects);
                break;
            case 3:
                cachedValue = new Edges(0);
                break;
            case 4:
                cachedValue = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                cachedValue = DEFAULT_INSTANCE;
                break;
            case 6:
                cachedValue = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return cachedValue;
    }

    public Edges(int unused) {
    }
}
