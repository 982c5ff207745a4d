package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SampleTick extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final SampleTick DEFAULT_INSTANCE;
    private int c;
    public long b;

    static {
        GeneratedMessageLite.registerDefaultInstance(SampleTick.class, DEFAULT_INSTANCE = new SampleTick(0));
    }

    private SampleTick() {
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
                return new SampleTick(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(SampleTick.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return SampleTick.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(SampleTick.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1002\0", new Object[] { "c", "b" });
            }
        }
    }

    public SampleTick(int i) {
    }
}
