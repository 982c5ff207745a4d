package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringBytesLabel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringBytesLabel DEFAULT_INSTANCE = new StringBytesLabel();
    public ByteString c;
    public String d;
    public int b;

    private StringBytesLabel() {
        c = ByteString.EMPTY;
        d = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                // Field names are looked up reflectively by the message schema.
                Object[] objects = {
                        "b", "c", "d"
                };
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0001\u0002\0\u0001\u0003\u0004\u0002\0\0\0\u0003\u100a\u0002\u0004\u1008\u0003", objects);
            case 3: return new StringBytesLabel();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(StringBytesLabel.class, DEFAULT_INSTANCE);
    }
}
