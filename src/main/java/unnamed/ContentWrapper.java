package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentWrapper extends GeneratedMessageLite
        implements
        MessageLiteOrBuilder {
    public int b = 0;
    public Object c;
    private byte memoizedIsInitialized = 2;
    public static final ContentWrapper DEFAULT_INSTANCE;

    private ContentWrapper() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) ((arg == null) ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\u0004\u000e\u0001\u0000\u03e9\uffb9\uf84a\u0007\u000e\u0000\u0000\u000e\u03e9\u043c\u0000\u049e\u043c\u0000\u0535\u043c\u0000\u077c\u043c\u0000\u0816\u043c\u0000\u0962\u043c\u0000\u0a25\u043c\u0000\u901a\u043c\u0000\u9181\u043c\u0000\ue8ab\u42be\u043c\u0000\ufb5f\uc9e5\u043c\u0000\uf323\ue5a8\u0007\u043c\u0000\uf0d9\uefac\u0007\u043c\u0000\uffb9\uf84a\u0007\u043c\u0000",
                        new Object[] {"c", "b", ShortsDraftRef.class, TargetLevel.class, PanelContent.class, EmptyMessageThree3.class, SectionContent.class, CardContent.class, HeaderContent.class, FooterContent.class, ShelfContent.class, RenderState.class, BadgeContent.class, StyledContent.class, ListHolder4.class, Duration3.class});
            case 3:
                return new ContentWrapper();
            case 4:
                return new GeneratedMessageLite.Builder(
                        DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        ContentWrapper message = new ContentWrapper();
        DEFAULT_INSTANCE = message;
        registerDefaultInstance(ContentWrapper.class, message);
    }
}
