package unnamed;
import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatchRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Default instance for BatchRequest
     */
    public static final unnamed.BatchRequest DEFAULT_INSTANCE = new unnamed.BatchRequest();

    public int b;

    public java.lang.Object d;

    public int c;
    public String e;
    public Internal.ProtobufList f;

    static {
        GeneratedMessageLite.registerDefaultInstance(unnamed.BatchRequest.class, DEFAULT_INSTANCE);
    }

    private BatchRequest() {
        c = 0;
        e = "";
        f = emptyProtobufList();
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
                        "b",
                        unnamed.RequestHeader.class,
                        MessageEnumVerifiers.BATCH_REQUEST_VERIFIER,
                        "f",
                        "e"
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE, "\u0004\u0004\u0001\u0001\u0001\u0004\u0004\0\u0001\0\u0001<\0\u0002" +
                                "\u083F\0\u0003\u001A\u0004\u1008\0", objects
                );
            }
            case 3 -> {
                return new BatchRequest();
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
