package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyRequest6 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final EmptyRequest6 DEFAULT_INSTANCE = new EmptyRequest6(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyRequest6.class, DEFAULT_INSTANCE);
    }

    private EmptyRequest6() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object obj = null;

        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    } else {
                        obj = DEFAULT_INSTANCE;
                    }
                } else {
                    obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                }
            } else {
                obj = new EmptyRequest6(0);
            }
        } else {
            obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
        }
        return obj;
    }

    public EmptyRequest6(int i) {
    }
}
