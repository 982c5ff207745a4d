package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsTimestamp extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ShortsTimestamp DEFAULT_INSTANCE;
    public int b;
    public long c;

    static {
        ShortsTimestamp defaultInstance = new ShortsTimestamp(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShortsTimestamp.class, defaultInstance);
    }

    private ShortsTimestamp() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                String info = "\u0001\u0001\0\u0001\u0005\u0005\u0001\0\0\0\u0005\u1002\u0002";
                Object[] objects = new Object[] { "b", "c" };
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ShortsTimestamp(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default:
                return null;
        }
    }

    public ShortsTimestamp(int i) {}
}
