package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EnabledFlag extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EnabledFlag defaultInstance;
    public int b;
    public boolean c;

    static {
        EnabledFlag enabledFlag = new EnabledFlag(0);
        defaultInstance = enabledFlag;
        GeneratedMessageLite.registerDefaultInstance(EnabledFlag.class, enabledFlag);
    }

    private EnabledFlag() {
    }

    public EnabledFlag(int unused) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objArr = {"b", "c"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000", objArr);
            case 3:
                return new EnabledFlag(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }
}
