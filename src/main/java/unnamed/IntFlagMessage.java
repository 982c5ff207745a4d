package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntFlagMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final IntFlagMessage DEFAULT_INSTANCE = new IntFlagMessage();

    public boolean b;
    public int c;
    private int d;

    static {
        GeneratedMessageLite.registerDefaultInstance(IntFlagMessage.class, DEFAULT_INSTANCE);
    }

    private IntFlagMessage() {
        emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object schema, Object args) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = {"d", "b", "c"};
                return newMessageInfo(DEFAULT_INSTANCE, 
                                      "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1007\0\u0002\u1004\u0001", objects);
            }
            case 3: return new IntFlagMessage();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5: return DEFAULT_INSTANCE;
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }

}
