package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class Condition2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Default instance for Condition2
     */
    public static final unnamed.Condition2 DEFAULT_INSTANCE = new unnamed.Condition2();

    public java.lang.Object c;
    private int e;
    public int b;
    public ByteString d;

    static {
        GeneratedMessageLite.registerDefaultInstance(unnamed.Condition2.class, DEFAULT_INSTANCE);
    }

    private Condition2() {
        b = 0;
        d = ByteString.EMPTY;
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
                        "e",
                        unnamed.ConfigMessage.class,
                        "d"
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE, "\u0004\u0003\u0001\u0001\u0001\u0003\u0003\0\0\0\u0001<\0\u0002" +
                                "\u100A\0\u0003=\0", objects
                );
            }
            case 3 -> {
                return new Condition2();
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
