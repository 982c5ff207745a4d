package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageSeven2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageSeven2 DEFAULT_INSTANCE = new EmptyMessageSeven2(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageSeven2.class, DEFAULT_INSTANCE);
    }

    private EmptyMessageSeven2(){

    }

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
                return newMessageInfo(EmptyMessageSeven2.DEFAULT_INSTANCE, "\u0004\0", null);
            }
            case 3: {
                return new EmptyMessageSeven2(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyMessageSeven2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyMessageSeven2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }

        return null;
    }

    public EmptyMessageSeven2(int i) {}
}
