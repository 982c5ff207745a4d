package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ThumbnailExtensionHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ThumbnailExtensionHolder DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension stringExtension;

    private ThumbnailExtensionHolder() {
    }

    public ThumbnailExtensionHolder(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object obj, final Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0000", null);
            case 3:
                return new ThumbnailExtensionHolder(0);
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

    static {
        registerDefaultInstance(ThumbnailExtensionHolder.class, DEFAULT_INSTANCE = new ThumbnailExtensionHolder(0));
        stringExtension = newSingularGeneratedExtension(ThumbnailRoot.DEFAULT_INSTANCE, "", null, null, 125983101, WireFormat.FieldType.STRING, String.class);
    }
}
