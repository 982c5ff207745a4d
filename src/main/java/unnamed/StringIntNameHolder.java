package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntNameHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringIntNameHolder DEFAULT_INSTANCE;
    private int c;
    public String b = "";

    static {
        StringIntNameHolder nameHolder = new StringIntNameHolder();
        DEFAULT_INSTANCE = nameHolder;
        GeneratedMessageLite.registerDefaultInstance(StringIntNameHolder.class, nameHolder);
    }

    private StringIntNameHolder() {
    }

    // Ordinals: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 2) {
            Object[] objArr = {"c", "b"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0004\u0004\u0001\0\0\0\u0004\u1008\u0003", objArr);
        } else if (ordinal == 3) {
            return new StringIntNameHolder();
        } else {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
    }
}
