package unnamed;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;

public final class TextRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private TextRecord() {
    }

    @Override
    protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] objects = new Object[]{
                        "b",
                        "c",
                        "d",
                        EnumVerifiers.TEXT_RECORD_VERIFIER,
                        "e",
                        "f"
                };
                String info = "\u0004\u0004\u0000\u0001\u0001\b\u0004\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u180c\u0001\u0007\u1008\u0006\b\u1008\u0007";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new TextRecord();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    public int b;
    public int d;
    public ByteString c = ByteString.EMPTY;
    public String e = "";
    public String f = "";
    public static final TextRecord DEFAULT_INSTANCE;

    static {
        TextRecord instance = new TextRecord();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(TextRecord.class, instance);
    }
}
