package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Envelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Default instance for Envelope
     */
    public static final unnamed.Envelope DEFAULT_INSTANCE = new unnamed.Envelope();

    public int b;

    public java.lang.Object c;

    static {
        GeneratedMessageLite.registerDefaultInstance(unnamed.Envelope.class, DEFAULT_INSTANCE);
    }

    private Envelope() {
        b = 0;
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
                        "b",
                        unnamed.IntStringMessage.class,
                        unnamed.CodeTextPair.class,
                        unnamed.Reference2.class,
                        unnamed.CodeText.class,
                        unnamed.NamedIdentifier.class,
                        unnamed.TwoStringMessage.class
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE, "\u0004\u0006\u0001\u0000\u0001\u0006\u0006\0\0\0\u0001<\0\u0002<\0" +
                                "\u0003<\0\u0004<\0\u0005<\0\u0006<\0", objects
                );
            }
            case 3 -> {
                return new Envelope();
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
