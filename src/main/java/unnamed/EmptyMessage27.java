package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyMessage27 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage27 defaultInstance = new EmptyMessage27(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage27.class, defaultInstance);
    }

    private EmptyMessage27() {
    }

    public EmptyMessage27(int i) {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke
                                                 method, Object arg0, Object arg1) {
        // Dispatches on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: { // new mutable instance
                return new EmptyMessage27(0);
            }
            case 4: { // new builder
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 2: { // build message info
                String info =
                        "\u0001\0";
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
