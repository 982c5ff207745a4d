package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsCountedTimestamp extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ShortsCountedTimestamp DEFAULT_INSTANCE;
    public int b;
    public int c;
    public long d;

    static {
        ShortsCountedTimestamp defaultInstance = new ShortsCountedTimestamp(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShortsCountedTimestamp.class, defaultInstance);
    }

    private ShortsCountedTimestamp() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                String info = "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u180C\0\u0002\u1002\u0001";
                Object[] objects = new Object[] { "b", "c", EnumVerifiers.TIMESTAMP_KIND_VERIFIER, "d" };
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ShortsCountedTimestamp(0);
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

    public ShortsCountedTimestamp(int i) {}
}
