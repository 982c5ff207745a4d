package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessageG4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessageG4 defaultInstance = new EmptyMessageG4(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessageG4.class, defaultInstance);
    }

    private EmptyMessageG4() {
    }

    public EmptyMessageG4(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke
                                                 method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: { // new mutable instance
                return new EmptyMessageG4(0);
            }
            case 4: { // new builder
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 2: { // build message info
                String info =
                        "\u0004\0";
                return newMessageInfo(defaultInstance, info, null);
            }
            case 5: { // default instance
                return defaultInstance;
            }
            case 6: { // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        }
        return null;
    }
}
