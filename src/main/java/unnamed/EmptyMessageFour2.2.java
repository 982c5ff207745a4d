package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageFour2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageFour2 DEFAULT_INSTANCE = new EmptyMessageFour2(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageFour2.class, DEFAULT_INSTANCE);
    }

    private EmptyMessageFour2(){

    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result;
        switch(method.ordinal()) {
            case 0:
                break;
            case 1: {
                break;
            }
            case 2: {
                result = GeneratedMessageLite.newMessageInfo(EmptyMessageFour2.DEFAULT_INSTANCE, "\u0004\0", null);
                return result;
            }
            case 3: {
                return new EmptyMessageFour2(0);
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(EmptyMessageFour2.DEFAULT_INSTANCE) {};
                return result;
            }
            case 5: {
                result = EmptyMessageFour2.DEFAULT_INSTANCE;
                return result;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
            default: {
                result = null;
                return result;
            }
        }

        return null;
    }

    public EmptyMessageFour2(int i) {}
}
