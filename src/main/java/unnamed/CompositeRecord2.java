package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CompositeRecord2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final CompositeRecord2 defaultInstance;
    public int b;
    public int c;
    public int d;
    public NestedRecord3 e;

    static {
        CompositeRecord2 compositeRecord2 = new CompositeRecord2(0);
        defaultInstance = compositeRecord2;
        GeneratedMessageLite.registerDefaultInstance(CompositeRecord2.class, compositeRecord2);
    }

    private CompositeRecord2() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                Object[] objArr = {"b", "c", EnumVerifiers.compositeRecordFieldC, "d", EnumVerifiers.compositeRecordFieldD, "e"};
                return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u180c\0\u0002\u180c\u0001\u0003\u1009\u0002", objArr);
            } else if (ordinal != 3) {
                if (ordinal == 4) {
                    return new GeneratedMessageLite.Builder(defaultInstance) {};
                }
                if (ordinal != 5) {
                    return ordinal != 6 ? null : new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                }
                return defaultInstance;
            } else {
                return new CompositeRecord2(0);
            }
        }
        return null;
    }

    public CompositeRecord2(int i) {
    }
}
