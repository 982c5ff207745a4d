package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage26 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage26 DEFAULT_INSTANCE = new EmptyMessage26();

    private EmptyMessage26() {
        emptyProtobufList();
    }

    @Override  // unnamed.aior
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object secondArgument) {
        Object result = null;
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(EmptyMessage26.DEFAULT_INSTANCE, "\u0004\0", null);
            }
            case 3: {
                return new EmptyMessage26();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyMessage26.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyMessage26.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessage26.DEFAULT_INSTANCE);
            }
        }

        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage26.class, EmptyMessage26.DEFAULT_INSTANCE);
    }
}
