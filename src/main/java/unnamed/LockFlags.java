package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LockFlags extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final LockFlags DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    public boolean d;

    static {
        GeneratedMessageLite.registerDefaultInstance(LockFlags.class, DEFAULT_INSTANCE = new LockFlags(0));
    }

    private LockFlags() {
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
                return new LockFlags(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(LockFlags.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return LockFlags.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(LockFlags.DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0003\u0004\u0002\0\0\0\u0003\u1007\0\u0004\u1007\u0001", new Object[] { "b", "c", "d" });
            }
        }
    }

    public LockFlags(int i) {
    }
}
