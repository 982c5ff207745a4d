package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Default instance for RequestHeader
     */
    public static final unnamed.RequestHeader DEFAULT_INSTANCE = new unnamed.RequestHeader();

    public int b;
    public int c;
    public unnamed.HeaderInfo d;

    public String e;

    static {
        GeneratedMessageLite.registerDefaultInstance(unnamed.RequestHeader.class, DEFAULT_INSTANCE);
    }

    private RequestHeader() {
        e = "";
    }

    @Override
    protected final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method, Object arg0, java.lang.Object arg1) {
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (method.ordinal()) {
            case 0 -> { return (byte) 1; }
            case 2 -> {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "b",
                        "c",
                        EnumVerifiers.REQUEST_HEADER_VERIFIER,
                        "d",
                        "e"
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u180C\0\u0002" +
                                "\u1009\u0001\u0003\u1008\u0002", objects
                );
            }
            case 3 -> {
                return new RequestHeader();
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
