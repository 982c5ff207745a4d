package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AltTypedValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AltTypedValueMessage defaultInstance;
    public Object c;
    public int b = 0;

    static {
        AltTypedValueMessage altTypedValueMessage = new AltTypedValueMessage();
        defaultInstance = altTypedValueMessage;
        registerDefaultInstance(AltTypedValueMessage.class, altTypedValueMessage);
    }

    private AltTypedValueMessage() {
    }

    @Override // unnamed.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal == 6) {
                            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                        }
                    } else {
                        result = defaultInstance;
                    }
                } else {
                    result = new GeneratedMessageLite.Builder(defaultInstance) {};
                }
            } else {
                result = new AltTypedValueMessage();
            }
        } else {
            Object[] objArr = {"c", "b"};
            result = newMessageInfo(defaultInstance, "\u0004\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001:\u0000\u0002;\u0000\u00034\u0000\u00045\u0000", objArr);
        }
        return result;
    }
}
