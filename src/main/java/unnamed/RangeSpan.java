package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RangeSpan extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final RangeSpan DEFAULT_INSTANCE;
    public int b;
    public long c;
    public long d;
    public boolean e;

    static {
        GeneratedMessageLite.registerDefaultInstance(RangeSpan.class, DEFAULT_INSTANCE = new RangeSpan(0));
    }

    private RangeSpan() {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 3: {
                return new RangeSpan(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(RangeSpan.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return RangeSpan.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(RangeSpan.DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1007\u0002", new Object[] { "b", "c", "d", "e" });
            }
        }
    }

    public RangeSpan(int i) {
    }
}
