package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EditAction extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EditAction DEFAULT_INSTANCE;
    public int b;
    public ShortsLayoutConfig c;
    public EditPayload d;
    private byte memoizedIsInitialized = 2;

    private EditAction() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = arg == null ? (byte) 0 : 1;
                return null;
            case 2:
                final Object[] objects = { "b", "c", "d" };
                return GeneratedMessageLite.newMessageInfo(EditAction.DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\ueee9\u18d1\ueeed\u18d1\u0002\u0000\u0000\u0001\ueee9\u18d1\u1409\u0000\ueeed\u18d1\u1009\u0001", objects);
            case 3:
                return new EditAction();
            case 4:
                return new GeneratedMessageLite.Builder(EditAction.DEFAULT_INSTANCE) {};
            case 5:
                return EditAction.DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EditAction.class, DEFAULT_INSTANCE = new EditAction());
    }
}
