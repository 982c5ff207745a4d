package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageTwo2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageTwo2 DEFAULT_INSTANCE = new EmptyMessageTwo2(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageTwo2.class, DEFAULT_INSTANCE);
    }

    private EmptyMessageTwo2() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0: {
                return null;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(EmptyMessageTwo2.DEFAULT_INSTANCE, "\u0004\0", null);
            }
            case 3: {
                return new EmptyMessageTwo2(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyMessageTwo2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyMessageTwo2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }

        return null;
    }

    public EmptyMessageTwo2(int i) {}
}
