package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class EmptyMessage5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyMessage5 DEFAULT_INSTANCE = new EmptyMessage5(0);

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyMessage5.class, EmptyMessage5.DEFAULT_INSTANCE);
    }

    private EmptyMessage5() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return GeneratedMessageLite.newMessageInfo(EmptyMessage5.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyMessage5(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyMessage5.DEFAULT_INSTANCE) {};
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(EmptyMessage5.DEFAULT_INSTANCE);
            }
            case 5: {
                return EmptyMessage5.DEFAULT_INSTANCE;
            }
        }

        return null;
    }

    // Used for the default instance and for new mutable instances.
    public EmptyMessage5(int i) {
    }
}
