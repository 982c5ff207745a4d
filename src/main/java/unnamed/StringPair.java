package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringPair extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final StringPair DEFAULT_INSTANCE = new StringPair();
    public int b;
    public String c;
    public String d;

    static {
        GeneratedMessageLite.registerDefaultInstance(StringPair.class, StringPair.DEFAULT_INSTANCE);
    }

    private StringPair() {
        this.c = "";
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch(methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                // Fields are resolved by the names listed here.
                Object[] objects = new Object[]{"b", "c", "d"};
                return GeneratedMessageLite.newMessageInfo(StringPair.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001", objects);
            }
            case 3: {
                return new StringPair();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(StringPair.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return StringPair.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(StringPair.DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
