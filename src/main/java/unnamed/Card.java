package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Card extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Default instance for Card
     */
    public static final unnamed.Card DEFAULT_INSTANCE = new unnamed.Card();

    public int b;

    public int c;
    public int e;
    public String g;
    public String h;
    public java.lang.Object d;

    public java.lang.Object f;

    public unnamed.Subtitle i;
    public unnamed.Footer j;

    static {
        GeneratedMessageLite.registerDefaultInstance(unnamed.Card.class, DEFAULT_INSTANCE);
    }

    private Card() {
        c = 0;
        e = 0;
        g = "";
        h = "";
    }

    @Override
    protected final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, java.lang.Object arg1) {
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (method.ordinal()) {
            case 0 -> { return (byte) 1; }
            case 2 -> {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "d",
                        "c",
                        "f",
                        "e",
                        "b",
                        "g",
                        "h",
                        "i",
                        "j",
                        MessageEnumVerifiers.CARD_VERIFIER,
                        unnamed.IdentifiedPair.class,
                        ValueMessage.class
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE, "\u0004\t\u0002\u0001\u0002\n\t\0\0\0\u0002\u1008\u0001\u0003" +
                                "\u1008\u0002\u0004;\0\u0005\u1009\u0003\u0006\u1009\u0004\u0007\u083F\0\b;\u0001\t<" +
                                "\u0001\n<\u0001", objects
                );
            }
            case 3 -> {
                return new Card();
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
