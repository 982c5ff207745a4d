package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheSection
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: {
                return new CacheSection();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 2: {
                Object[] objects = new Object[] {
                    "c",
                    "b"
                };
                String info =
                    "\u0001\u0001\0\u0001\u0002\u0002\u0001\0\0\0\u0002\u1009\0";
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

    public static final CacheSection DEFAULT_INSTANCE;

    static {
        CacheSection guard = new CacheSection();
        DEFAULT_INSTANCE = guard;
        GeneratedMessageLite.registerDefaultInstance(CacheSection.class, guard);
    }

    private CacheSection() {
        emptyProtobufList();
    }
    public CacheMeta b;
    private int c;
}
