package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventValue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final EventValue DEFAULT_INSTANCE = new EventValue();

    // Has-bits
    public int b;

    // Oneof value: field 4 EmptyMessageThree or field 5 EmptyMessageTwo3
    public Object d;

    // Field 2: uint32
    public int f;

    // Field 3: uint64
    public long g;

    // Oneof case
    public int c = 0;

    // Field 1: string
    public String e = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(EventValue.class, DEFAULT_INSTANCE);
    }

    private EventValue() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 5: return DEFAULT_INSTANCE;
            case 2: {
                Object[] params = new Object[] { "d", "c", "b", "e", "f", "g", EmptyMessageThree.class, EmptyMessageTwo3.class };
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "\u0001\u0005\u0001\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u100b\u0001\u0003\u1003\u0002\u0004<\0\u0005<\0",
                    params);
            }
            case 3: return new EventValue();
            case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default: return null;
        }
    }
}
