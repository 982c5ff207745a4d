package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagsMessage6 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final FlagsMessage6 DEFAULT_INSTANCE = new FlagsMessage6();

    public int b;
    public boolean c;
    public boolean d = true;

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagsMessage6.class, DEFAULT_INSTANCE);
    }

    private FlagsMessage6() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object schema, Object args) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = {"b", "c", "d"};
                return newMessageInfo(DEFAULT_INSTANCE, 
                                      "\u0001\u0002\0\u0001\u0002\u0004\u0002\0\0\0\u0002\u1007\u0001\u0004\u1007\u0003", objects);
            }
            case 3: return new FlagsMessage6();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

}
