package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RecordWithName extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final RecordWithName DEFAULT_INSTANCE = new RecordWithName();
    public int b;
    public String c = "";
    public int d;
    public boolean e;

    static {
        GeneratedMessageLite.registerDefaultInstance(RecordWithName.class, DEFAULT_INSTANCE);
    }

    private RecordWithName() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        Object result;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0004\u1007\u0003", new Object[]{"b", "c", "d", RangeConstants.RANGE_17, "e"});
                break;
            case 3:
                result = new RecordWithName();
                break;
            case 4:
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}
