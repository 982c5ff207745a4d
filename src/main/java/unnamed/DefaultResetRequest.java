package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DefaultResetRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DefaultResetRequest DEFAULT_INSTANCE;

    private DefaultResetRequest() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            default: {
                return null;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 3: {
                return new DefaultResetRequest();
            }
            case 2:
        }
        return DefaultResetRequest.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
    }

    static {
        DefaultResetRequest defaultResetRequest = new DefaultResetRequest();
        DEFAULT_INSTANCE = defaultResetRequest;
        GeneratedMessageLite.registerDefaultInstance(DefaultResetRequest.class, defaultResetRequest);
    }
}
