package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public boolean c;
    public long d;
    public boolean e;
    public int f;
    public int g;
    public int h;

    private OptionsMessage() {
    }

    // The argument is ignored.
    public OptionsMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0006\0\u0001\u0002\u0007\u0006\0\0\0\u0002\u1007\u0001\u0003\u1002\u0002\u0004\u1007\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u180c\u0006", new Object[]{"b", "c", "d", "e", "f", "g", "h", ProtoFieldKeys.OPTIONS_MESSAGE_H_VERIFIER});
            case 3:
                return new OptionsMessage(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage(0);

    static {
        registerDefaultInstance(OptionsMessage.class, DEFAULT_INSTANCE);
    }
}
