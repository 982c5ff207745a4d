package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnumMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EnumMessage DEFAULT_INSTANCE = new EnumMessage(0);
    public int b;
    public int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(EnumMessage.class, DEFAULT_INSTANCE);
    }

    private EnumMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object[] fieldNames;
        switch(method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field "c" is an enum checked by the given verifier.
                fieldNames = new Object[]{"b", "c", EnumVerifiers.VALUE_VERIFIER};
                return newMessageInfo(EnumMessage.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u180c\0", fieldNames);
            }
            case 3: {
                return new EnumMessage(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EnumMessage.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EnumMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }

        return null;
    }

    public EnumMessage(int i) {}
}
