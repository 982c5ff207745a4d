package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OptionsDetailOptionsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OptionsDetailOptionsMessage DEFAULT_INSTANCE = new OptionsDetailOptionsMessage(0);
    public int b;
    public boolean c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public OptionsDetail i;
    public boolean j;
    public boolean k;

    static {
        GeneratedMessageLite.registerDefaultInstance(OptionsDetailOptionsMessage.class, OptionsDetailOptionsMessage.DEFAULT_INSTANCE);
    }

    private OptionsDetailOptionsMessage() {}

    public OptionsDetailOptionsMessage(int unused) {}

    @Override  // unnamed.aior
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object secondArgument) {
        Object result;
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"b", "c", "d", "e", OptionsEnumVerifiers.FIFTH_FIELD_VERIFIER, "f", "g", "h", OptionsEnumVerifiers.NINTH_FIELD_VERIFIER, "i", "j", "k"};
                result = newMessageInfo(OptionsDetailOptionsMessage.DEFAULT_INSTANCE, "\u0004\t\0\u0001\u0001\u000e\t\0\0\0\u0001\u1007\0\u0004\u1004\u0003\u0005\u180c\u0004\u0006\u1004\u0005\u0007\u1004\u0006\t\u180c\b\n\u1009\t\f\u1007\u000b\u000e\u1007\r", objects);
                break;
            }
            case 3: {
                result = new OptionsDetailOptionsMessage(0);
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(OptionsDetailOptionsMessage.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = OptionsDetailOptionsMessage.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(OptionsDetailOptionsMessage.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }
        return result;
    }
}
