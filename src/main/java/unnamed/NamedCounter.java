package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NamedCounter extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final NamedCounter DEFAULT_INSTANCE;
    public String d;
    public int b;
    public long c;

    private NamedCounter() {
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                return this.newMessageInfo(NamedCounter.DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1002\u0000\u0002\u1008\u0001", new Object[]{"b", "c", "d"});
            }
            case 3: {
                return new NamedCounter();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(NamedCounter.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return NamedCounter.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(NamedCounter.class, DEFAULT_INSTANCE = new NamedCounter());
    }
}
