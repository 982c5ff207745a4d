package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheSnapshot
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 3: {
                return new CacheSnapshot();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 2: {
                Object[] objects = new Object[] {
                    "b",
                    "c",
                    "d",
                    "e",
                    "h",
                    "i",
                    "j",
                    "k",
                    "f",
                    "l",
                    "g",
                    "m",
                    "n",
                    "o",
                    "p"
                };
                String info =
                    "\u0004\u000e\0\u0001\u0001\u0018\u000e\0\0\u000e\u0001\u1409\0\u0002\u1409\u0001\u0003"
                    + "\u1409\u0002\f\u1409\u0007\r\u1409\b\u000e\u1409\t\u000f\u1409\n\u0010\u1409\u0003\u0011"
                    + "\u1409\u000b\u0012\u1409\u0004\u0015\u1409\r\u0016\u1409\u000e\u0017\u1409\u000f\u0018\u1409\u0010";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            }
        }
        return null;
    }

    public static final CacheSnapshot DEFAULT_INSTANCE;

    static {
        CacheSnapshot guard = new CacheSnapshot();
        DEFAULT_INSTANCE = guard;
        GeneratedMessageLite.registerDefaultInstance(CacheSnapshot.class, guard);
    }
    private CacheSnapshot() {
    }
    private int b;
    private ConfigMessage2 c;
    private CacheSegment d;
    private CacheSegment e;
    private CacheSegment f;
    private CacheSegment g;
    private CacheSegment h;
    private CacheSegment i;
    private CacheSegment j;
    private CacheSegment k;
    private CacheSegment l;
    private CacheSegment m;
    private CacheSegment n;
    private CacheSegment o;
    private CacheSegment p;
    private byte memoizedIsInitialized = 2;
}
