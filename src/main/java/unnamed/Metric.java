package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Metric extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Default instance for Metric
     */
    public static final unnamed.Metric DEFAULT_INSTANCE = new unnamed.Metric();

    public int b;
    public int e;
    public int f;

    public double c;
    public String d;

    static {
        GeneratedMessageLite.registerDefaultInstance(unnamed.Metric.class, DEFAULT_INSTANCE);
    }

    private Metric() {
        d = "";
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
                        "d",
                        "e",
                        "f"
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1000\0\u0002" +
                                "\u1208\u0001\u0003\u1004\u0002\u0004\u1004\u0003", objects
                );
            }
            case 3 -> {
                return new Metric();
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
