package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class IntPairMessage6
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public final static IntPairMessage6 defaultInstance = new IntPairMessage6(0);
    public int b;
    public int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(IntPairMessage6.class, defaultInstance);
    }

    private IntPairMessage6() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(defaultInstance, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1004\0", new Object[] { "b", "c" });
            }
            case 3: {
                return new IntPairMessage6(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5:
            return defaultInstance;
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
        }
        return null;
    }

    public IntPairMessage6(final int i) {
    }
}
