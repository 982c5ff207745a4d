package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringFlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final StringFlagMessage DEFAULT_INSTANCE = new StringFlagMessage();

    public int b;
    public boolean c;
    public String d = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(StringFlagMessage.class, DEFAULT_INSTANCE);
    }

    private StringFlagMessage() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object schema, Object args) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = {"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, 
                                      "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1007\0\u0002\u1008\u0001", objects);
            }
            case 3: return new StringFlagMessage();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

}
