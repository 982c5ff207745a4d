package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ButtonContent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ButtonContent DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    private int b;
    private ButtonSection c;
    private RendererOptions d;
    private RendererElement e;
    private ServiceWrapper f;
    private CommandProto g;
    private CommandProto h;
    private CommandProto i;
    private RendererOptions j;
    private RendererOptions k;

    private byte memoizedIsInitialized = 2;

    private ButtonContent() {
        emptyProtobufList();
        ByteString defaultBytes = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                Object[] objects = {"b", "e", "f", "g", "h", "i", "d", "j", "c", "k"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0002\u0019\t\0\0\t\u0002\u1409\u0004\u0003\u1409\u0005\u0006\u1409\b\b\u1409\t\t\u1409\u000b\u000f\u1409\u0003\u0011\u1409\u0010\u0016\u1409\0\u0019\u1409\u0016", objects);
            case 3:
                return new ButtonContent();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        ButtonContent content = new ButtonContent();
        DEFAULT_INSTANCE = content;
        GeneratedMessageLite.registerDefaultInstance(ButtonContent.class, DEFAULT_INSTANCE);
    }
}
