package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageThree6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageThree6 DEFAULT_INSTANCE = new EmptyMessageThree6(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageThree6.class, DEFAULT_INSTANCE);
    }

    private EmptyMessageThree6() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return newMessageInfo(EmptyMessageThree6.DEFAULT_INSTANCE, "\u0004\0", null);
            }
            case 3: {
                return new EmptyMessageThree6(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyMessageThree6.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyMessageThree6.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }

        return null;
    }

    public EmptyMessageThree6(int i) {}
}
