package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Proto2EmptyMessage12 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Proto2EmptyMessage12() {
    }

    public Proto2EmptyMessage12(int i) {
    }

    public static final Proto2EmptyMessage12 defaultInstance = new Proto2EmptyMessage12(0);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        Object result;
        // 2 builds the message info; 3 to 6 give a new instance, a builder, the default instance and the parser
        if (ordinal == 2) {
            result = newMessageInfo(defaultInstance, "\u0001\0", null);
        } else if (ordinal == 3) {
            result = new Proto2EmptyMessage12(0);
        } else if (ordinal == 4) {
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
        } else if (ordinal == 5) {
            result = defaultInstance;
        } else if (ordinal == 6) {
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        } else {
            result = null;
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Proto2EmptyMessage12.class, defaultInstance);
    }
}
