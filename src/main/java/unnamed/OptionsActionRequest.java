package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class OptionsActionRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final OptionsActionRequest DEFAULT_INSTANCE;

    static {
        final OptionsActionRequest default_INSTANCE;
        GeneratedMessageLite.registerDefaultInstance(OptionsActionRequest.class, default_INSTANCE = new OptionsActionRequest());
        DEFAULT_INSTANCE = default_INSTANCE;
    }

    public ProtobufList b;
    private OptionsMessage g;
    private ExtensionContainer d;
    private CommandProto e;
    private ExtensionContainer f;

    private byte memoizedIsInitialized;
    private int c;

    private OptionsActionRequest() {
        memoizedIsInitialized = 2;
        b = emptyProtobufList();
        ByteString default_certificate = ByteString.EMPTY;
    }

    @SuppressWarnings({"unchecked","fallthrough"})
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            case 2:
                return newMessageInfo(OptionsActionRequest.DEFAULT_INSTANCE, "\u0004\u0005\u0000\u0001\u0001\u000b\u0005\u0000\u0001\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0006\u041b\u000b\u1409\u0005", new Object[] { "c", "d", "e", "f", "b", ExtensionContainer.class, "g" });
            case 4:
                return new GeneratedMessageLite.Builder(OptionsActionRequest.DEFAULT_INSTANCE) {};
            case 3:
                return new OptionsActionRequest();
            case 1:
                this.memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            case 0:
                return this.memoizedIsInitialized;
            case 5:
                return OptionsActionRequest.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
