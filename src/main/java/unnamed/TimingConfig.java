package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TimingConfig extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TimingConfig DEFAULT_INSTANCE;
    public int b;
    public boolean d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public int j;
    public int k;
    public boolean c;

    private TimingConfig() {
        super();
        this.c = true;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object value, Object extra) {
        Object result;
        Object[] objects;
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                objects = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k"};
                result = TimingConfig.newMessageInfo(TimingConfig.DEFAULT_INSTANCE, "\u0004\t\u0000\u0001\u0001\u000b\t\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001\u0005\u1002\u0004\u0006\u1002\u0005\u0007\u1002\u0006\b\u1002\u0007\t\u1002\b\n\u1004\t\u000b\u1004\n", objects);
                break;
            }
            case 3: {
                result = new TimingConfig();
                break;
            }
            case 4: {
                result = new GeneratedMessageLite.Builder(TimingConfig.DEFAULT_INSTANCE) {};
                break;
            }
            case 5: {
                result = TimingConfig.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = new GeneratedMessageLite.DefaultInstanceBasedParser(TimingConfig.DEFAULT_INSTANCE);
                break;
            }
            default: {
                result = null;
            }
        }

        return result;
    }

    static {
        DEFAULT_INSTANCE = new TimingConfig();
        GeneratedMessageLite.registerDefaultInstance(TimingConfig.class, TimingConfig.DEFAULT_INSTANCE);
    }
}
