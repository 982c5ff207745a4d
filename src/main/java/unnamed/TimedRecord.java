package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class TimedRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Default instance for TimedRecord
     */
    public static final unnamed.TimedRecord DEFAULT_INSTANCE = new unnamed.TimedRecord();

    public int b;

    public long d;

    public long e;

    public String c;
    public ByteString f;

    static {
        GeneratedMessageLite.registerDefaultInstance(unnamed.TimedRecord.class, DEFAULT_INSTANCE);
    }

    private TimedRecord() {
        c = "";
        f = ByteString.EMPTY;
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
                        "d",
                        "c",
                        "e",
                        "f"
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE, "\u0004\u0004\0\u0001\u0003\u0006\u0004\0\0\0\u0003\u1002\u0001\u0004\u1008\0\u0005" +
                                "\u1002\u0002\u0006\u100A\u0003", objects
                );
            }
            case 3 -> {
                return new TimedRecord();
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
