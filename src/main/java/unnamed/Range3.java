package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Range3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Range3 defaultInstance;

    static {
        defaultInstance = new Range3(0);
        GeneratedMessageLite.registerDefaultInstance(Range3.class, defaultInstance);
    }

    public int b;
    public int c;

    private Range3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                return newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002" +
                        "\u180c\0", new Object[]{"b", "c", FieldNumbers.rangeVerifier});
            case 3:
                return new Range3(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            default:
                return null;
        }
    }

    public Range3(int i) {
    }
}
