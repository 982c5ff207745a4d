package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TypedValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TypedValueMessage defaultInstance;
    public Object c;
    public int b = 0;

    static {
        TypedValueMessage typedValueMessage = new TypedValueMessage();
        defaultInstance = typedValueMessage;
        registerDefaultInstance(TypedValueMessage.class, typedValueMessage);
    }

    private TypedValueMessage() {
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
                result = new TypedValueMessage();
            }
        } else {
            Object[] objArr = {"c", "b"};
            result = newMessageInfo(defaultInstance, "\u0004\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u00017\u0000\u00023\u0000\u0003:\u0000", objArr);
        }
        return result;
    }
}
