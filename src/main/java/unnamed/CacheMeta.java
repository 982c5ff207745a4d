package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheMeta
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: {
                return new CacheMeta(0);
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 2: {
                Object[] objects = new Object[] {
                    "b",
                    "c"
                };
                String info =
                    "\u0001\u0001\0\u0001\uf2d9\u20b0\uf2d9\u20b0\u0001\0\0\0\uf2d9\u20b0\u1009\0";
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

    public static final CacheMeta DEFAULT_INSTANCE;

    static {
        CacheMeta guard = new CacheMeta(0);

        DEFAULT_INSTANCE = guard;
        GeneratedMessageLite.registerDefaultInstance(CacheMeta.class, guard);
    }

    private CacheMeta() {
    }

    public CacheMeta(int i) {
    }
    public OfflineExpiryConfig c;
    public int b;
}
