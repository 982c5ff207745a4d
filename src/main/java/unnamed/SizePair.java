package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SizePair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SizePair defaultInstance;
    public int b;
    public int c;

    static {
        SizePair sizePair = new SizePair(0);
        defaultInstance = sizePair;
        GeneratedMessageLite.registerDefaultInstance(SizePair.class, sizePair);
    }

    private SizePair() {
    }

    public SizePair(int unused) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0001\u0000\u0001\b\b\u0001\u0000\u0000\u0000\b\u1004\u0000", objArr);
            case 3:
                return new SizePair(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
