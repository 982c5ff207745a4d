package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Placeholder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Placeholder DEFAULT_INSTANCE;
    private Placeholder() {
        ByteString emptyBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3:
                return new Placeholder();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = new Placeholder();
        GeneratedMessageLite.registerDefaultInstance(Placeholder.class, DEFAULT_INSTANCE);
    }
}
