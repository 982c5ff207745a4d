package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Names the playlist a search document stands for: one of two ids, told apart by tag (1 the
 * master playlist id, 2 the thumbnail playlist id), held in value.
 */
public final class DocumentKey extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DocumentKey DEFAULT_INSTANCE;
    public int tag = 0;
    public Object value;

    static {
        DocumentKey documentKey = new DocumentKey();
        DEFAULT_INSTANCE = documentKey;
        registerDefaultInstance(DocumentKey.class, documentKey);
    }

    private DocumentKey() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                // A oneof of two strings, tag 1 and tag 2: placeholder field numbers 1 and 2.
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u023b\u0000\u0002\u023b\u0000", new Object[] { "value", "tag" });
            case 3:
                return new DocumentKey();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
