package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Slot extends GeneratedMessageLite implements MessageLiteOrBuilder {
    /**
     * Default instance for Slot
     */
    public static final unnamed.Slot DEFAULT_INSTANCE = new unnamed.Slot();

    public java.lang.Object c;

    public int d;
    private int e;
    public int b;

    static {
        GeneratedMessageLite.registerDefaultInstance(unnamed.Slot.class, DEFAULT_INSTANCE);
    }

    private Slot() {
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
                        "e",
                        "d",
                        com.google.protobuf.Timestamp.class,
                        com.google.protobuf.Timestamp.class,
                        ValueMessage.class,
                        ValueMessage.class
                };
                return newMessageInfo(
                        DEFAULT_INSTANCE, "\u0004\u0005\u0001\u0001\u0001\u0005\u0005\0\0\0\u0001\u100C\0" +
                                "\u0002<\0\u0003<\0\u0004<\0\u0005<\0", objects
                );
            }
            case 3 -> {
                return new Slot();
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
