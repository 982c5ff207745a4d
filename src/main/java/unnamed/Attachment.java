package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Attachment extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Default instance for Attachment
     */
    public static final unnamed.Attachment DEFAULT_INSTANCE = new unnamed.Attachment(0);

    private int c;
    public unnamed.AttachmentRef b;

    static {
        GeneratedMessageLite.registerDefaultInstance(unnamed.Attachment.class, DEFAULT_INSTANCE);
    }

    private Attachment() {
    }

    public Attachment(int i) {
    }

    @Override
    protected final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, java.lang.Object arg1) {
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (method.ordinal()) {
            case 0 -> { return (byte) 1; }
            case 2 -> {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "c",
                        "b"
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects
                );
            }
            case 3 -> {
                return new Attachment(0);
            }
            case 4 -> {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5 -> {
                return DEFAULT_INSTANCE;
            }
            case 6 -> {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default -> {
                return null;
            }
        }
    }

}
