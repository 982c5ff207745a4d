package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheItem
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: {
                return new CacheItem();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 2: {
                Object[] objects = new Object[] {
                    "f",
                    "b",
                    "c",
                    "d",
                    "e"
                };
                String info =
                    "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1004\0\u0002\u1004\u0001\u0003\u1008"
                    + "\u0002\u0004\u1008\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
        }
        return null;
    }

    public static final CacheItem DEFAULT_INSTANCE;

    static {
        CacheItem guard = new CacheItem();
        DEFAULT_INSTANCE = guard;
        GeneratedMessageLite.registerDefaultInstance(CacheItem.class, guard);
    }

    private CacheItem() {
        d = "";
        e = "";
    }
    public int c;
    public String d;
    public String e;
    private int f;
    public int b;
}
