package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CountState extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final CountState DEFAULT_INSTANCE;
    public int b;
    public boolean c;

    static {
        GeneratedMessageLite.registerDefaultInstance(CountState.class, DEFAULT_INSTANCE = new CountState(0));
    }

    private CountState() {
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
                return new CountState(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(CountState.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return CountState.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 2: {
                return newMessageInfo(CountState.DEFAULT_INSTANCE, "\u0004\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1007\0", new Object[] { "b", "c" });
            }
        }
    }

    public CountState(int i) {
    }
}
