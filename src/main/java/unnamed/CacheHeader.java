package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CacheHeader
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object other) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 3: {
                return new CacheHeader();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            }
            case 2: {
                Object[] objects = null;
                String info =
                    "\u0001\0";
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

    public static final CacheHeader DEFAULT_INSTANCE;

    static {
        CacheHeader guard = new CacheHeader();
        DEFAULT_INSTANCE = guard;
        GeneratedMessageLite.registerDefaultInstance(CacheHeader.class, guard);
    }

    private CacheHeader() {
        emptyProtobufList();
    }
}
