package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyOptions2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    static {
        EmptyOptions2 defaultInstance = new EmptyOptions2(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EmptyOptions2.class, defaultInstance);
    }

    private EmptyOptions2() {
    }

    public EmptyOptions2(int unused) {
    }
    public final static EmptyOptions2 DEFAULT_INSTANCE;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        Object result = null;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: 
                result = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
                break;
            case 3: 
                result = new EmptyOptions2(0);
                break;
            case 4: 
                result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;
            case 5: 
                result = DEFAULT_INSTANCE;
                break;
            case 6: 
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;
        }
        return result;
    }
}
