package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DimensionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final DimensionsMessage DEFAULT_INSTANCE = new DimensionsMessage(0);
    public int b;
    public int c;
    public int d;

    static {
        GeneratedMessageLite.registerDefaultInstance(DimensionsMessage.class, DEFAULT_INSTANCE);
    }

    private DimensionsMessage() {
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
                obj = new DimensionsMessage(0);
            }
        } else {
            Object[] objArr = {"b", "c", EnumVerifiers.PRIMARY_VERIFIER, "d", EnumVerifiers.SECONDARY_VERIFIER};
            obj = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u180c\u0000\u0002\u180c\u0001", objArr);
        }
        return obj;
    }

    public DimensionsMessage(int i) {
    }
}
