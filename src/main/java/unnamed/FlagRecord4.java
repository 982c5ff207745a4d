package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagRecord4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final FlagRecord4 DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public boolean e;

    private FlagRecord4() {
    }

    public FlagRecord4(int i) {
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        Object result = null;
        // Ordinals without a case return null.
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return newMessageInfo(FlagRecord4.DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1007\u0002", new Object[] { "b", "c", "d", "e" });
            }
            case 3: {
                return new FlagRecord4();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(FlagRecord4.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return FlagRecord4.DEFAULT_INSTANCE;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                return result;
            }
        }
        return result;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(FlagRecord4.class, DEFAULT_INSTANCE = new FlagRecord4());
    }
}
