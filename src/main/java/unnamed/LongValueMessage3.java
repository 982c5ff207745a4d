package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LongValueMessage3
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public final static LongValueMessage3 defaultInstance = new LongValueMessage3(0);
    public long b;
    private int c;

    static {
        GeneratedMessageLite.registerDefaultInstance(LongValueMessage3.class, defaultInstance);
    }

    private LongValueMessage3() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(defaultInstance, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1002\0", new Object[] { "c", "b" });
            }
            case 3: {
                return new LongValueMessage3(0);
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

    public LongValueMessage3(final int i) {
    }
}
