package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageThree4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageThree4 DEFAULT_INSTANCE;

    private EmptyMessageThree4() {
        emptyProtobufList();
    }

    static {
        EmptyMessageThree4 emptyMessageThree4 = new EmptyMessageThree4();
        DEFAULT_INSTANCE = emptyMessageThree4;
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageThree4.class, emptyMessageThree4);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object unusedArg) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            return null;
                        }
                        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            return new EmptyMessageThree4();
        }
        Object[] objects = null;
        String info = "\u0004\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
    }
}
