package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Choice extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Default instance for Choice
     */
    public static final unnamed.Choice DEFAULT_INSTANCE = new unnamed.Choice();

    public int b;
    public java.lang.Object c;

    static {
        GeneratedMessageLite.registerDefaultInstance(unnamed.Choice.class, DEFAULT_INSTANCE);
    }

    private Choice() {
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
                        unnamed.ChoiceOption.class,
                        AlternateChoice.class,
                        ExtendedChoice.class
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE, "\u0004\u0003\u0001\0\u0001\u0003\u0003\0\0\0\u0001<\0\u0002<\0" +
                                "\u0003<\0", objects
                );
            }
            case 3 -> {
                return new Choice();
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
