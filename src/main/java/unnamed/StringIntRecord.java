package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringIntRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringIntRecord DEFAULT_INSTANCE = new StringIntRecord();
    public int b;
    public String g = "";
    public String h = "";
    public Object f;
    public int c = 0;
    public int e = 0;
    public Object d;

    private StringIntRecord() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StringIntRecord.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                // build message info
                Object[] data = {"d", "c", "f", "e", "b", PayloadMessage.class, FlagsWrapper.class, "g", "h"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0002\u0001\u0001\u0006\u0006\0\0\0\u0001=\0\u0002<\0\u0003=\u0001\u0004<\u0001\u0005\u1008\0\u0006\u1008\u0001", data);
            case 3:
                // new mutable instance
                return new StringIntRecord();
            case 4:
                // new builder
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // parser
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
