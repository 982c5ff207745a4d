package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyResponse4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EmptyResponse4 DEFAULT_INSTANCE = new EmptyResponse4();

    static {
        GeneratedMessageLite.registerDefaultInstance(EmptyResponse4.class, DEFAULT_INSTANCE);
    }

    private EmptyResponse4() {
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return this.newMessageInfo(EmptyResponse4.DEFAULT_INSTANCE, "\u0004\u0000", null);
            }
            case 3: {
                return new EmptyResponse4();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(EmptyResponse4.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return EmptyResponse4.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
