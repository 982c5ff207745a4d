package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntList extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final IntList DEFAULT_INSTANCE = new IntList();

    private IntList() {
        emptyIntList();
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(IntList.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                // build message info
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\0", null);
            case 3:
                // new mutable instance
                return new IntList();
            case 4:
                // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
