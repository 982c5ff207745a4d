package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewCountStats extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ViewCountStats DEFAULT_INSTANCE;
    public int b;
    public long c;

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1002\0", new Object[]{"b", "c"});
            case 3:
                return new ViewCountStats(0);
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    static {
        ViewCountStats viewCountStats = new ViewCountStats(0);
        DEFAULT_INSTANCE = viewCountStats;
        GeneratedMessageLite.registerDefaultInstance(ViewCountStats.class, viewCountStats);
    }

    private ViewCountStats() {
    }

    public ViewCountStats(int i) {
    }
}
