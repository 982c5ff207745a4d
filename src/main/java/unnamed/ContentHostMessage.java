package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * An extendable message: SessionStateMessage registers its extension (field 117294427) on it
 * (SessionStateExtension registers the same number on ExtensionContainer); its own fields are not
 * read by the code yet.
 */
public final class ContentHostMessage extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public static final ContentHostMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    static {
        ContentHostMessage defaultInstance = new ContentHostMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ContentHostMessage.class, defaultInstance);
    }

    private ContentHostMessage() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case 3:
                return new ContentHostMessage();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
