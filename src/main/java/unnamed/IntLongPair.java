package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntLongPair extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final IntLongPair DEFAULT_INSTANCE = new IntLongPair(0);
    public int b;
    public long c;

    static {
        GeneratedMessageLite.registerDefaultInstance(IntLongPair.class, DEFAULT_INSTANCE);
    }

    private IntLongPair() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object obj = null;

        switch (ordinal) {
            case 0:
                obj = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                Object[] objArr = {"b", "c"};
                obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1003\u0001", objArr);
                break;
            case 3:
                obj = new IntLongPair(0);
                break;
            case 4:
                obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                break;
        }
        return obj;
    }

    public IntLongPair(int i) {
    }
}
