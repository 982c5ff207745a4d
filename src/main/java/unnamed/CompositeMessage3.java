package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CompositeMessage3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CompositeMessage3 DEFAULT_INSTANCE = new CompositeMessage3();
    public IndexedRangeMessage c;
    public int b;
    public NamedValueMessage3 d;
    public AuxiliaryDetails e;
    public AuxiliaryOptions f;

    static {
        GeneratedMessageLite.registerDefaultInstance(CompositeMessage3.class, DEFAULT_INSTANCE);
    }

    private CompositeMessage3() {
        emptyIntList();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object extra) {
        if (method.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = method.ordinal();
        Object result;
        if (ordinal != 2) {
            result = ordinal != 3
                    ? ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE) : DEFAULT_INSTANCE
                    : new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {} : new CompositeMessage3();
        } else {
            Object[] fields = {"b", "c", "d", "e", "f"};
            result = newMessageInfo(DEFAULT_INSTANCE,
                    "\u0004\u0004\0\u0001\u0001\r\u0004\0\0\0\u0001\u1009\0\u0003\u1009\u0002\b\u1009\u0007\r\u1009\b",
                    fields);
        }
        return result;
    }
}
