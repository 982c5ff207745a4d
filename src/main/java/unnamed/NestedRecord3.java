package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedRecord3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NestedRecord3 defaultInstance;
    public int b;
    public Size3D c;

    static {
        NestedRecord3 nestedRecord3 = new NestedRecord3(0);
        defaultInstance = nestedRecord3;
        GeneratedMessageLite.registerDefaultInstance(NestedRecord3.class, nestedRecord3);
    }

    private NestedRecord3() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            Object[] objArr = {"b", "c"};
            return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objArr);
        } else if (ordinal != 3) {
            if (ordinal == 4) {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            if (ordinal == 5) {
                return defaultInstance;
            }
            if (ordinal != 6) {
                return null;
            }
            return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        } else {
            return new NestedRecord3(0);
        }
    }

    public NestedRecord3(int i) {
    }
}
