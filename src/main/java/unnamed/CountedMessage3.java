package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class CountedMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public int b;
    public ChildMessage c;

    private CountedMessage3() {
        ByteString defaultCert = ByteString.EMPTY;
        emptyProtobufList();
    }

    public static final CountedMessage3 DEFAULT_INSTANCE = new CountedMessage3();

    static {
        registerDefaultInstance(CountedMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return switch (method.ordinal()) {
            case 0 -> (byte) 1;
            case 2 -> {
                Object[] args2 = {"b", "c"};
                yield newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\b\b\u0001\u0000\u0000\u0000\b\u1009\u0007", args2);
            }
            case 3 -> new CountedMessage3();
            case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default -> null;
        };
    }
}
