package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TypedLabel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TypedLabel DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public String e = "";

    static {
        TypedLabel instance = new TypedLabel();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TypedLabel.class, instance);
    }

    private TypedLabel() {
    }

    @Override // unnamed.aior
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        Object newMessageInfo;
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 1) {
            return null;
        }
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            return new TypedLabel();
        }
        newMessageInfo = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0003\u180c\u0002\u0004\u1008\u0003", new Object[]{"b", "c", ShortsLayoutTypeValidator.CHECKER_10, "d", ShortsLayoutTypeValidator.CHECKER_11, "e"});
        return newMessageInfo;
    }
}
