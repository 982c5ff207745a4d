package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Entry3 extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final Entry3 DEFAULT_INSTANCE = new Entry3();

    // Field 2: enum
    public int c;

    // Has-bits
    private int d;

    // Field 1: string
    public String b = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Entry3.class, DEFAULT_INSTANCE);
    }

    private Entry3() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[] { "d", "b", "c", EntryVerifiers.COUNT_VERIFIER };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u180c\u0001",
                    params);
            }
            case 3: return new Entry3();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }
}
