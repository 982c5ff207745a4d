package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ShortsIndexedDetail extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final ShortsIndexedDetail DEFAULT_INSTANCE;
    public int b;
    public ShortsDetail c;
    public int d;

    static {
        ShortsIndexedDetail defaultInstance = new ShortsIndexedDetail(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ShortsIndexedDetail.class, defaultInstance);
    }

    private ShortsIndexedDetail() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                String info = "\u0004\u0002\0\u0001\u0001\u0003\u0002\0\0\0\u0001\u1009\0\u0003\u180C\u0002";
                Object[] objects = new Object[] { "b", "c", "d", RangeCheck2.rangeCheck2 };
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ShortsIndexedDetail(0);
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

    public ShortsIndexedDetail(int i) {}
}
